package com.welnomex.kernel.common;

import java.util.ArrayList;

/**
 * Stand-in for the kernel, another program: its lookup service, a registry of services by type
 * and component id. LookupAgentFactory holds the one registry of the JVM.
 */
public class LookupAgent {
    private ArrayList mProxies = new ArrayList();

    LookupAgent() {
    }

    /**
     * Registers a service, in place of one registered under the same type and component id.
     */
    public synchronized void register(ServiceAttribute attr, Object service) {
        ServiceProxy old = lookup(attr);
        if (old != null)
            mProxies.remove(old);
        mProxies.add(new ServiceProxy(attr, service));
    }

    public synchronized ServiceProxyList getAllProxies(String serviceType) {
        ArrayList proxies = new ArrayList();
        for (int i = 0; i < mProxies.size(); i++) {
            ServiceProxy proxy = (ServiceProxy) mProxies.get(i);
            if (proxy.getServiceAttribute().getServiceType().equals(serviceType))
                proxies.add(proxy);
        }
        return new ServiceProxyList(proxies);
    }

    /**
     * Returns the service registered with the attribute's type and component id, or null.
     */
    public synchronized ServiceProxy lookup(ServiceAttribute attr) {
        for (int i = 0; i < mProxies.size(); i++) {
            ServiceAttribute check = ((ServiceProxy) mProxies.get(i)).getServiceAttribute();
            if (check.getServiceType().equals(attr.getServiceType())
                    && check.getComponentID().equals(attr.getComponentID()))
                return (ServiceProxy) mProxies.get(i);
        }
        return null;
    }
}
