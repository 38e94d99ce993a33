package com.welnomex.kernel.common;

/**
 * Stand-in for the kernel, another program: a registered service and the attribute it was
 * registered under.
 */
public class ServiceProxy {
    private ServiceAttribute mServiceAttribute;
    private Object mService;

    ServiceProxy(ServiceAttribute attr, Object service) {
        mServiceAttribute = attr;
        mService = service;
    }

    public ServiceAttribute getServiceAttribute() {
        return mServiceAttribute;
    }

    public Object getService() {
        return mService;
    }
}
