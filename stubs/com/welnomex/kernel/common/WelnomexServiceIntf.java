package com.welnomex.kernel.common;

import java.rmi.RemoteException;

/**
 * Stand-in for the kernel, another program: what every registered service answers.
 */
public interface WelnomexServiceIntf {
    public Object dumpState() throws RemoteException;
}
