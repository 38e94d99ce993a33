package com.welnomex.publish;

import java.io.Serializable;

/**
 * PMI Agent Relationship JavaBean
 */
public class PMIAgentRelationshipBean implements Serializable {
    /**
     * This private static constant is never read and does not affect serialization.
     */
    private static final String copyright = "(c) 2002 Northwind Labs Ltd.\nAll Rights Reserved\n";

    /**
     * Unlike the other relationship beans, this one carries no component ID or listen port, only
     * server names, platform and address.
     */
    private String mAdminServer;
    private String mApplicationServer;
    private String mPlatform;
    private String mIpAddress;

    /**
     * Constructs a PMI Agent Relationship for Publish Server
     */
    public PMIAgentRelationshipBean() {
    }

    /**
     * Gets the Admin Server Name attribute of the PMIAgentRelationshipBean object
     *
     * @return The Admin Server Name
     */
    public String getAdminServer() {
        // The getters return null until the matching setter has run, because the no-argument
        // constructor sets nothing.
        return mAdminServer;
    }

    /**
     * Sets the Admin Server Name attribute of the PMIAgentRelationshipBean object
     *
     * @param value The new Admin Server Name
     */
    public void setAdminServer( String value ){
        mAdminServer = value;
    }

    /**
     * Gets the Application Server Name attribute of the PMIAgentRelationshipBean object
     *
     * @return The Application Server Name
     */
    public String getApplicationServer() {
        return mApplicationServer;
    }

    /**
     * Sets the Application Server Name attribute of the PMIAgentRelationshipBean object
     *
     * @param value The new Application Server Name
     */
    public void setApplicationServer( String value ){
        mApplicationServer = value;
    }

    /**
     * Gets the Platform attribute of the PMIAgentRelationshipBean object
     *
     * @return The Platform
     */
    public String getPlatform() {
        return mPlatform;
    }

    /**
     * Sets the Platform attribute of the PMIAgentRelationshipBean object
     *
     * @param value The new Platform
     */
    public void setPlatform( String value ){
        mPlatform = value;
    }

    /**
     * Gets the IP Address attribute of the PMIAgentRelationshipBean object
     *
     * @return The IP Address
     */
    public String getIPAddress() {
        return mIpAddress;
    }

    /**
     * Sets the IP Address attribute of the PMIAgentRelationshipBean object
     *
     * @param value The new IP Address
     */
    public void setIPAddress( String value ){
        mIpAddress = value;
    }
}
