package com.welnomex.kernel.common;

import java.util.ArrayList;

/**
 * Stand-in for the kernel, another program: a cursor over a snapshot of service proxies.
 */
public class ServiceProxyList {
    private ArrayList mProxies;
    private int mIndex;

    ServiceProxyList(ArrayList proxies) {
        mProxies = proxies;
    }

    public void first() {
        mIndex = 0;
    }

    public int size() {
        return mProxies.size();
    }

    public ServiceProxy next() {
        return (ServiceProxy) mProxies.get(mIndex++);
    }
}
