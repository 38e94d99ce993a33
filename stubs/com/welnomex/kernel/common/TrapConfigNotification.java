package com.welnomex.kernel.common;

import java.rmi.RemoteException;

/**
 * Stand-in for the kernel, another program: callbacks for changed trap configurations.
 */
public interface TrapConfigNotification {
    public void updatedTrapConfig(TrapConfig trapConfig) throws RemoteException;

    public void removedTrapConfig(TrapConfig trapConfig) throws RemoteException;
}
