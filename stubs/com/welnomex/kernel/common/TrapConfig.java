package com.welnomex.kernel.common;

import java.util.Properties;

/**
 * Stand-in for the kernel, another program: one trap configuration, that is a trap id, the probe
 * it is bound to, the owning user and the trap's settings.
 */
public class TrapConfig {
    private String mTrapID;
    private String mProbeComponentID;
    private int mUserID;
    private Properties mTrapInfo;

    public TrapConfig(String trapID, String probeComponentID, int userID, Properties trapInfo) {
        mTrapID = trapID;
        mProbeComponentID = probeComponentID;
        mUserID = userID;
        mTrapInfo = trapInfo;
    }

    public String getTrapID() {
        return mTrapID;
    }

    public String getProbeComponentID() {
        return mProbeComponentID;
    }

    public int getUserID() {
        return mUserID;
    }

    public Properties getTrapInfo() {
        return mTrapInfo;
    }
}
