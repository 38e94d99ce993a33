package com.welnomex.kernel.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Stand-in for the kernel, another program: its trap configuration agent. The configurations are
 * kept in memory by trap id, in one store for the whole JVM that every agent shares.
 */
public class TrapConfigAgent {
    private static LinkedHashMap cStore = new LinkedHashMap();

    /**
     * Refuses a trap id that is already stored.
     */
    public void newTrapConfig(TrapConfig config) throws KernelException {
        synchronized (cStore) {
            if (cStore.containsKey(config.getTrapID()))
                throw new KernelException("Trap config already exists: " + config.getTrapID());
            cStore.put(config.getTrapID(), config);
        }
    }

    /**
     * Refuses a trap id that is not stored.
     */
    public void updateTrapConfig(TrapConfig config) throws KernelException {
        synchronized (cStore) {
            if (!cStore.containsKey(config.getTrapID()))
                throw new KernelException("No trap config: " + config.getTrapID());
            cStore.put(config.getTrapID(), config);
        }
    }

    public void removeTrapConfig(TrapConfig config) throws KernelException {
        synchronized (cStore) {
            cStore.remove(config.getTrapID());
        }
    }

    /**
     * Returns null when nothing is stored under the trap id.
     */
    public TrapConfig getTrapConfigByTrapID(String trapID) throws KernelException {
        synchronized (cStore) {
            return (TrapConfig) cStore.get(trapID);
        }
    }

    /**
     * Returns the configurations stored under exactly this probe id.
     */
    public TrapConfigList getTrapConfigByProbeID(String probeID) throws KernelException {
        ArrayList configs = new ArrayList();
        synchronized (cStore) {
            for (Iterator iter = cStore.values().iterator(); iter.hasNext();) {
                TrapConfig config = (TrapConfig) iter.next();
                if (probeID.equals(config.getProbeComponentID()))
                    configs.add(config);
            }
        }
        return new TrapConfigList(configs);
    }

    public TrapConfigList getAllTrapConfig() throws KernelException {
        synchronized (cStore) {
            return new TrapConfigList(new ArrayList(cStore.values()));
        }
    }
}
