/*
 * Describes the condition that fires a trap: its type, the request, method, resource or SQL it
 * matches, a metric with a threshold and bound direction, a schedule and an exception class. Codes
 * are stored as chars and bytes from TrapConstants. Paired name getters and setters translate them
 * to and from fixed strings such as "THRESHOLD" or "CPU_TIME", so a descriptor can be read or
 * filled in by name. By default it is a threshold condition with an upper bound, an undefined
 * schedule and metric 0, which reads as OCCURRENCE.
 */
package com.welnomex.publish.trap;

import java.io.Serializable;

public class ConditionDesc
  implements TrapConstants, Serializable
{
  private static final String COPYRIGHT = "(c) 2002 Sample Systems Corp.\nAll Rights Reserved\n";
  private char mConditionType = THRESHOLD_CONDITION;

  private String mRequestName;

  private String mFullMethodName;

  private byte mMetricType;

  private String mResourceMatch;

  private String mSQLMatch;

  private double mThreshold;

  private char mUpperLowerBound = UPPER_BOUNDARY;

  private String mServerResource;
  private char mSchedule = UNDEFINED_SCHEDULE;

  private String mExceptionClassName;
  public ConditionDesc()
  {
  }
  public ConditionDesc(char conditionType)
  {
    this.mConditionType = conditionType;
  }

  public char getConditionType() {
    return this.mConditionType;
  }
  public void setConditionType(char type) {
    this.mConditionType = type;
  }
  /**
   * Only the first character counts: "THRESHOLD" gives 'T' and "SERVER_RESOURCE" gives 'S',
   * matching the constants; an empty string throws.
   */
  public void setConditionType(String typeStr) {
    this.mConditionType = typeStr.charAt(0);
  }

  /**
   * RESOURCE_CONDITION ('R') has no case here, so it reads as "NA" like any other unmatched code.
   */
  public String getConditionTypeName()
  {
    switch (this.mConditionType) {
    case THRESHOLD_CONDITION:
      return "THRESHOLD";
    case SERVER_RESOURCE_CONDITION:
      return "SERVER_RESOURCE";
    }
    return "NA";
  }

  /**
   * A null or unrecognised name leaves the current type untouched, so this method cannot set 'R'.
   */
  public void setConditionTypeName(String condName)
  {
    if (condName != null) {
      if (condName.equals("THRESHOLD"))
        this.mConditionType = THRESHOLD_CONDITION;
      else if (condName.equals("SERVER_RESOURCE"))
        this.mConditionType = SERVER_RESOURCE_CONDITION;
    }
  }

  public String getRequestName()
  {
    return this.mRequestName;
  }
  public void setRequestName(String requestName) {
    this.mRequestName = requestName;
  }

  public String getFullMethodName()
  {
    return this.mFullMethodName;
  }
  public void setFullMethodName(String methodName) {
    this.mFullMethodName = methodName;
  }

  public String getSqlMatch()
  {
    return this.mSQLMatch;
  }
  public void setSqlMatch(String sqlMatch) {
    this.mSQLMatch = sqlMatch;
  }

  public byte getMetricType()
  {
    return this.mMetricType;
  }
  public void setMetricType(byte metricType) {
    this.mMetricType = metricType;
  }
  /**
   * Byte.parseByte accepts -128 to 127; on failure the stack trace goes to System.err and the
   * previous metric stays.
   */
  public void setMetricType(String metricTypeStr) {
    try {
      this.mMetricType = Byte.parseByte(metricTypeStr);
    } catch (NumberFormatException formatExc) {
      formatExc.printStackTrace(System.err);
    }
  }

  /**
   * LOCK_ACQUISITION_TIME (6) has no case, so like any other unmatched code it comes back as
   * "UNKNOWN".
   */
  public String getMetricName()
  {
    switch (this.mMetricType) {
    case OCCURRENCE:
      return "OCCURRENCE";
    case CPU_TIME:
      return "CPU_TIME";
    case WAIT_TIME:
      return "WAIT_TIME";
    case RESIDENT_TIME:
      return "RESIDENT_TIME";
    case MISBEHAVING_TXN:
      return "MISBEHAVING_TXN";
    case SQL_CALLS:
      return "SQL_CALLS";
    case UNCAUGHT_EXCEPTIONS:
      return "UNCAUGHT_EXCEPTIONS";
    }
    return "UNKNOWN";
  }

  /**
   * An unrecognised name is not ignored here but falls back to OCCURRENCE, and only null leaves
   * the metric as it was. "LOCK_ACQUISITION_TIME" is not matched, so it also maps to 0.
   */
  public void setMetricName(String metricName)
  {
    if (metricName != null) {
      if (metricName.equals("OCCURRENCE"))
        this.mMetricType = OCCURRENCE;
      else if (metricName.equals("CPU_TIME"))
        this.mMetricType = CPU_TIME;
      else if (metricName.equals("RESIDENT_TIME"))
        this.mMetricType = RESIDENT_TIME;
      else if (metricName.equals("MISBEHAVING_TXN"))
        this.mMetricType = MISBEHAVING_TXN;
      else if (metricName.equals("WAIT_TIME"))
        this.mMetricType = WAIT_TIME;
      else if (metricName.equals("SQL_CALLS"))
        this.mMetricType = SQL_CALLS;
      else if (metricName.equals("UNCAUGHT_EXCEPTIONS"))
        this.mMetricType = UNCAUGHT_EXCEPTIONS;
      else
        this.mMetricType = OCCURRENCE;
    }
  }

  public String getResourceMatch()
  {
    return this.mResourceMatch;
  }
  public void setResourceMatch(String match) {
    this.mResourceMatch = match;
  }

  public double getThreshold()
  {
    return this.mThreshold;
  }
  public void setThreshold(double thresh) {
    this.mThreshold = thresh;
  }
  public void setThreshold(String threshStr) {
    try {
      this.mThreshold = Double.parseDouble(threshStr);
    } catch (NumberFormatException formatExc) {
      formatExc.printStackTrace(System.err);
    }
  }
  public char getUpperLowerBound() {
    return this.mUpperLowerBound;
  }
  public void setUpperLowerBound(char upperLower) {
    this.mUpperLowerBound = upperLower;
  }
  /**
   * As with the other char setters that take a String, "LOWER" yields 'L' (LOWER_BOUNDARY) and an
   * empty string throws.
   */
  public void setUpperLowerBound(String upperLowerStr) {
    this.mUpperLowerBound = upperLowerStr.charAt(0);
  }
  public String getServerResource() {
    return this.mServerResource;
  }
  public void setServerResource(String serverResource) {
    this.mServerResource = serverResource;
  }
  public char getSchedule() {
    return this.mSchedule;
  }
  public void setSchedule(char sched) {
    this.mSchedule = sched;
  }

  public String getScheduleName()
  {
    switch (this.mSchedule) {
    case COMPLETION_SCHEDULE:
      return "COMPLETION";
    case INFLIGHT_SCHEDULE:
      return "INFLIGHT";
    }
    return "UNDEFINED";
  }

  /**
   * Unlike setConditionTypeName, this throws NullPointerException on a null name, and any
   * unrecognised name resets the schedule to UNDEFINED_SCHEDULE.
   */
  public void setScheduleName(String schedName)
  {
    if (schedName.equals("INFLIGHT"))
      this.mSchedule = INFLIGHT_SCHEDULE;
    else if (schedName.equals("COMPLETION"))
      this.mSchedule = COMPLETION_SCHEDULE;
    else
      this.mSchedule = UNDEFINED_SCHEDULE;
  }
  public String getExceptionClassName() {
    return this.mExceptionClassName;
  }
  public void setExceptionClassName(String exceptionClassName) {
    this.mExceptionClassName = exceptionClassName;
  }
}
