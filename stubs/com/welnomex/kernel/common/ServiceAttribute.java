package com.welnomex.kernel.common;

/**
 * Stand-in for the kernel, another program: names a registered service by its type and
 * component id.
 */
public class ServiceAttribute {
    private String mServiceType;
    private String mComponentID;

    public ServiceAttribute(String serviceType, String componentID) {
        mServiceType = serviceType;
        mComponentID = componentID;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public String getComponentID() {
        return mComponentID;
    }
}
