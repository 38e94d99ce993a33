package com.welnomex.publish;

import java.io.Serializable;

/**
 * Archive Agent Relationship JavaBean
 */
public class ArchiveAgentRelationshipBean implements Serializable {
	/**
	 * This constant is never read by the class; it stays private and static, so it does not enter
	 * the serialized form.
	 */
	private static final String COPYRIGHT	= "(c) 2002 Northwind Labs Ltd.\nAll Rights Reserved\n";

    /**
     * All four fields start null and no setter checks its argument, so every getter may return
     * null until its setter has run.
     */
    private String mComponentID;
    private String mPlatform;
    private String mIpAddress;
    /**
     * The port is kept as text and never parsed here, so an empty or non-numeric value is stored
     * as given.
     */
    private String mListenPortNumber;

    /**
     * Constructs an Archive Agent Relationship for Publish Server
     */
    public ArchiveAgentRelationshipBean() {
    }

    /**
     * Gets the Component ID attribute of the ArchiveAgentRelationshipBean object
     *
     * @return The Component ID
     */
    public String getComponentID() {
        return mComponentID;
    }

    /**
     * Sets the Component ID attribute of the ArchiveAgentRelationshipBean object
     *
     * @param value The new Component ID
     */
    public void setComponentID( String value ){
        mComponentID = value;
    }

    /**
     * Gets the Platform attribute of the ArchiveAgentRelationshipBean object
     *
     * @return The Platform
     */
    public String getPlatform() {
        return mPlatform;
    }

    /**
     * Sets the Platform attribute of the ArchiveAgentRelationshipBean object
     *
     * @param value The new Platform
     */
    public void setPlatform( String value ){
        mPlatform = value;
    }

    /**
     * Gets the IP Address attribute of the ArchiveAgentRelationshipBean object
     *
     * @return The IP Address
     */
    public String getIPAddress() {
        return mIpAddress;
    }

    /**
     * Sets the IP Address attribute of the ArchiveAgentRelationshipBean object
     *
     * @param value The new IP Address
     */
    public void setIPAddress( String value ){
        mIpAddress = value;
    }

    /**
     * Gets the Listen Port Number attribute of the ArchiveAgentRelationshipBean object
     *
     * @return The Listen Port Number
     */
    public String getListenPortNumber() {
        return mListenPortNumber;
    }

    /**
     * Sets the Listen Port Number attribute of the ArchiveAgentRelationshipBean object
     *
     * @param value The new Listen Port Number
     */
    public void setListenPortNumber( String value ){
        mListenPortNumber = value;
    }
}
