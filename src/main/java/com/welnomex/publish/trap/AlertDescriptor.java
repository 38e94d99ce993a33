/*
 * Holds the action part of a trap alert: an action code from TrapConstants (log by default), a
 * count, a severity, a suppression time, a GC flag, a time interval and an array of email
 * recipients. Each numeric field has a String setter that parses the text; on bad input it prints
 * the stack trace to System.err and keeps the old value. The recipient array cooperates with
 * Recipient, because the first recipient is linked back here and renaming it grows the array
 * through underHandedAddRecipient.
 */
package com.welnomex.publish.trap;

import java.io.Serializable;

public class AlertDescriptor
  implements Serializable, TrapConstants, Cloneable
{
  private static final String COPYRIGHT = "(c) 2002 Sample Systems Corp.\nAll Rights Reserved\n";
  private char mActionType = LOG_ACTION;
  private int mAlertCount;
  private Recipient[] mEmailRecipients;
  private int mSeverity;
  private int mSuppressionTime;
  private boolean mPerformGC;
  private long mTimeInterval = 0L;

  public char getActionType()
  {
    return this.mActionType;
  }
  public void setActionType(char actionType) {
    this.mActionType = actionType;
  }
  /**
   * Keeps only the first character, so "EMAIL" becomes 'E' (EMAIL_ACTION); an empty string throws
   * StringIndexOutOfBoundsException and null throws NullPointerException.
   */
  public void setActionType(String actionTypeStr) {
    this.mActionType = actionTypeStr.charAt(0);
  }
  public int getAlertCount() {
    return this.mAlertCount;
  }
  public void setAlertCount(int alertCount) {
    this.mAlertCount = alertCount;
  }
  public void setAlertCount(String alertCountStr) {
    try {
      this.mAlertCount = Integer.parseInt(alertCountStr);
    } catch (NumberFormatException formatExc) {
      formatExc.printStackTrace(System.err);
    }
  }
  public Recipient[] getEmailRecipients() {
    return this.mEmailRecipients;
  }
  /**
   * The array is stored as given and must not be null. Only element 0 gets its parent set, so only
   * renaming that recipient grows the list.
   */
  public void setEmailRecipients(Recipient[] recipients) {
    this.mEmailRecipients = recipients;
    if (recipients.length > 0)
      recipients[0].setParent(this);
  }

  // Called when the first recipient is renamed: grows the list by one slot,
  // inserting a copy of the last recipient's name before the last recipient.
  void underHandedAddRecipient()
  {
    // Example: [A, B, C] becomes [A, B, C', C], where C' is a new Recipient with C's name and no
    // parent. For [A] the loop copies nothing and the result is [A', A]. An empty array, or a
    // first recipient with no name, leaves the array unchanged.
    if ((this.mEmailRecipients.length > 0) && (this.mEmailRecipients[0].getName() != null))
    {
      int len = this.mEmailRecipients.length;
      Recipient[] newArr = new Recipient[len + 1];
      Recipient newRecip = new Recipient(this.mEmailRecipients[(len - 1)].getName());
      newArr[(len - 1)] = newRecip;
      newArr[len] = this.mEmailRecipients[(len - 1)];
      for (int i = 0; i < len - 1; i++) {
        newArr[i] = this.mEmailRecipients[i];
      }
      this.mEmailRecipients = newArr;
    }
  }

  public int getSeverity()
  {
    return this.mSeverity;
  }
  public void setSeverity(int severity) {
    this.mSeverity = severity;
  }
  public void setSeverity(String severStr) {
    try {
      this.mSeverity = Integer.parseInt(severStr);
    } catch (NumberFormatException formatExc) {
      formatExc.printStackTrace(System.err);
    }
  }
  public int getSuppressionTime() {
    return this.mSuppressionTime;
  }
  public void setSuppressionTime(int suppressionTime) {
    this.mSuppressionTime = suppressionTime;
  }
  public boolean isPerformGC() {
    return this.mPerformGC;
  }
  public void setPerformGC(boolean performGC) {
    this.mPerformGC = performGC;
  }
  public long getTimeInterval() {
    return this.mTimeInterval;
  }
  public void setTimeInterval(long timeInterval) {
    this.mTimeInterval = timeInterval;
  }
  /**
   * Parses with Integer.parseInt, so text outside the int range fails and leaves the interval
   * unchanged even though the field is a long.
   */
  public void setTimeInterval(String timeIntervalStr) {
    try {
      this.mTimeInterval = Integer.parseInt(timeIntervalStr);
    } catch (NumberFormatException formatExc) {
      formatExc.printStackTrace(System.err);
    }
  }
}
