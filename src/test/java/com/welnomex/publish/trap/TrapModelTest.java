/*
 * Checks the trap model classes on their own, with no store or lookup. It covers ConditionDesc's
 * byte codes against their names for condition types, metrics and schedules, and AlertDescriptor's
 * setters that take strings. It also covers how renaming a Recipient changes its alert's array,
 * and when TrapDescriptor reports suppression.
 */
package com.welnomex.publish.trap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules of the trap model: code and name conversions, string setters, recipient renames and
 * suppression.
 */
public class TrapModelTest {

    @Test
    public void conditionTypeCodesAndNames() {
        // RESOURCE_CONDITION has the name "NA". Setting a known name moves the code, and "BOGUS"
        // leaves THRESHOLD_CONDITION, which is also the type set just before it.
        ConditionDesc cond = new ConditionDesc(TrapConstants.RESOURCE_CONDITION);
        assertEquals("NA", cond.getConditionTypeName());
        cond.setConditionTypeName("SERVER_RESOURCE");
        assertEquals(TrapConstants.SERVER_RESOURCE_CONDITION, cond.getConditionType());
        assertEquals("SERVER_RESOURCE", cond.getConditionTypeName());
        cond.setConditionTypeName("THRESHOLD");
        assertEquals("THRESHOLD", cond.getConditionTypeName());
        cond.setConditionTypeName("BOGUS");
        assertEquals(TrapConstants.THRESHOLD_CONDITION, cond.getConditionType());
    }

    @Test
    public void metricCodesAndNames() {
        // The array is indexed by metric code, so code i has the name names[i], from 0 for
        // OCCURRENCE to 7 for MISBEHAVING_TXN.
        String[] names = { "OCCURRENCE", "CPU_TIME", "RESIDENT_TIME", "WAIT_TIME", "SQL_CALLS",
                "UNCAUGHT_EXCEPTIONS", "UNKNOWN", "MISBEHAVING_TXN" };
        ConditionDesc cond = new ConditionDesc();
        for (byte code = 0; code < names.length; code++) {
            cond.setMetricType(code);
            assertEquals(names[code], cond.getMetricName());
            // Each name is set after the code is reset to LOCK_ACQUISITION_TIME, so the assertion
            // sees the name move the code. That code itself is skipped, because resetting to it
            // would change nothing.
            if (code != TrapConstants.LOCK_ACQUISITION_TIME) {
                cond.setMetricType(TrapConstants.LOCK_ACQUISITION_TIME);
                cond.setMetricName(names[code]);
                assertEquals(code, cond.getMetricType());
            }
        }
        cond.setMetricType(TrapConstants.SQL_CALLS);
        // A null name keeps the current code, an unknown name falls back to OCCURRENCE (code 0),
        // and the string "7" is read as the number 7.
        cond.setMetricName(null);
        assertEquals(TrapConstants.SQL_CALLS, cond.getMetricType());
        cond.setMetricName("BOGUS");
        assertEquals(TrapConstants.OCCURRENCE, cond.getMetricType());
        cond.setMetricType("7");
        assertEquals(TrapConstants.MISBEHAVING_TXN, cond.getMetricType());
    }

    @Test
    public void scheduleCodesAndNames() {
        ConditionDesc cond = new ConditionDesc();
        // Unlike the condition type, an unknown schedule name here gives UNDEFINED_SCHEDULE even
        // though COMPLETION was set just before.
        assertEquals("UNDEFINED", cond.getScheduleName());
        cond.setScheduleName("INFLIGHT");
        assertEquals(TrapConstants.INFLIGHT_SCHEDULE, cond.getSchedule());
        assertEquals("INFLIGHT", cond.getScheduleName());
        cond.setScheduleName("COMPLETION");
        assertEquals("COMPLETION", cond.getScheduleName());
        cond.setScheduleName("BOGUS");
        assertEquals(TrapConstants.UNDEFINED_SCHEDULE, cond.getSchedule());
    }

    @Test
    public void alertStringSettersParseOrKeepOldValue() {
        AlertDescriptor alert = new AlertDescriptor();
        alert.setActionType("Email");
        alert.setAlertCount("3");
        alert.setSeverity("10");
        alert.setTimeInterval("60000");
        assertEquals(TrapConstants.EMAIL_ACTION, alert.getActionType());
        assertEquals(3, alert.getAlertCount());
        assertEquals(10, alert.getSeverity());
        assertEquals(60000L, alert.getTimeInterval());

        // Text that does not parse leaves the old value. "99999999999" is above the int maximum of
        // 2147483647 but within long range, and the interval still stays at 60000.
        alert.setAlertCount("three");
        alert.setSeverity("high");
        alert.setTimeInterval("99999999999");
        assertEquals(3, alert.getAlertCount());
        assertEquals(10, alert.getSeverity());
        assertEquals(60000L, alert.getTimeInterval());
    }

    @Test
    public void renamingFirstRecipientGrowsList() {
        Recipient first = new Recipient("a@example.com");
        Recipient last = new Recipient("b@example.com");
        AlertDescriptor alert = new AlertDescriptor();
        alert.setEmailRecipients(new Recipient[] { first, last });

        // Renaming the last recipient keeps two entries, but renaming the first is expected to
        // give three: the renamed first, the renamed second name, and the original last object
        // itself at index 2.
        last.setName("c@example.com");
        assertEquals(2, alert.getEmailRecipients().length);
        first.setName("x@example.com");
        Recipient[] grown = alert.getEmailRecipients();
        assertEquals(3, grown.length);
        assertEquals("x@example.com", grown[0].getName());
        assertEquals("c@example.com", grown[1].getName());
        assertTrue(grown[2] == last);
    }

    @Test
    public void suppressionEnabledWhenTimeNonZero() {
        TrapDescriptor desc = new TrapDescriptor();
        assertFalse(desc.isSuppressionEnabled());
        // Any nonzero suppression time enables suppression, negative ones included; a new
        // descriptor does not report suppression.
        desc.setSuppressionTime(-1);
        assertTrue(desc.isSuppressionEnabled());
    }
}
