/*
 * Exercises TrapApi's static trap store, its probe check and its converters. Every test starts
 * from an empty store through the @Before purge, builds descriptors with the small factories, and
 * compares results field by field with the assert helpers, which cast each action to
 * AlertDescriptor. Probe checks put command agents and publish server views into the shared lookup
 * agent through registerProbe and registerPublishServer, and each test uses its own probe and
 * server ids. The remaining tests push conditions, alerts and text through the XML, properties and
 * uuencode conversions and back.
 */
package com.welnomex.publish.trap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welnomex.command.CommandAgentIntf;
import com.welnomex.kernel.common.LookupAgentFactory;
import com.welnomex.kernel.common.ServiceAttribute;
import com.welnomex.kernel.common.TrapConfig;
import com.welnomex.publish.DataCollectorRelationshipBean;
import com.welnomex.publish.PublishServerViewBean;
import com.welnomex.publish.server.PublishServerStub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

/**
 * TrapApi storing, reading, updating, deactivating and purging traps and checking probes, run
 * against the kernel and publish server stand-ins.
 */
public class TrapApiTest {

    /**
     * Purging before each test makes exact counts such as 2 or 0 hold no matter which tests ran
     * earlier.
     */
    @Before
    public void emptyStore() throws TrapException {
        TrapApi.purgeAllTrapInstances();
    }

    /**
     * Leaves the trap id unset, so activation has to assign one; every other field keeps its
     * default.
     */
    static TrapDescriptor newTrap(String name, String defnId, String probeId) {
        TrapDescriptor desc = new TrapDescriptor();
        desc.setTrapName(name);
        desc.setTrapDefnId(defnId);
        desc.setProbeId(probeId);
        return desc;
    }

    /** A trap with every field set, a condition and two alerts, one of them with recipients. */
    static TrapDescriptor fullTrap() {
        // The name carries <, & and double quotes, so the read-back checks show that these
        // characters survive storage unchanged.
        TrapDescriptor desc = newTrap("Slow <orders> & \"more\"", "defn1", "server1");
        desc.setUserId(42);
        desc.setDuration(3600000L);
        desc.setDeactivateCount(3);
        desc.setSuppressionTime(15);
        desc.setGroupId("group7");
        desc.setRecovertTimes(2);
        desc.setCondition(fullCondition());
        desc.getActionList().add(fullAlert());
        // A second alert left at its defaults, so that list order and default values are compared
        // as well.
        desc.getActionList().add(new AlertDescriptor());
        return desc;
    }

    static ConditionDesc fullCondition() {
        ConditionDesc cond = new ConditionDesc(TrapConstants.SERVER_RESOURCE_CONDITION);
        // The request, method, SQL and resource strings hold ?, &, <, > and quotes, and the server
        // resource keeps leading and trailing spaces, so the round-trip tests catch any escaping
        // left in or any trimming.
        cond.setRequestName("/orders?id=1&sort=<desc>");
        cond.setFullMethodName("com.shop.Orders.find(\"x\")");
        cond.setMetricType(TrapConstants.LOCK_ACQUISITION_TIME);
        cond.setResourceMatch("jdbc/orders");
        cond.setSqlMatch("select * from orders where a > 1 and b < 2");
        cond.setThreshold(2500.5);
        cond.setUpperLowerBound(TrapConstants.LOWER_BOUNDARY);
        cond.setServerResource("  heap  ");
        cond.setSchedule(TrapConstants.INFLIGHT_SCHEDULE);
        cond.setExceptionClassName("java.io.IOException");
        return cond;
    }

    static AlertDescriptor fullAlert() {
        AlertDescriptor alert = new AlertDescriptor();
        alert.setActionType(TrapConstants.EMAIL_ACTION);
        alert.setAlertCount(4);
        alert.setEmailRecipients(new Recipient[] { new Recipient("ops@example.com"),
                new Recipient("dba@example.com") });
        alert.setSeverity(TrapConstants.SEVERITY_HIGH);
        alert.setSuppressionTime(30);
        alert.setPerformGC(true);
        alert.setTimeInterval(60000L);
        return alert;
    }

    static void assertConditionEquals(ConditionDesc expected, ConditionDesc actual) {
        assertEquals(expected.getConditionType(), actual.getConditionType());
        assertEquals(expected.getRequestName(), actual.getRequestName());
        assertEquals(expected.getFullMethodName(), actual.getFullMethodName());
        assertEquals(expected.getMetricType(), actual.getMetricType());
        assertEquals(expected.getResourceMatch(), actual.getResourceMatch());
        assertEquals(expected.getSqlMatch(), actual.getSqlMatch());
        // A delta of 0.0 demands exact equality, so a threshold of 2500.5 has to come back as
        // exactly 2500.5.
        assertEquals(expected.getThreshold(), actual.getThreshold(), 0.0);
        assertEquals(expected.getUpperLowerBound(), actual.getUpperLowerBound());
        assertEquals(expected.getServerResource(), actual.getServerResource());
        assertEquals(expected.getSchedule(), actual.getSchedule());
        assertEquals(expected.getExceptionClassName(), actual.getExceptionClassName());
    }

    static void assertAlertEquals(AlertDescriptor expected, AlertDescriptor actual) {
        assertEquals(expected.getActionType(), actual.getActionType());
        assertEquals(expected.getAlertCount(), actual.getAlertCount());
        assertEquals(expected.getSeverity(), actual.getSeverity());
        assertEquals(expected.getSuppressionTime(), actual.getSuppressionTime());
        assertEquals(expected.isPerformGC(), actual.isPerformGC());
        assertEquals(expected.getTimeInterval(), actual.getTimeInterval());
        // When the expected recipients are null, the actual ones must be null too; otherwise the
        // lengths must match and the names are compared pairwise in order.
        if (expected.getEmailRecipients() == null) {
            assertNull(actual.getEmailRecipients());
            return;
        }
        assertEquals(expected.getEmailRecipients().length, actual.getEmailRecipients().length);
        for (int i = 0; i < expected.getEmailRecipients().length; i++)
            assertEquals(expected.getEmailRecipients()[i].getName(),
                    actual.getEmailRecipients()[i].getName());
    }

    static void assertTrapEquals(TrapDescriptor expected, TrapDescriptor actual) {
        // Trap id and activation date are compared too, so the expected descriptor must either be
        // the one that was activated, which then holds the assigned id and date, or one with both
        // set by hand.
        assertEquals(expected.getTrapId(), actual.getTrapId());
        assertEquals(expected.getProbeId(), actual.getProbeId());
        assertEquals(expected.getUserId(), actual.getUserId());
        assertEquals(expected.getTrapName(), actual.getTrapName());
        assertEquals(expected.getTrapDefnId(), actual.getTrapDefnId());
        assertEquals(expected.getDuration(), actual.getDuration());
        assertEquals(expected.getActivationDate(), actual.getActivationDate());
        assertEquals(expected.isEnabled(), actual.isEnabled());
        assertEquals(expected.getDeactivateCount(), actual.getDeactivateCount());
        assertEquals(expected.getSuppressionTime(), actual.getSuppressionTime());
        assertEquals(expected.getGroupId(), actual.getGroupId());
        assertEquals(expected.getRecovertTimes(), actual.getRecovertTimes());
        assertConditionEquals(expected.getCondition(), actual.getCondition());
        // Actions are compared by count and then pairwise by position, so the stored order of the
        // alerts matters.
        assertEquals(expected.getActionList().size(), actual.getActionList().size());
        for (int i = 0; i < expected.getActionList().size(); i++)
            assertAlertEquals((AlertDescriptor) expected.getActionList().get(i),
                    (AlertDescriptor) actual.getActionList().get(i));
    }

    /**
     * psId is final so that the anonymous command agent can return it; passing null gives a probe
     * that names no publish server.
     */
    static void registerProbe(String probeId, final String psId) {
        LookupAgentFactory.getInstance().getLookupAgent().register(
                new ServiceAttribute("PPEPROBE", probeId), new CommandAgentIntf() {
                    public String getPSComponentId() {
                        return psId;
                    }
                });
    }

    /**
     * The view lists one data collector by component id, and the publish server is registered
     * under psId, the id that a probe's command agent returns.
     */
    static void registerPublishServer(String psId, String dcComponentId) {
        DataCollectorRelationshipBean dcBean = new DataCollectorRelationshipBean();
        dcBean.setComponentID(dcComponentId);
        PublishServerViewBean view = new PublishServerViewBean();
        view.getDCRelationships().add(dcBean);
        LookupAgentFactory.getInstance().getLookupAgent().register(
                new ServiceAttribute("PPEPUBLISH", psId), PublishServerStub.create(view));
    }

    @Test
    public void activateNewTrapAssignsUniqueIdEnablesDatesAndStores() throws TrapException {
        // Taken before the first activation, so the test can check that the activation date lies
        // between this time and the time of the assertion.
        long before = System.currentTimeMillis();
        TrapDescriptor first = newTrap("first", "defn1", "server1");
        TrapApi.activateTrapInstance(first);
        TrapDescriptor second = newTrap("second", "defn1", "server1");
        TrapApi.activateTrapInstance(second);

        assertNotNull(first.getTrapId());
        // Two activations of similar descriptors must yield different ids.
        assertFalse(first.getTrapId().equals(second.getTrapId()));
        assertTrue(first.isEnabled());
        assertTrue(first.getActivationDate().getTime() >= before);
        assertTrue(first.getActivationDate().getTime() <= System.currentTimeMillis());
        TrapDescriptor stored = TrapApi.getTrap(first.getTrapId());
        assertEquals("first", stored.getTrapName());
        assertTrue(stored.isEnabled());
        assertEquals(2, TrapApi.getAllTrapInstances().size());
    }

    @Test
    public void activateWithTrapIdStoresThenUpdates() throws TrapException {
        TrapDescriptor desc = newTrap("old", "defn1", "server1");
        // A preset id is kept. The first activation stores the trap under "trap-1", and the
        // second, with the same id, replaces it instead of adding one. The count therefore stays
        // 1, and the stored copy is enabled again although the caller disabled it.
        desc.setTrapId("trap-1");
        TrapApi.activateTrapInstance(desc);
        assertEquals("old", TrapApi.getTrap("trap-1").getTrapName());

        desc.setTrapName("new");
        desc.setEnabled(false);
        TrapApi.activateTrapInstance(desc);
        TrapDescriptor stored = TrapApi.getTrap("trap-1");
        assertEquals("new", stored.getTrapName());
        assertTrue(stored.isEnabled());
        assertEquals(1, TrapApi.getAllTrapInstances().size());
    }

    @Test
    public void activateWithoutProbeIdFails() throws TrapException {
        // Both a null and an empty probe id must raise TrapException, and neither attempt may
        // leave a trap behind.
        String[] probeIds = { null, "" };
        for (int i = 0; i < probeIds.length; i++) {
            try {
                TrapApi.activateTrapInstance(newTrap("t", "defn1", probeIds[i]));
                fail("no probe id accepted: " + probeIds[i]);
            } catch (TrapException expected) {
            }
        }
        assertEquals(0, TrapApi.getAllTrapInstances().size());
    }

    @Test
    public void trapReadsBackIntact() throws TrapException {
        TrapDescriptor desc = fullTrap();
        TrapApi.activateTrapInstance(desc);

        assertTrapEquals(desc, TrapApi.getTrap(desc.getTrapId()));
        assertTrapEquals(desc, (TrapDescriptor) TrapApi.getAllTrapInstances().get(0));
        // An unknown id gives null rather than an exception.
        assertNull(TrapApi.getTrap("no-such-trap"));
    }

    @Test
    public void lookupsByDefinitionAndServer() throws TrapException {
        TrapDescriptor desc = newTrap("t1", "defn1", "server1");
        TrapApi.activateTrapInstance(desc);
        TrapApi.activateTrapInstance(newTrap("t2", "defn2", "server1"));
        // A trap with a null definition id sits in the store without matching, or breaking, the
        // lookups by definition.
        TrapApi.activateTrapInstance(newTrap("t3", null, "server1"));

        ArrayList forDefn = TrapApi.getTrapInstancesForTrapDefn("defn1");
        assertEquals(1, forDefn.size());
        assertEquals(desc.getTrapId(), ((TrapDescriptor) forDefn.get(0)).getTrapId());
        assertEquals(0, TrapApi.getTrapInstancesForTrapDefn("defn9").size());
        // a server is looked up by its generalized id
        assertEquals("t1", TrapApi.getTrapInstance("defn1", "server1.node1").getTrapName());
        assertEquals(desc.getTrapId(), TrapApi.getTrapInstanceId("defn1", "server1.node1"));
        // A different server part before the dot finds nothing, and so does an unknown definition;
        // both the instance lookup and the id lookup return null.
        assertNull(TrapApi.getTrapInstance("defn1", "server2.node1"));
        assertNull(TrapApi.getTrapInstance("defn9", "server1"));
        assertNull(TrapApi.getTrapInstanceId("defn9", "server1"));
    }

    @Test
    public void updateReplacesStoredSettings() throws TrapException {
        // The descriptor is changed in place after activation: a new name, suppression 0,
        // threshold 10.0 and the second alert removed. updateTrapInstance must make the stored
        // copy match all of these changes.
        TrapDescriptor desc = fullTrap();
        TrapApi.activateTrapInstance(desc);
        desc.setTrapName("renamed");
        desc.setSuppressionTime(0);
        desc.getCondition().setThreshold(10.0);
        desc.getActionList().remove(1);
        TrapApi.updateTrapInstance(desc);

        assertTrapEquals(desc, TrapApi.getTrap(desc.getTrapId()));
    }

    @Test(expected = TrapException.class)
    public void updateUnknownTrapFails() throws TrapException {
        TrapDescriptor desc = newTrap("t", "defn1", "server1");
        desc.setTrapId("no-such-trap");
        // Updating an id that was never stored throws instead of inserting the trap.
        TrapApi.updateTrapInstance(desc);
    }

    @Test
    public void deactivateDescriptorDisablesAndRemoves() throws TrapException {
        TrapDescriptor desc = newTrap("t", "defn1", "server1");
        TrapApi.activateTrapInstance(desc);
        TrapDescriptor other = newTrap("other", "defn1", "server1");
        TrapApi.activateTrapInstance(other);
        // Deactivation by descriptor disables the caller's object and removes only that trap; the
        // other trap shares its definition and probe, so removal has to go by trap id.
        TrapApi.deactivateTrapInstance(desc);

        assertFalse(desc.isEnabled());
        assertNull(TrapApi.getTrap(desc.getTrapId()));
        assertNotNull(TrapApi.getTrap(other.getTrapId()));
    }

    @Test
    public void deactivateByDefinitionOnGeneralizedProbe() throws TrapException {
        TrapDescriptor target = newTrap("target", "defn1", "server1");
        TrapApi.activateTrapInstance(target);
        TrapDescriptor otherDefn = newTrap("otherDefn", "defn2", "server1");
        TrapApi.activateTrapInstance(otherDefn);
        TrapDescriptor otherProbe = newTrap("otherProbe", "defn1", "server2");
        TrapApi.activateTrapInstance(otherProbe);
        // Removes only the trap that matches both definition "defn1" and server "server1"; the
        // trap with another definition and the one on "server2" stay.
        TrapApi.deactivateTrapInstance("defn1", "server1.node1");

        assertNull(TrapApi.getTrap(target.getTrapId()));
        assertNotNull(TrapApi.getTrap(otherDefn.getTrapId()));
        assertNotNull(TrapApi.getTrap(otherProbe.getTrapId()));
    }

    @Test
    public void removeTrapInstance() throws TrapException {
        TrapDescriptor desc = newTrap("t", "defn1", "server1");
        TrapApi.activateTrapInstance(desc);
        TrapDescriptor other = newTrap("other", "defn1", "server1");
        TrapApi.activateTrapInstance(other);
        // Removing an unknown id is expected to do nothing and throw nothing.
        TrapApi.removeTrapInstance("no-such-trap");
        TrapApi.removeTrapInstance(desc.getTrapId());

        assertNull(TrapApi.getTrap(desc.getTrapId()));
        assertNotNull(TrapApi.getTrap(other.getTrapId()));
    }

    @Test
    public void purgeRemovesOnlyThatDefinitionThenAll() throws TrapException {
        TrapApi.activateTrapInstance(newTrap("a", "defn1", "server1"));
        TrapApi.activateTrapInstance(newTrap("b", "defn1", "server2"));
        TrapDescriptor otherDefn = newTrap("c", "defn2", "server1");
        TrapApi.activateTrapInstance(otherDefn);
        TrapDescriptor noDefn = newTrap("d", null, "server1");
        TrapApi.activateTrapInstance(noDefn);
        // Purging "defn1" removes its traps on both servers, leaving 4 - 2 = 2: the "defn2" trap
        // and the one with no definition.
        TrapApi.purgeTrapInstances("defn1");

        assertEquals(2, TrapApi.getAllTrapInstances().size());
        assertNotNull(TrapApi.getTrap(otherDefn.getTrapId()));
        assertNotNull(TrapApi.getTrap(noDefn.getTrapId()));
        TrapApi.purgeAllTrapInstances();
        assertEquals(0, TrapApi.getAllTrapInstances().size());
    }

    @Test
    public void probeActiveAndConfigured() throws TrapException {
        // The probe is registered as "probeA.node1", listed by its publish server as
        // "probeA.cell1" and queried as "probeA.node2"; the check is expected to succeed although
        // the ids differ after the dot.
        registerProbe("probeA.node1", "psA");
        registerPublishServer("psA", "probeA.cell1");

        assertTrue(TrapApi.isProbeActiveAndConfigured("probeA.node2"));
    }

    @Test
    public void probeNotActiveOrNotConfigured() throws TrapException {
        // Four ways to fail, in order: no probe registered, a probe that names no publish server,
        // a named publish server that is not registered, and a registered publish server whose
        // view lists a different collector.
        assertFalse(TrapApi.isProbeActiveAndConfigured("unregistered.node1"));
        registerProbe("noPs.node1", null);
        assertFalse(TrapApi.isProbeActiveAndConfigured("noPs.node1"));
        registerProbe("unknownPs.node1", "psUnknown");
        assertFalse(TrapApi.isProbeActiveAndConfigured("unknownPs.node1"));
        registerProbe("unlisted.node1", "psB");
        registerPublishServer("psB", "someoneElse.node1");
        assertFalse(TrapApi.isProbeActiveAndConfigured("unlisted.node1"));
    }

    @Test
    public void loadTrapConfigFromPropertiesStream() throws Exception {
        // Trap id and activation date (1234567 ms after the epoch) are set by hand, because
        // assertTrapEquals compares them and this descriptor is never activated.
        TrapDescriptor desc = fullTrap();
        desc.setTrapId("trap-9");
        desc.setActivationDate(new Date(1234567L));
        // The mapped config's trap info properties, plus the id, probe id and user id under
        // TrapApi's key constants, are written in Properties format. They are then loaded back
        // through loadTrapConfig and mapped to a descriptor that must equal the original.
        Properties props = TrapApi.mapTrapDescriptor(desc).getTrapInfo();
        props.setProperty(TrapApi.TRAP_ID_PROP, "trap-9");
        props.setProperty(TrapApi.TRAP_PROBE_ID_PROP, "server1");
        props.setProperty(TrapApi.TRAP_USER_ID_PROP, "42");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        props.store(out, null);

        TrapConfig config = TrapApi.loadTrapConfig(new ByteArrayInputStream(out.toByteArray()));
        assertTrapEquals(desc, TrapApi.mapTrapConfig(config));

        // A user id that is not a number is expected to load as 0 rather than make loading fail.
        byte[] badUserId = "trap.id=trap-8\ntrap.userId=abc\n".getBytes();
        assertEquals(0, TrapApi.loadTrapConfig(new ByteArrayInputStream(badUserId)).getUserID());
    }

    @Test
    public void conditionXmlRoundTrip() {
        ConditionDesc cond = fullCondition();
        // The condition's strings contain XML special characters, so this round trip shows that
        // they are escaped on the way out and restored on the way in.
        String xml = TrapApi.getXmlFromConditionDesc(cond);

        assertConditionEquals(cond, TrapApi.getConditionDescFromXml(xml));
    }

    @Test
    public void alertXmlRoundTrip() {
        AlertDescriptor alert = fullAlert();
        String xml = TrapApi.getXmlFromAlertDescriptor(alert);

        assertAlertEquals(alert, TrapApi.getAlertDescriptorFromXml(xml));
        // An empty recipient array has to come back as an array of length 0, not null, because
        // assertAlertEquals then reads the actual array's length.
        AlertDescriptor noRecipients = new AlertDescriptor();
        noRecipients.setEmailRecipients(new Recipient[0]);
        String emptyXml = TrapApi.getXmlFromAlertDescriptor(noRecipients);
        assertAlertEquals(noRecipients, TrapApi.getAlertDescriptorFromXml(emptyXml));
    }

    @Test
    public void unparsableXmlGivesNull() {
        // Truncated XML and text that is not XML both give null, not an exception.
        assertNull(TrapApi.getConditionDescFromXml("<ConditionDesc><Threshold>1"));
        assertNull(TrapApi.getAlertDescriptorFromXml("not xml"));
    }

    @Test
    public void uuEncodeRoundTripsLongText() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < 40; i++)
            text.append("line ").append(i).append(" <&>\n");
        String encoded = TrapApi.uuEncode(text.toString());

        // The encoded text must contain a newline, which means the encoding is split over several
        // lines, and decoding must restore the input exactly.
        assertTrue(encoded.indexOf('\n') != -1);
        assertEquals(text.toString(), TrapApi.uuDecode(encoded));
    }
}
