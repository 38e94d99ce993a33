package com.welnomex.publish.server;

import com.welnomex.publish.PublishServerViewBean;
import com.welnomex.publish.PublishServiceIntf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the publish server, another program: answers dumpState() with the view it was
 * given and refuses every other call.
 */
public class PublishServerStub {
    public static PublishServiceIntf create(final PublishServerViewBean view) {
        return (PublishServiceIntf) Proxy.newProxyInstance(
                PublishServiceIntf.class.getClassLoader(),
                new Class[] { PublishServiceIntf.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("dumpState"))
                            return view;
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
