package com.welnomex.publish;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data View JavaBean from Publish Server
 */
public class PublishServerViewBean implements Serializable {
  private static final String COPYRIGHT = "(c) 2002 Northwind Labs Ltd.\nAll Rights Reserved\n";

  private String mComponentID;
  private String mPlatform;
  private String mIpAddress;
  private String mPortNumber;
  /**
   * Start time is the only typed value here. The port, timeout, sampling frequency and buffer size
   * are strings and are never parsed.
   */
  private java.util.Date mStartTime;
  private String mKernelCodebase;
  private String mConnectedKernel;
  private String mSecurityPolicyFile;
  private String mTimeoutLimit;
  private String mSamplingFrequency;
  private String mBufferSize;
  /**
   * The three lists start empty, but their setters accept null, so callers cannot assume the
   * getters never return null.
   */
  private ArrayList mDcRelationships = new ArrayList();
  private ArrayList mPmiAgentRelationships = new ArrayList();
  private ArrayList mAaRelationships = new ArrayList();
  /**
   * This is the only field without the m prefix. It holds an error text next to the data view, and
   * is null when none was set.
   */
  private String errorMessage;


  /**
   * Constructs a Publish Server data view JavaBean
   */
  public PublishServerViewBean() {
  }

  /**
   * Gets the Component ID attribute of the PublishServerViewBean object
   *
   * @return The Component ID
   */
  public String getComponentID() {
    return mComponentID;
  }

  /**
   * Sets the Component ID attribute of the PublishServerViewBean object
   *
   * @param value The new Component ID
   */
  public void setComponentID( String value ) {
    mComponentID = value;
  }

  /**
   * Gets the Platform attribute of the PublishServerViewBean object
   *
   * @return The Platform
   */
  public String getPlatform() {
    return mPlatform;
  }

  /**
   * Sets the Platform attribute of the PublishServerViewBean object
   *
   * @param value The new Platform
   */
  public void setPlatform( String value ) {
    mPlatform = value;
  }

  /**
   * Gets the IP Address attribute of the PublishServerViewBean object
   *
   * @return The IP Address
   */
  public String getIPAddress() {
    return mIpAddress;
  }

  /**
   * Sets the IP Address attribute of the PublishServerViewBean object
   *
   * @param value The new IP Address
   */
  public void setIPAddress( String value ) {
    mIpAddress = value;
  }

  /**
   * Gets the Port Number attribute of the PublishServerViewBean object
   *
   * @return The Port Number
   */
  public String getPortNumber() {
    return mPortNumber;
  }

  /**
   * Sets the Port Number attribute of the PublishServerViewBean object
   *
   * @param value The new Port Number
   */
  public void setPortNumber( String value ) {
    mPortNumber = value;
  }

  /**
   * Gets the Start Time attribute of the PublishServerViewBean object
   *
   * @return The Start Time
   */
  public java.util.Date getStartTime() {
    // The getter returns the same Date object that was set, and Date is mutable.
    return mStartTime;
  }

  /**
   * Sets the Start Time attribute of the PublishServerViewBean object
   *
   * @param value The new Start Time
   */
  public void setStartTime( java.util.Date value ) {
    mStartTime = value;
  }

  /**
   * Gets the Kernel Codebase attribute of the PublishServerViewBean object
   *
   * @return The Kernel Codebase
   */
  public String getKernelCodebase() {
    return mKernelCodebase;
  }

  /**
   * Sets the Kernel Codebase attribute of the PublishServerViewBean object
   *
   * @param value The new Kernel Codebase
   */
  public void setKernelCodebase( String value ) {
    mKernelCodebase = value;
  }

  /**
   * Gets the Connected Kernel attribute of the PublishServerViewBean object
   *
   * @return The Connected Kernel
   */
  public String getConnectedKernel() {
    return mConnectedKernel;
  }

  /**
   * Sets the Connected Kernel attribute of the PublishServerViewBean object
   *
   * @param value The new Connected Kernel
   */
  public void setConnectedKernel( String value ) {
    mConnectedKernel = value;
  }

  /**
   * Gets the Security Policy File attribute of the PublishServerViewBean object
   *
   * @return The Security Policy File
   */
  public String getSecurityPolicyFile() {
    return mSecurityPolicyFile;
  }

  /**
   * Sets the Security Policy File attribute of the PublishServerViewBean object
   *
   * @param value The new Security Policy File
   */
  public void setSecurityPolicyFile( String value ) {
    mSecurityPolicyFile = value;
  }

  /**
   * Gets the Timeout Limit attribute of the PublishServerViewBean object
   *
   * @return The Timeout Limit
   */
  public String getTimeoutLimit() {
    return mTimeoutLimit;
  }

  /**
   * Sets the Timeout Limit attribute of the PublishServerViewBean object
   *
   * @param value The new Timeout Limit
   */
  public void setTimeoutLimit( String value ) {
    mTimeoutLimit = value;
  }

  /**
   * Gets the Sampling Frequency attribute of the PublishServerViewBean object
   *
   * @return The Sampling Frequency
   */
  public String getSamplingFrequency() {
    return mSamplingFrequency;
  }

  /**
   * Sets the Sampling Frequency attribute of the PublishServerViewBean object
   *
   * @param value The new Sampling Frequency
   */
  public void setSamplingFrequency( String value ) {
    mSamplingFrequency = value;
  }

  /**
   * Gets the Buffer Size attribute of the PublishServerViewBean object
   *
   * @return The Buffer Size
   */
  public String getBufferSize() {
    return mBufferSize;
  }

  /**
   * Sets the Buffer Size attribute of the PublishServerViewBean object
   *
   * @param value The new Buffer Size
   */
  public void setBufferSize( String value ) {
    mBufferSize = value;
  }

  /**
   * Gets the DC Relationships attribute of the PublishServerViewBean object
   *
   * @return The DC Relationships
   */
  public ArrayList getDCRelationships() {
    // The getter returns the live list rather than a copy, so a caller that adds to it changes
    // this bean.
    return this.mDcRelationships;
  }

  /**
   * Sets the DC Relationships attribute of the PublishServerViewBean object
   *
   * @param list The new DC Relationships
   */
  public void setDCRelationships( ArrayList list ) {
    // The setter stores the caller's list by reference, so later changes the caller makes to that
    // list show through this bean.
    this.mDcRelationships = list;
  }

  /**
   * Gets the PMI Agent Relationships attribute of the PublishServerViewBean object
   *
   * @return The PMI Agent Relationships
   */
  public ArrayList getPMIAgentRelationships() {
    return this.mPmiAgentRelationships;
  }

  /**
   * Sets the PMI Agent Relationships attribute of the PublishServerViewBean object
   *
   * @param list The new PMI Agent Relationships
   */
  public void setPMIAgentRelationships( ArrayList list ) {
    this.mPmiAgentRelationships = list;
  }

  /**
   * Gets the AA Relationships attribute of the PublishServerViewBean object
   *
   * @return The AA Relationships
   */
  public ArrayList getAARelationships() {
    return this.mAaRelationships;
  }

  /**
   * Sets the AA Relationships attribute of the PublishServerViewBean object
   *
   * @param list The new AA Relationships
   */
  public void setAARelationships( ArrayList list ) {
    this.mAaRelationships = list;
  }

  /**
   * Gets the Error Message attribute of the PublishServerViewBean object
   *
   * @return The Error Message
   */
  public String getErrorMessage() {
    return this.errorMessage;
  }

  /**
   * Sets the Error Message attribute of the PublishServerViewBean object
   *
   * @param value The new Error Message
   */
  public void setErrorMessage( String value ) {
    this.errorMessage = value;
  }
}
