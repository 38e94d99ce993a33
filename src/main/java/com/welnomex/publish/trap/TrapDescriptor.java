/*
 * Bundles one trap definition: its ids, owning probe and user, name, the ConditionDesc to test and
 * a list of actions. It also holds the duration, activation date, enable and reset state,
 * deactivation and recovery counts, suppression time and group id. It is a plain Serializable bean
 * whose only logic is isSuppressionEnabled. The condition, action list and date are held by
 * reference, so changes made through the returned objects show up in the descriptor.
 */
package com.welnomex.publish.trap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrapDescriptor
  implements Serializable
{
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5724-L62\n\n(C) Copyright Example Corp. 2005 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n@(#)65   1.3   ppe.publish/src/java/com/welnomex/publish/trap/TrapDescriptor.java, am_ppe.publish, claret 12/30/04 20:39:04\n";
  private String mTrapId;
  private String mTrapDefnId;
  private String mProbeId;
  private int mUserId;
  private String mTrapName;
  private ConditionDesc mCondition;
  /**
   * Starts as an empty list, so getActionList returns non-null until setActionList is given null.
   */
  private ArrayList mActionList = new ArrayList();

  private long mDuration;
  private Date mActivationDate;
  private boolean mEnabled;
  private boolean mResetFlag;
  private int mDeactivateCount;

  private int mSuppressionTime;

  private String mGroupId;

  private int mRecovertTimes;

  public String getTrapId()
  {
    return this.mTrapId;
  }
  public void setTrapId(String trapId) {
    this.mTrapId = trapId;
  }
  public String getTrapDefnId() {
    return this.mTrapDefnId;
  }
  public void setTrapDefnId(String trapDefnId) {
    this.mTrapDefnId = trapDefnId;
  }
  public String getProbeId() {
    return this.mProbeId;
  }
  public void setProbeId(String probeId) {
    this.mProbeId = probeId;
  }
  public int getUserId() {
    return this.mUserId;
  }
  public void setUserId(int userId) {
    this.mUserId = userId;
  }
  public String getTrapName() {
    return this.mTrapName;
  }
  public void setTrapName(String name) {
    this.mTrapName = name;
  }
  public ConditionDesc getCondition() {
    return this.mCondition;
  }
  public void setCondition(ConditionDesc condDesc) {
    this.mCondition = condDesc;
  }
  /**
   * Returns the live list, not a copy; it is typed as List, while setActionList takes an
   * ArrayList.
   */
  public List getActionList() {
    return this.mActionList;
  }
  public void setActionList(ArrayList list) {
    this.mActionList = list;
  }
  public long getDuration() {
    return this.mDuration;
  }
  public void setDuration(long duration) {
    this.mDuration = duration;
  }
  public Date getActivationDate() {
    return this.mActivationDate;
  }
  public void setActivationDate(Date activateDate) {
    this.mActivationDate = activateDate;
  }
  /**
   * Reads the same field as isEnabled below.
   */
  public boolean getEnabled() {
    return this.mEnabled;
  }
  public boolean isEnabled() {
    return this.mEnabled;
  }
  public void setEnabled(boolean enabled) {
    this.mEnabled = enabled;
  }
  public int getDeactivateCount() {
    return this.mDeactivateCount;
  }
  public void setDeactivateCount(int deactivateCount) {
    this.mDeactivateCount = deactivateCount;
  }
  public int getSuppressionTime() {
    return this.mSuppressionTime;
  }
  public void setSuppressionTime(int suppressionTime) {
    this.mSuppressionTime = suppressionTime;
  }
  /**
   * Any nonzero value counts, negatives included: 0 gives false, while 30 and -1 give true.
   */
  public boolean isSuppressionEnabled() {
    if (this.mSuppressionTime == 0) {
      return false;
    }
    return true;
  }

  public String getGroupId()
  {
    return this.mGroupId;
  }

  public void setGroupId(String pGroupId)
  {
    this.mGroupId = pGroupId;
  }

  public int getRecovertTimes() {
    return this.mRecovertTimes;
  }
  public void setRecovertTimes(int recovertTimes) {
    this.mRecovertTimes = recovertTimes;
  }
}
