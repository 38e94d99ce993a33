/*
 * Stores, finds and removes trap instances by converting between TrapDescriptor objects and
 * TrapConfig records held by a TrapConfigAgent. Writes go through mapTrapDescriptor, which
 * flattens a descriptor into string properties; it turns the condition and each alert into XML by
 * bean introspection, then applies base64 and URL encoding. Reads go through mapTrapConfig, which
 * reverses those steps and parses the XML back into beans. Lookups by definition id scan configs
 * and compare the trap.defnId property, and probe ids are cut to the text before their first dot
 * before matching. The config and lookup agents are created lazily and cached per thread.
 */
package com.welnomex.publish.trap;

import com.welnomex.command.CommandAgentIntf;
import com.welnomex.common.log.Log;
import com.welnomex.common.uuid.UUID;
import com.welnomex.common.xml.XML2Object;
import com.welnomex.common.xml.XML2ObjectException;
import com.welnomex.kernel.common.KernelException;
import com.welnomex.kernel.common.LookupAgent;
import com.welnomex.kernel.common.LookupAgentFactory;
import com.welnomex.kernel.common.ServiceAttribute;
import com.welnomex.kernel.common.ServiceProxy;
import com.welnomex.kernel.common.ServiceProxyList;
import com.welnomex.kernel.common.TrapConfig;
import com.welnomex.kernel.common.TrapConfigAgent;
import com.welnomex.kernel.common.TrapConfigList;
import com.welnomex.publish.DataCollectorRelationshipBean;
import com.welnomex.publish.PublishServerViewBean;
import com.welnomex.publish.PublishServiceIntf;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.internet.MimeUtility;

/**
 * Holds only static members; the methods that call an agent wrap KernelException, and
 * RemoteException in the probe check, into TrapException, so callers handle one checked type.
 */
public class TrapApi {
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme Systems\n5724-L62\n\n"
            + "(C) Copyright Acme Systems 2004 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n"
            + "@(#)60  1.4  itcam.ms/ppe.publish/java/com/welnomex/publish/trap/TrapApi.java, itcam.ms-ppe.publish, itcam_wr_7103, 20120727FP3LA2 6/15/08 00:21:24\n";

	private static Log cLog = new Log(TrapApi.class);

    /**
     * Keys below name entries in a trap config's Properties; the trap id, probe id and user id
     * keys are read only by loadTrapConfig, while mapTrapDescriptor passes those three values to
     * the TrapConfig constructor instead.
     */
    public static final String TRAP_ID_PROP = "trap.id";

    public static final String TRAP_PROBE_ID_PROP = "trap.probeId";

    public static final String TRAP_DEFN_ID_PROP = "trap.defnId";

    public static final String TRAP_USER_ID_PROP = "trap.userId";

    public static final String TRAP_NAME_PROP = "trap.name";

    /**
     * Duration is stored as the decimal text of a long and read back with Long.parseLong.
     */
    public static final String TRAP_DURATION_PROP = "trap.duration";

    /**
     * Activation date is stored as milliseconds since the epoch, so a Date of 1000 ms is written
     * as "1000".
     */
    public static final String TRAP_ACT_DATE_PROP = "trap.activateDate";

    public static final String TRAP_ENABLED_PROP = "trap.enabled";

    public static final String TRAP_RESET_PROP = "trap.reset";

    public static final String TRAP_DEACTIVATE_COUNT_PROP = "trap.deactivateCount";

    /**
     * Holds the alert count n; the alerts sit under ALERT_PREFIX plus an index from 0 to n-1, so
     * two alerts use trap.alert.0 and trap.alert.1.
     */
    public static final String TRAP_NUM_ACTIONS_PROP = "trap.numActions";

    public static final String TRAP_MARK_INTERNAL_PROP = "trap.markInternal";

    public static final String ALERT_PREFIX = "trap.alert.";

    /**
     * The value is the condition XML, base64 encoded and then URL-encoded.
     */
    public static final String CONDITION_PROP = "trap.condition";

    public static final String TRAP_SUPPRESSION_TIME = "trap.suppressionTime";

    public static final String TRAP_GROUP_ID = "trap.groupId";

    public static final String TRAP_RECOVER_TIMES = "trap.recoverTimes";

    /**
     * Holds one TrapConfigAgent per thread, created on first use by getTrapConfigAgent.
     */
    private static ThreadLocal cThreadLocal = new ThreadLocal();

    /**
     * Holds one LookupAgent per thread, filled by getLookupAgent from LookupAgentFactory.
     */
    private static ThreadLocal cLookupLocal = new ThreadLocal();

    /**
     * Enables the descriptor, stamps it with the current time and persists it. A given trap id is
     * updated if a config already exists under it and created otherwise; a missing trap id gets a
     * fresh UUID and a new config. The descriptor is changed in place, so the caller sees the
     * assigned id and date.
     */
    public static void activateTrapInstance(TrapDescriptor trapDesc)
            throws TrapException {
		try {
	        // A null or empty probe id is refused before any agent call.
	        if ((trapDesc.getProbeId() == null)
	            || (trapDesc.getProbeId().length() == 0))
	        	throw new TrapException("Probe Id not specified ");
	        
	        if (trapDesc.getTrapId() != null) { /* User has already created */
	            /* a trap */
	            trapDesc.setEnabled(true);
	            trapDesc.setActivationDate(new Date());
	            
	            TrapConfigAgent agent = getTrapConfigAgent();
	            // Whether a config exists decides between update and create; both paths map the
	            // same modified descriptor.
	            TrapConfig cfg = agent.getTrapConfigByTrapID(trapDesc.getTrapId());
	            TrapConfig newCfg = null;
	            if (cfg != null) {
	                newCfg = mapTrapDescriptor(trapDesc);
	                agent.updateTrapConfig(newCfg);
	            } else {
	                newCfg = mapTrapDescriptor(trapDesc);
	                agent.newTrapConfig(newCfg);
	            }
	        } else { /* No trap id yet: assign a new one */
	            UUID trapId = new UUID();
	            trapDesc.setTrapId(trapId.toString());
	            trapDesc.setActivationDate(new Date());
	            trapDesc.setEnabled(true);
	            TrapConfigAgent agent = getTrapConfigAgent();
	            TrapConfig config = mapTrapDescriptor(trapDesc);
	            agent.newTrapConfig(config);
	        }
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}
    }

    /**
     * Writes the disabled state first, then deletes the config by its trap id; because the update
     * comes first, a removal that throws still leaves the trap stored as disabled.
     */
    public static void deactivateTrapInstance(TrapDescriptor trapDesc)
            throws TrapException {
        trapDesc.setEnabled(false);
        updateTrapInstance(trapDesc);
        removeTrapInstance(trapDesc.getTrapId());
    }

    /**
     * Unlike the descriptor form, this handles every config on the probe that carries the
     * definition id, not only the first.
     */
    public static void deactivateTrapInstance(String trapDefnId, String probeId)
            throws TrapException {
		try {
	        TrapConfigAgent agent = getTrapConfigAgent();
	        String genProbeId = getGeneralizedProbeId(probeId);
	        // Matching uses the generalized probe id, as getTrapConfig does; only configs carrying
	        // the given definition id are disabled and removed.
	        TrapConfigList configList = agent.getTrapConfigByProbeID(genProbeId);
	        configList.first();
	        while (configList.hasNext()) {
	            TrapConfig cfg = configList.next();
	            String checkDefnId = cfg.getTrapInfo().getProperty(TRAP_DEFN_ID_PROP);
	            if ((checkDefnId != null) && (checkDefnId.equals(trapDefnId))) {
	                // The enabled flag is saved as false before removal, in the same order as the
	                // descriptor form.
	                cfg.getTrapInfo().setProperty(TRAP_ENABLED_PROP, "false");
	                agent.updateTrapConfig(cfg);
	                agent.removeTrapConfig(cfg);
	            }
	        }
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}

    }

    /**
     * Scans every stored config and maps those whose trap.defnId equals the given id; configs
     * without that property are skipped, and an empty list comes back when none match.
     */
    public static ArrayList getTrapInstancesForTrapDefn(String trapDefnId)
            throws TrapException {
		try {
	        ArrayList results = new ArrayList();
	        TrapConfigAgent agent = getTrapConfigAgent();
	        TrapConfigList allInstances = agent.getAllTrapConfig();
	        allInstances.first();
	        while (allInstances.hasNext()) {
	            TrapConfig cfg = allInstances.next();
	            String checkDefnId = cfg.getTrapInfo().getProperty(
	                    TRAP_DEFN_ID_PROP);
	            if ((checkDefnId != null) && (checkDefnId.equals(trapDefnId))) {
	                results.add(mapTrapConfig(cfg));
	            }
	        }
	        return results;
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}
    }

    /**
     * Maps every stored config, in the order the list yields them.
     */
    public static ArrayList getAllTrapInstances() throws TrapException {
		try {
	        ArrayList results = new ArrayList();
	        TrapConfigAgent agent = getTrapConfigAgent();
	        TrapConfigList allInstances = agent.getAllTrapConfig();
	        allInstances.first();
	        while (allInstances.hasNext()) {
	            TrapConfig cfg = allInstances.next();
	            results.add(mapTrapConfig(cfg));
	        }
	        return results;
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}
    }

    /**
     * Removes each config whose trap.defnId equals the given id; configs with no definition id are
     * left alone.
     */
    public static void purgeTrapInstances(String trapDefnId)
            throws TrapException {
		try {
	        TrapConfigAgent agent = getTrapConfigAgent();
	        TrapConfigList allInstances = agent.getAllTrapConfig();
	        allInstances.first();
	        while (allInstances.hasNext()) {
	            TrapConfig cfg = allInstances.next();
	            String checkDefnId = cfg.getTrapInfo().getProperty(
	                    TRAP_DEFN_ID_PROP);
	            if ((checkDefnId != null) && (checkDefnId.equals(trapDefnId))) {
	                agent.removeTrapConfig(cfg);
	            }
	        }
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}
    }

    /**
     * Removes every stored config, whatever its definition or probe.
     */
    public static void purgeAllTrapInstances() throws TrapException {
		try {
	        TrapConfigAgent agent = getTrapConfigAgent();
	        TrapConfigList allInstances = agent.getAllTrapConfig();
	        allInstances.first();
	        while (allInstances.hasNext()) {
	            TrapConfig cfg = allInstances.next();
	            agent.removeTrapConfig(cfg);
	        }
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}
    }

    /**
     * Returns true only when two checks pass. First, a registered PPEPROBE service must have a
     * generalized component id equal to the probe's. Second, the PPEPUBLISH service that this
     * probe's command agent names must list, in its dumped state, a data collector relationship
     * for the same generalized id. Each failed step logs a debug line and returns false.
     */
    public static boolean isProbeActiveAndConfigured(String probeId)
            throws TrapException {
        try {
        // check if probe is registered
        LookupAgent lookup = getLookupAgent();
        ServiceProxyList allProbes = lookup.getAllProxies("PPEPROBE");
        allProbes.first();
        boolean isFound = false;
        ServiceProxy proxy = null;
        // The loop runs size() times and advances with next(); a null proxy is skipped rather than
        // ending the search. Matching by generalized id means "probeA.node1" matches
        // "probeA.node2".
        for (int i = 0; i < allProbes.size(); i++) {
            proxy = allProbes.next();
            if (proxy == null) {
            		cLog.debugMessage("CheckActiveProbe "+probeId+" ; ServiceProxy is null ");
            		continue;
            	}
            ServiceAttribute attr2 = proxy
                .getServiceAttribute();
            String checkProbeId = attr2.getComponentID();
            if (getGeneralizedProbeId(checkProbeId).equals(
                    getGeneralizedProbeId(probeId))) {
                isFound = true;
                break;
            }
        }
        // When nothing matched, proxy still holds the last entry seen, so returning here keeps it
        // from being used below.
        if (isFound == false) {
        		cLog.debugMessage("CheckActiveProbe ; probe not found ");
        		return false;
        }

        // check if probe is configured
        CommandAgentIntf commandAgent = (CommandAgentIntf) proxy.getService();  
        String psId = commandAgent.getPSComponentId();
        if (psId == null) {
        		cLog.debugMessage("CheckActiveProbe "+probeId+" ; PSID  is null ");
        		return false;
        	}

        // The publish server is found by service type and that id; no proxy means no publish
        // server is known for the probe.
        ServiceAttribute psAttr = new ServiceAttribute("PPEPUBLISH", psId);
        ServiceProxy psProxy = lookup.lookup(psAttr);
        if (psProxy == null) {
        		cLog.debugMessage("CheckActiveProbe "+probeId+" ; Cannot find PSID "+psId);
        		return false;
        	}
        PublishServiceIntf publishEngine = (PublishServiceIntf) psProxy.getService();
        // dumpState returns the publish server's view, whose data collector relationships show
        // which probes it has configured.
        PublishServerViewBean psView = (PublishServerViewBean) publishEngine
                .dumpState();
        String genProbeId = getGeneralizedProbeId(probeId);
        ArrayList dcRelations = psView.getDCRelationships();
        for (int i = 0; i < dcRelations.size(); i++) {
            DataCollectorRelationshipBean dcBean = (DataCollectorRelationshipBean) dcRelations
                    .get(i);
            String checkProbeId = getGeneralizedProbeId(dcBean.getComponentID());
            // Null generalized ids are skipped, and a match on any relationship returns at once.
            if (checkProbeId != null && genProbeId.equals(checkProbeId)) {
                return true;
            }
        }
        cLog.debugMessage("CheckActiveProbe "+probeId+" ; Cannot find relation ");
        return false;
      } catch (RemoteException remExc) {
		throw new TrapException(remExc);
      } catch (KernelException kernelExc) {
        	throw new TrapException(kernelExc);
      }
    }

    /**
     * Creates the agent lazily and caches it for the calling thread, so repeated calls on one
     * thread reuse one instance while each thread makes its own.
     */
    public static TrapConfigAgent getTrapConfigAgent() throws KernelException {
        TrapConfigAgent config = (TrapConfigAgent) cThreadLocal.get();
        if (config == null) {
            config = new TrapConfigAgent();
            cThreadLocal.set(config);
        }
        return config;
    }

    /**
     * Same per-thread caching as getTrapConfigAgent, with the agent taken from the factory's
     * shared instance.
     */
    public static LookupAgent getLookupAgent() throws KernelException {
        LookupAgent lookup = (LookupAgent) cLookupLocal.get();
        if (lookup == null) {
            lookup = LookupAgentFactory.getInstance().getLookupAgent();
            cLookupLocal.set(lookup);
        }
	return lookup;
    }

    /**
     * Cuts a probe id at its first dot, so "probeA.node1.x" becomes "probeA"; an id with no dot,
     * or an empty id, comes back unchanged, and a null id throws NullPointerException.
     */
    public static String getGeneralizedProbeId(String probeId) {
        // look for first "."
        int index = probeId.indexOf(".");
        if (index != -1) {
            return probeId.substring(0, index);
        } else
            return probeId;
    }

    /**
     * Returns null when no config has this trap id, otherwise the decoded descriptor.
     */
    public static TrapDescriptor getTrap(String trapId) throws TrapException {
		try {
	        TrapConfigAgent trapAgent = getTrapConfigAgent();
	        TrapConfig checkConfig = trapAgent.getTrapConfigByTrapID(trapId);
	        if (checkConfig == null) {
	            return null;
	        } else {
	            return mapTrapConfig(checkConfig);
	        }
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}
    }
    
    /**
     * Returns only the trap id of the config found by getTrapConfig, or null when none matches.
     */
    public static String getTrapInstanceId(String trapDefnId, String serverName)
            throws TrapException {
        		TrapConfig trapConfig = getTrapConfig(trapDefnId, serverName);           
        		if (trapConfig != null)
            		return trapConfig.getTrapID();
        		else
            		return null;
    }
    
    /**
     * Same search as getTrapInstanceId, but returns the full decoded descriptor.
     */
    public static TrapDescriptor getTrapInstance(String trapDefnId,
            String serverName) throws TrapException {
        		TrapConfig trapConfig =
        			getTrapConfig(trapDefnId, serverName);
        		if (trapConfig != null)
            		return mapTrapConfig(trapConfig);
        		else
            		return null;	
    }

    /**
     * Lists configs under the generalized form of serverName and returns the first whose
     * trap.defnId equals trapDefnId, or null; any later matches are ignored.
     */
    static TrapConfig getTrapConfig(String trapDefnId, String serverName)
    throws TrapException {
		try {
	        TrapConfigAgent trapAgent = getTrapConfigAgent();
	        String genName = getGeneralizedProbeId(serverName);
	        TrapConfigList probeList = trapAgent.getTrapConfigByProbeID(genName);
	        probeList.first();
	        while (probeList.hasNext()) {
	            TrapConfig trapCfg = probeList.next();
	            String checkDefnId = trapCfg.getTrapInfo().getProperty(
	                    TRAP_DEFN_ID_PROP);
	            if ((checkDefnId != null) && (checkDefnId.equals(trapDefnId))) {
					return trapCfg;
	            }
	        }
	        return null;     
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}
    }

    /**
     * An unknown id is ignored, so a second call for the same id does nothing.
     */
    public static void removeTrapInstance(String trapId) throws TrapException {
		try {
	        TrapConfigAgent trapAgent = getTrapConfigAgent();
	        TrapConfig checkConfig = trapAgent.getTrapConfigByTrapID(trapId);
	        if (checkConfig != null) {
	            trapAgent.removeTrapConfig(checkConfig);
	        }
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}
    }

    /**
     * Maps the whole descriptor into a new TrapConfig and hands it to the agent's update; the
     * stored config is not read first.
     */
    public static void updateTrapInstance(TrapDescriptor desc)
            throws TrapException {
		try {
	        TrapConfigAgent trapAgent = getTrapConfigAgent();
	        TrapConfig config = mapTrapDescriptor(desc);
	        cLog.debugMessage("updateTrapConfig() " + config.getTrapID());
        	synchronized(trapAgent) {
	        trapAgent.updateTrapConfig(config);
        	}
		} catch (KernelException kernelExc) {
			throw new TrapException(kernelExc);
		}
    }

    /**
     * Rebuilds a descriptor from a config: the ids come from the config's fields, and each
     * optional property is decoded only when present, so absent keys leave the descriptor's own
     * defaults. A numeric property that is not a valid number throws NumberFormatException out of
     * this method.
     */
    public static TrapDescriptor mapTrapConfig(TrapConfig config) {
        TrapDescriptor desc = new TrapDescriptor();
        desc.setTrapId(config.getTrapID());
        desc.setProbeId(config.getProbeComponentID());
        desc.setUserId(config.getUserID());
        // trap name is stored base64 encoded
        String trapName = config.getTrapInfo().getProperty(TRAP_NAME_PROP);
        if (trapName != null) {
            // The name is base64 text; uuDecode returns its input unchanged if decoding fails.
            String trapNameUuDecoded = uuDecode(trapName);
            desc.setTrapName(trapNameUuDecoded);
        }

        String trapDefnId = config.getTrapInfo().getProperty(TRAP_DEFN_ID_PROP);
        desc.setTrapDefnId(trapDefnId);

        String durationStr = config.getTrapInfo().getProperty(
                TRAP_DURATION_PROP);
        if (durationStr != null) {
            long duration = Long.parseLong(durationStr);
            desc.setDuration(duration);
        }

        String actDateStr = config.getTrapInfo().getProperty(
                TRAP_ACT_DATE_PROP);
        if (actDateStr != null) {
            long actLong = Long.parseLong(actDateStr);
            Date actDate = new Date(actLong);
            desc.setActivationDate(actDate);
        }

        String enabledStr = config.getTrapInfo().getProperty(TRAP_ENABLED_PROP);
        if (enabledStr != null) {
            // Boolean.valueOf treats anything other than "true", in any case, as false.
            boolean enabled = Boolean.valueOf(enabledStr).booleanValue();
            desc.setEnabled(enabled);
        }


        String groupId = config.getTrapInfo().getProperty(TRAP_GROUP_ID);
        desc.setGroupId(groupId + "");

        // Condition
        // The condition is stored as XML, then base64, then URL-encoded. Reading undoes these
        // steps in reverse order: URL decode, base64 decode, then parse the XML.
        String condStrUU = config.getTrapInfo().getProperty(CONDITION_PROP);
        if (condStrUU != null) {
            cLog.debugMessage(" CondtStr UUencoded = " + condStrUU);
            // URL decode
            condStrUU = URLDecoder.decode(condStrUU);
            cLog
                    .debugMessage(" CondStr UUEncode URLDecoded  = "
                            + condStrUU);
            // UUdecode
            String condStr = uuDecode(condStrUU);
            cLog.debugMessage(" CondStr XML = " + condStr);
            ConditionDesc condDesc = getConditionDescFromXml(condStr);
            desc.setCondition(condDesc);
        }

        String deactivateCountStr = config.getTrapInfo().getProperty(
                TRAP_DEACTIVATE_COUNT_PROP);
        if (deactivateCountStr != null) {
            int deactivateCount = Integer.parseInt(deactivateCountStr);
            desc.setDeactivateCount(deactivateCount);
        }
        
        String suppressionTimeStr = config.getTrapInfo().getProperty(
                TRAP_SUPPRESSION_TIME);
        if (suppressionTimeStr != null) {
            int suppressionTime = Integer.parseInt(suppressionTimeStr);
            desc.setSuppressionTime(suppressionTime);
        }
        
        String recoverStr = config.getTrapInfo().getProperty(
                TRAP_RECOVER_TIMES);
        if (recoverStr != null) {
            int recoverTimes = Integer.parseInt(recoverStr);
            desc.setRecovertTimes(recoverTimes);
        }
        // Actions
        String numActionStr = config.getTrapInfo().getProperty(
                TRAP_NUM_ACTIONS_PROP);
        if (numActionStr != null) {
            int numActions = Integer.parseInt(numActionStr);
            // Each alert is URL decoded, base64 decoded and parsed in index order, so list order
            // follows the trap.alert.i numbering; an XML parse error adds a null entry to the
            // list.
            for (int i = 0; i < numActions; i++) {
                String alertKey = ALERT_PREFIX + i;
                String alertStrUU = config.getTrapInfo().getProperty(alertKey);
                cLog.debugMessage(" AlertStr UUencoded = " + alertStrUU);
                // URL decode
                alertStrUU = URLDecoder.decode(alertStrUU);
                cLog.debugMessage(" AlertStr UUEncoded URL decoded = "
                        + alertStrUU);
                // UUDecode
                String alertStr = uuDecode(alertStrUU);
                cLog.debugMessage(" AlertStr XML = " + alertStr);
                AlertDescriptor alertDesc = getAlertDescriptorFromXml(alertStr);
                desc.getActionList().add(alertDesc);
            }
        }
        return desc;
    }

    /**
     * Flattens a descriptor into a new TrapConfig: trap id, probe id and user id go to the
     * constructor, and everything else goes into a fresh Properties as strings. Primitives become
     * text by appending "", so a duration of 500 becomes "500" and enabled becomes "true" or
     * "false". Definition id and activation date are written only when non-null.
     */
    public static TrapConfig mapTrapDescriptor(TrapDescriptor desc) {
        Properties trapInfo = new Properties();
        // trap name is stored base64 encoded
        trapInfo.setProperty(TRAP_NAME_PROP, uuEncode(desc.getTrapName()));
        cLog.debugMessage(" TRAP NAME = " + trapInfo.getProperty(TRAP_NAME_PROP) + " UNENCODED = " + desc.getTrapName());
        if (desc.getTrapDefnId() != null) {
            trapInfo.setProperty(TRAP_DEFN_ID_PROP, desc.getTrapDefnId());
        }
        trapInfo.setProperty(TRAP_DURATION_PROP, desc.getDuration() + "");
        if (desc.getActivationDate() != null) {
            trapInfo.setProperty(TRAP_ACT_DATE_PROP, desc.getActivationDate()
                    .getTime()
                    + "");
        }
        trapInfo.setProperty(TRAP_ENABLED_PROP, desc.getEnabled() + "");
        trapInfo.setProperty(TRAP_DEACTIVATE_COUNT_PROP, desc
                .getDeactivateCount()
                + "");
        trapInfo.setProperty(TRAP_SUPPRESSION_TIME, desc
                .getSuppressionTime()
                + "");

        trapInfo.setProperty(TRAP_GROUP_ID, desc.getGroupId() + "");

        if (desc.getActionList() != null) {
            trapInfo.setProperty(TRAP_NUM_ACTIONS_PROP, desc.getActionList()
                    .size()
                    + "");
        }
        
        trapInfo.setProperty(TRAP_RECOVER_TIMES, desc
        	    .getRecovertTimes()
        	    + "");

        // Condition
        ConditionDesc condDesc = desc.getCondition();
        if (condDesc != null) {
            // The order is XML, then base64, then URL encoding, and mapTrapConfig undoes them in
            // reverse. URL encoding turns base64's '+', '/' and '=' into %2B, %2F and %3D.
            String condStr = (getXmlFromConditionDesc(condDesc));
            // UUEncode
            condStr = uuEncode(condStr);
            // Url encode
            condStr = URLEncoder.encode(condStr);
            if (cLog.isDebugEnabled()) {
                cLog.debugMessage(" Setting condition encoded xml " + condStr);
            }
            trapInfo.setProperty(CONDITION_PROP, condStr);
        }
        // Alert i is written under trap.alert.i to match the count stored above, so three alerts
        // give keys trap.alert.0 to trap.alert.2.
        for (int i = 0; i < desc.getActionList().size(); i++) {
            AlertDescriptor alertDesc = (AlertDescriptor) desc.getActionList()
                    .get(i);
            String alertStr = (getXmlFromAlertDescriptor(alertDesc));
            // UUEncode
            alertStr = uuEncode(alertStr);
            // URL encode
            alertStr = URLEncoder.encode(alertStr);
            cLog.debugMessage("XML ENCODED ALERT = " + alertStr);
            if (cLog.isDebugEnabled()) {
                cLog.debugMessage(" Setting alert encoded xml " + alertStr);
            }
            trapInfo.setProperty(ALERT_PREFIX + i, alertStr);
        }
        return new TrapConfig(desc.getTrapId(),
                desc.getProbeId(), desc.getUserId(), trapInfo);
    }

    /**
     * Parses the XML into a fresh ConditionDesc through XML2Object. On a parse error it prints the
     * trace, logs it and returns null rather than throwing, so the caller gets a null condition.
     */
    public static ConditionDesc getConditionDescFromXml(String xmlStr) {
        if (xmlStr == null)
            return null;
        try {
            CharArrayReader reader = new CharArrayReader(xmlStr.toCharArray());
            cLog.debugMessage("CondDesc XML = " + xmlStr);
            ConditionDesc newDesc = new ConditionDesc();
            XML2Object.convert(reader, newDesc, false);
            return newDesc;
        } catch (XML2ObjectException xmlExc) {
            xmlExc.printStackTrace(System.err);
            cLog.error("ERROR", xmlExc);
            return null;
        }
    }

    /**
     * Serializes through getXmlFromBean; a null condition gives null rather than an empty string.
     */
    public static String getXmlFromConditionDesc(ConditionDesc condDesc) {
        if (condDesc == null)
            return null;
        String condDescXml = getXmlFromBean(condDesc);
        if (cLog.isDebugEnabled()) {
            cLog.debugMessage("CondtionDesc XML is " + condDescXml);
        }
        return condDescXml;
    }

    /**
     * Alert counterpart of getConditionDescFromXml, with the same null result on a parse error.
     */
    public static AlertDescriptor getAlertDescriptorFromXml(String xmlStr) {
        if (xmlStr == null)
            return null;
        try {
            CharArrayReader reader = new CharArrayReader(xmlStr.toCharArray());
            AlertDescriptor newDesc = new AlertDescriptor();
            cLog.debugMessage("AlertDesc XML = " + xmlStr);
            XML2Object.convert(reader, newDesc, false);
            return newDesc;
        } catch (XML2ObjectException xmlExc) {
            xmlExc.printStackTrace(System.err);
            cLog.error("ERROR", xmlExc);
            return null;
        }
    }

    /**
     * Alert counterpart of getXmlFromConditionDesc, returning null for a null descriptor.
     */
    public static String getXmlFromAlertDescriptor(AlertDescriptor alertDesc) {
        if (alertDesc == null)
            return null;
        String alertDescXml = getXmlFromBean(alertDesc);
        if (cLog.isDebugEnabled()) {
            cLog.debugMessage("AlertDescripto XML is " + alertDescXml);
        }
        return alertDescXml;
    }

    /**
     * Builds a trap config from properties read from the given stream.
     */
    public static TrapConfig loadTrapConfig(InputStream stream)  throws IOException { 		
        // Reads key=value text in java.util.Properties format; the whole Properties object, ids
        // included, becomes the config's trap info.
        Properties trapInfo = new Properties();
        trapInfo.load(stream);
        String trapId = trapInfo.getProperty(TRAP_ID_PROP);
        String probeId = trapInfo.getProperty(TRAP_PROBE_ID_PROP);
        // The user id stays 0 when the property is missing or is not a number; a bad number is
        // printed, not thrown.
        int userId = 0;
        // get user id
        String userIdStr = trapInfo
                .getProperty(TRAP_USER_ID_PROP);
        if (userIdStr != null) {
            try {
                userId = Integer.parseInt(userIdStr);
            } catch (NumberFormatException formatExc) {
                 formatExc.printStackTrace(System.err);
            }
        }
        cLog.debugMessage("Loading trapConfig from properties " + trapId + " :: " + 
                probeId + " :: " + userId + " :: " + trapInfo);
        return new TrapConfig(trapId, probeId, userId, trapInfo);
    }

    /**
     * Starts from an empty buffer, so a null object yields the empty string.
     */
    static String getXmlFromBean(Object obj) {
        StringBuffer xml = new StringBuffer();
        if (obj != null)
            getXmlFromBean(obj, xml);
        return xml.toString();
    }

    /**
     * Writes obj as an element named by its bean descriptor, then one child element for each
     * readable, non-null property other than class. For a bean named AlertDescriptor with property
     * level = 2 this gives "<AlertDescriptor>\n<Level>2</Level>\n</AlertDescriptor>\n". Array
     * elements are written recursively inside the property element; other values go through
     * toString and XmlEncode.
     */
    static void getXmlFromBean(Object obj, StringBuffer xml) {
        if (obj == null)
            return;
        try {
            BeanInfo beanInfo = Introspector.getBeanInfo(obj.getClass());
            BeanDescriptor beanDesc = beanInfo.getBeanDescriptor();
            xml.append('<');
            xml.append(beanDesc.getName());
            xml.append(">\n");
            PropertyDescriptor[] propDescs = beanInfo
                    .getPropertyDescriptors();
            for (int i = 0; i < propDescs.length; i++) {
                PropertyDescriptor propDesc = propDescs[i];
                if (propDesc.getName() != null) {
                    if (propDesc.getName().equals("class"))
                        continue;
                    Method getMethod = propDesc.getReadMethod();
                    try {
                        if (getMethod != null) {
                            Object propObj = getMethod.invoke(obj, null);
                            if (propObj != null) {
                                xml.append('<');
                                // The first letter is shifted by the distance from 'a' to 'A', so
                                // "level" becomes "Level".
                                char firstLetter = (char) (propDesc.getName().charAt(
                                        0) - 'a' + 'A');
                                String restName = propDesc.getName().substring(1);
                                xml.append(firstLetter);
                                xml.append(restName);

                                xml.append('>');
                                Class propClass = propObj.getClass();
                                if (propClass.isArray()) {
                                    int ndx = 0;
                                    // walk the array until the index runs past its end
                                    try {
                                        // Array.get throws ArrayIndexOutOfBoundsException once ndx
                                        // reaches the length, and the empty catch uses that to end
                                        // the loop; an empty array gives an empty element.
                                        do {
                                            Object arrObj = Array.get(propObj,
                                                    ndx++);
                                            getXmlFromBean(arrObj, xml);
                                        } while (true);
                                    } catch (ArrayIndexOutOfBoundsException exc) {
                                    }
                                } else {
                                    String propString = propObj.toString();
									// Property values are escaped before they go into the XML, so
									// text such as "a<b" is written as "a&lt;b".
									propString = XmlEncode(propString);
									xml.append(propString);
                                }
                                xml.append("</");
								xml.append(firstLetter);
                                xml.append(restName);

                                xml.append(">\n");
                            }
                        }
                    } catch (Exception exc) {
						// A getter that throws is logged and its property skipped; the remaining
						// properties are still written.
						exc.printStackTrace(System.err);
						cLog.error("ERROR", exc);
                    }
                }
            }
            xml.append("</");
            xml.append(beanDesc.getName());
            xml.append(">\n");
        } catch (IntrospectionException intrExc) {
		// Only getBeanInfo throws this, and it runs before anything is appended, so the object
		// adds no text.
		cLog.error("ERROR", intrExc);
            intrExc.printStackTrace(System.err);
        }
    }

	/**
	 * Replaces the four characters <, >, & and " with their entities and copies every other
	 * character, so a&"b becomes a&amp;&quot;b; a null string throws NullPointerException.
	 */
	static String XmlEncode(String xmlString) {
		StringBuffer encoded = new StringBuffer();
		for (int i = 0; i < xmlString.length(); i++) {
 			char ch = xmlString.charAt(i);
			switch(ch) {
				case '<':
					encoded.append("&lt;");
					break;
				case '>':
					encoded.append("&gt;");
					break;
				case '&':
					encoded.append("&amp;");
					break;
				case '"':
					encoded.append("&quot;");
					break;
				default:
					encoded.append(ch);
			}

		}
			return encoded.toString();
	}

    /**
     * Encodes the string's bytes as base64 through MimeUtility, with getBytes using the platform
     * default charset. An IOException or MessagingException prints a trace and returns null.
     */
    public static String uuEncode(String str) {
        try {
            ByteArrayOutputStream uuEncoded = new ByteArrayOutputStream();
            OutputStream uu = MimeUtility.encode(uuEncoded, "base64");
            uu.write(str.getBytes());
            uu.flush();
            return new String(uuEncoded.toByteArray());
        } catch (IOException ioExc) {
            ioExc.printStackTrace(System.err);
            return null;
        } catch (MessagingException messExc) {
            messExc.printStackTrace(System.err);
            return null;
        }
    }

    /**
     * Reads the decoded stream in 1024-byte chunks into a buffer and turns the bytes back into a
     * string with the platform default charset. On an IOException or MessagingException it returns
     * the input string unchanged instead of failing.
     */
    public static String uuDecode(String str) {
        try {
            cLog.debugMessage("uuDecoding " + str);
            ByteArrayInputStream uuEncoded = new ByteArrayInputStream(str
                    .getBytes());
            InputStream uu = MimeUtility.decode(uuEncoded, "base64");
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int len = 0;
            byte[] byteArr = new byte[1024];
            // read returns -1 at the end of the stream; only len bytes of each chunk are copied,
            // because the last chunk is usually shorter.
            while ((len = uu.read(byteArr, 0, 1024)) != -1) {
                 cLog.debugMessage("Reading " + byteArr);
                buffer.write(byteArr, 0, len);
            }
            cLog.debugMessage("Buffer is  " + buffer.toString());
            return new String(buffer.toByteArray());
        } catch (IOException ioExc) {
            ioExc.printStackTrace(System.err);
            return str;
        } catch (MessagingException messExc) {
            messExc.printStackTrace(System.err);
            return str;
        }
    }
}
