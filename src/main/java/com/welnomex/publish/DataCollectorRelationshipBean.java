package com.welnomex.publish;

import java.io.Serializable;

/**
 * Data Collector Relationship JavaBean
 */
public class DataCollectorRelationshipBean implements Serializable {
    /**
     * This private static constant is not read anywhere in the class and is not part of the
     * serialized state.
     */
    private static final String copyright = "(c) 2002 Northwind Labs Ltd.\nAll Rights Reserved\n";

    /**
     * The admin and application server names are held as plain strings and never cross-checked
     * against the other fields.
     */
    private String mAdminServer;
    private String mApplicationServer;
    private String mComponentID;
    private String mPlatform;
    private String mIpAddress;
    /**
     * Like the other fields, the listen port is kept as text, so any string, including null or
     * empty, is accepted unchanged.
     */
    private String mListenPortNumber;

    /**
     * Constructs a Data Collector Relationship for Publish Server
     */
    public DataCollectorRelationshipBean() {
    }

    /**
     * Gets the Admin Server Name attribute of the DataCollectorRelationshipBean object
     *
     * @return The Admin Server Name
     */
    public String getAdminServer() {
        // Every getter returns whatever was last set, and that is null when the setter was never
        // called.
        return mAdminServer;
    }

    /**
     * Sets the Admin Server Name attribute of the DataCollectorRelationshipBean object
     *
     * @param adminServer The new Admin Server Name
     */
    public void setAdminServer( String adminServer ) {
        mAdminServer = adminServer;
    }

    /**
     * Gets the Application Server Name attribute of the DataCollectorRelationshipBean object
     *
     * @return The Application Server Name
     */
    public String getApplicationServer() {
        return mApplicationServer;
    }

    /**
     * Sets the Application Server Name attribute of the DataCollectorRelationshipBean object
     *
     * @param appServer The new Application Server Name
     */
    public void setApplicationServer( String appServer ) {
        mApplicationServer = appServer;
    }

    /**
     * Gets the Component ID attribute of the DataCollectorRelationshipBean object
     *
     * @return The Component ID
     */
    public String getComponentID() {
        return mComponentID;
    }

    /**
     * Sets the Component ID attribute of the DataCollectorRelationshipBean object
     *
     * @param value The new Component ID
     */
    public void setComponentID( String value ) {
        mComponentID = value;
    }

    /**
     * Gets the Platform attribute of the DataCollectorRelationshipBean object
     *
     * @return The Platform
     */
    public String getPlatform() {
        return mPlatform;
    }

    /**
     * Sets the Platform attribute of the DataCollectorRelationshipBean object
     *
     * @param value The new Platform
     */
    public void setPlatform( String value ) {
        mPlatform = value;
    }

    /**
     * Gets the IP Address attribute of the DataCollectorRelationshipBean object
     *
     * @return The IP Address
     */
    public String getIPAddress() {
        return mIpAddress;
    }

    /**
     * Sets the IP Address attribute of the DataCollectorRelationshipBean object
     *
     * @param value The new IP Address
     */
    public void setIPAddress( String value ) {
        mIpAddress = value;
    }

    /**
     * Gets the Listen Port Number attribute of the DataCollectorRelationshipBean object
     *
     * @return The Listen Port Number
     */
    public String getListenPortNumber() {
        return mListenPortNumber;
    }

    /**
     * Sets the Listen Port Number attribute of the DataCollectorRelationshipBean object
     *
     * @param value The new Listen Port Number
     */
    public void setListenPortNumber( String value ) {
        mListenPortNumber = value;
    }
}
