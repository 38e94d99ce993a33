/*
 * Runs one trap through its life against the in-process lookup agent and prints each step. Two
 * registrations come first: probe "server1.node1", whose command agent names publish server "ps1",
 * and "ps1" itself, with a view listing that probe's data collector, so the probe check has
 * something to find. A threshold trap with one email alert is then activated, read back by
 * definition id and server id, printed field by field, and deactivated. The count of stored traps
 * is printed last.
 */
package com.welnomex.example;

import com.welnomex.command.CommandAgentIntf;
import com.welnomex.kernel.common.LookupAgent;
import com.welnomex.kernel.common.LookupAgentFactory;
import com.welnomex.kernel.common.ServiceAttribute;
import com.welnomex.publish.DataCollectorRelationshipBean;
import com.welnomex.publish.PublishServerViewBean;
import com.welnomex.publish.server.PublishServerStub;
import com.welnomex.publish.trap.AlertDescriptor;
import com.welnomex.publish.trap.ConditionDesc;
import com.welnomex.publish.trap.Recipient;
import com.welnomex.publish.trap.TrapApi;
import com.welnomex.publish.trap.TrapConstants;
import com.welnomex.publish.trap.TrapDescriptor;

/**
 * Registers a probe and its publish server in the kernel stand-in, then activates, reads back
 * and deactivates one trap through TrapApi, printing each result.
 */
public class TrapApiExample {
    public static void main(String[] args) throws Exception {
        // The probe's command agent names the publish server it reports to
        LookupAgent lookup = LookupAgentFactory.getInstance().getLookupAgent();
        lookup.register(new ServiceAttribute("PPEPROBE", "server1.node1"), new CommandAgentIntf() {
            public String getPSComponentId() {
                return "ps1";
            }
        });
        // The publish server's view lists the probe's data collector
        DataCollectorRelationshipBean dcBean = new DataCollectorRelationshipBean();
        dcBean.setComponentID("server1.node1");
        PublishServerViewBean psView = new PublishServerViewBean();
        psView.getDCRelationships().add(dcBean);
        // The view is wrapped by PublishServerStub.create and registered under "ps1", the same id
        // the command agent above returns.
        lookup.register(new ServiceAttribute("PPEPUBLISH", "ps1"),
                PublishServerStub.create(psView));

        System.out.println("isProbeActiveAndConfigured(server1.node1): "
                + TrapApi.isProbeActiveAndConfigured("server1.node1"));

        TrapDescriptor trap = new TrapDescriptor();
        trap.setTrapName("Slow orders");
        trap.setTrapDefnId("defn1");
        // The trap is stored for probe "server1", while the read-back below asks for
        // "server1.node1"; TrapApiTest expects a lookup by such a longer id to find the trap.
        trap.setProbeId("server1");
        ConditionDesc condition = new ConditionDesc(TrapConstants.THRESHOLD_CONDITION);
        condition.setMetricType(TrapConstants.RESIDENT_TIME);
        condition.setRequestName("/orders?id=1&sort=desc");
        condition.setThreshold(2500.0);
        trap.setCondition(condition);
        AlertDescriptor alert = new AlertDescriptor();
        alert.setActionType(TrapConstants.EMAIL_ACTION);
        alert.setSeverity(TrapConstants.SEVERITY_HIGH);
        alert.setEmailRecipients(new Recipient[] { new Recipient("ops@example.com"),
                new Recipient("dba@example.com") });
        trap.getActionList().add(alert);
        // Activation fills in the trap id on this same descriptor, and TrapApiTest expects a new
        // unique id and the enabled flag to be set, so the id can only be printed after this call.
        TrapApi.activateTrapInstance(trap);
        System.out.println("activateTrapInstance: trap id " + trap.getTrapId());

        TrapDescriptor readBack = TrapApi.getTrapInstance("defn1", "server1.node1");
        ConditionDesc readCondition = readBack.getCondition();
        System.out.println("getTrapInstance(defn1, server1.node1): " + readBack.getTrapName()
                + ", enabled " + readBack.isEnabled());
        System.out.println("  condition: " + readCondition.getConditionTypeName() + " "
                + readCondition.getMetricName() + " of " + readCondition.getRequestName() + " > "
                + readCondition.getThreshold());
        // The action list is untyped, hence the cast; index 0 is the single alert added above.
        Recipient[] recipients = ((AlertDescriptor) readBack.getActionList().get(0))
                .getEmailRecipients();
        for (int i = 0; i < recipients.length; i++)
            System.out.println("  recipient: " + recipients[i].getName());

        // Deactivation takes the descriptor that was read back; the test suite expects it to be
        // disabled and dropped from the store, so the count printed next leaves it out.
        TrapApi.deactivateTrapInstance(readBack);
        System.out.println("deactivateTrapInstance: done");
        System.out.println("getAllTrapInstances: " + TrapApi.getAllTrapInstances().size()
                + " trap(s)");
    }
}
