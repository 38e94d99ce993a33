package com.welnomex.kernel.common;

import java.util.ArrayList;

/**
 * Stand-in for the kernel, another program: a cursor over a snapshot of trap configurations, so
 * the store may change while a caller walks it.
 */
public class TrapConfigList {
    private ArrayList mConfigs;
    private int mIndex;

    TrapConfigList(ArrayList configs) {
        mConfigs = configs;
    }

    public void first() {
        mIndex = 0;
    }

    public boolean hasNext() {
        return mIndex < mConfigs.size();
    }

    public TrapConfig next() {
        return (TrapConfig) mConfigs.get(mIndex++);
    }
}
