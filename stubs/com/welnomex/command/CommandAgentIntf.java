package com.welnomex.command;

import java.rmi.RemoteException;

/**
 * Stand-in for the data collector (probe), another program: the command agent it registers with
 * the kernel.
 */
public interface CommandAgentIntf {
    /**
     * The component id of the publish server the probe reports to.
     */
    public String getPSComponentId() throws RemoteException;
}
