package com.welnomex.kernel.common;

/**
 * Stand-in for the kernel, another program: hands out the lookup agent, one for the whole JVM.
 */
public class LookupAgentFactory {
    private static LookupAgentFactory cInstance = new LookupAgentFactory();

    private LookupAgent mLookupAgent = new LookupAgent();

    public static LookupAgentFactory getInstance() {
        return cInstance;
    }

    public LookupAgent getLookupAgent() {
        return mLookupAgent;
    }
}
