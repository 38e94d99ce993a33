/*
 * Collects the codes shared by the trap classes: char codes for condition type, bound, schedule
 * and alert action, and byte codes for the metric. It also holds strings and periods for resource
 * states, formulas, topics and severities. ConditionDesc and AlertDescriptor store and compare
 * these values directly, so changing one changes how stored descriptors are read.
 */
package com.welnomex.publish.trap;

public abstract interface TrapConstants
{
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5724-L62\n\n\n(C) Copyright Example Corp. 2005, 2006 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n@(#)63   1.8   itcam.ms/ppe.publish/java/com/welnomex/publish/trap/TrapConstants.java, itcam.ms-ppe.publish, itcam_wr_7103, 20120727FP3LA2 7/12/06 14:13:59\n";
  /**
   * ConditionDesc names only 'T' and 'S'. Its String setters keep the first letter of a full word,
   * which lines up with these codes.
   */
  public static final char THRESHOLD_CONDITION = 'T';
  public static final char RESOURCE_CONDITION = 'R';
  public static final char SERVER_RESOURCE_CONDITION = 'S';
  /**
   * UPPER_BOUNDARY and UNDEFINED_SCHEDULE both use 'U'; they live in separate ConditionDesc
   * fields, so a 'U' only has meaning together with the field that holds it.
   */
  public static final char UPPER_BOUNDARY = 'U';
  public static final char LOWER_BOUNDARY = 'L';
  public static final char INFLIGHT_SCHEDULE = 'I';
  public static final char COMPLETION_SCHEDULE = 'C';
  public static final char UNDEFINED_SCHEDULE = 'U';

  /**
   * Metric codes run from 0 to 7 with no gaps; 0 is also the default of an unset ConditionDesc
   * metric, so an unset metric reads as OCCURRENCE.
   */
  public static final byte OCCURRENCE = 0;
  public static final byte CPU_TIME = 1;
  public static final byte RESIDENT_TIME = 2;
  public static final byte WAIT_TIME = 3;
  public static final byte SQL_CALLS = 4;
  public static final byte UNCAUGHT_EXCEPTIONS = 5;
  public static final byte LOCK_ACQUISITION_TIME = 6;
  public static final byte MISBEHAVING_TXN = 7;

  /**
   * Action codes are single letters, and LOG_ACTION is AlertDescriptor's default; AlertDescriptor
   * also has a boolean GC flag that is separate from these codes.
   */
  public static final char LOG_ACTION = 'L';
  public static final char EMAIL_ACTION = 'E';
  public static final char SNMP_ACTION = 'S';
  public static final char METHOD_TRACE_ACTION = 'M';
  public static final char STACK_TRACE_ACTION = 'T';
  public static final char THREAD_DUMP_ACTION = 'D';
  public static final char HEAP_DUMP_ACTION_NO_GC = 'H';
  public static final char HEAP_DUMP_ACTION_PERFORM_GC = 'G';
  public static final String AVAILABILITY_RESOURCE = "AVAILABLE";

  public static final String UNAVAILABILITY_RESOURCE = "UNAVAILABLE";

  public static final String ALLOC_CREATE_RATIO_FORMULA = "connectionPoolModule.allocCreateRatio";

  public static final String AVG_WAITERS_FORMULA = "connectionPoolModule.avgConcurrentWaiters";

  public static final String AVG_PCT_USED_FORMULA = "connectionPoolModule.avgPercentUsed";

  public static final String REQUEST_RATE_FORMULA = "request.requestRate";

  /**
   * The three 60000 periods are equal, and CPU_COUNT_PERIOD at 300000 is five times as long.
   */
  public static final long REQUEST_RATE_COUNT_PERIOD = 60000L;
  public static final String ERROR_RATE_FORMULA = "request.errorRate";
  public static final long ERROR_RATE_COUNT_PERIOD = 60000L;
  public static final String REQUEST_RESPONSE_TIME_FORMULA = "request.responseTime";

  public static final String AVG_REQUEST_RESPONSE_TIME_FORMULA = "request.avgResponseTime";

  public static final String GC_RATE_FORMULA = "garbage.gcRate";

  public static final long GC_RATE_COUNT_PERIOD = 60000L;

  public static final String GC_COLLECTION_TIME_FORMULA = "garbage.collectionTime";

  public static final String GC_USED_OBJECTS_FORMULA = "garbage.usedObjects";

  public static final String GC_USED_OBJECT_SPACE_FORMULA = "garbage.usedObjectSpace";

  public static final String GC_TOTAL_OBJECT_SPACE_FORMULA = "garbage.totalObjectSpace";

  public static final String GC_PCT_HEAP_USED_FORMULA = "garbage.percentHeapUsed";

  public static final String GC_AVG_PCT_HEAP_USED_FORMULA = "garbage.avgPercentHeapUsed";

  public static final String PMI_PCT_HEAP_USED_FORMULA = "pmi.percentHeapUsed";

  public static final String AVG_PLATFORM_CPU_USAGE = "cpu.usage.avgPlatform";

  public static final String AVG_JVM_CPU_USAGE = "cpu.usage.avgJvm";

  public static final long CPU_COUNT_PERIOD = 300000L;
  /**
   * Property key whose fallback value is NUM_AVG_VALUES_DEFAULT, 20.
   */
  public static final String NUM_AVG_VALUES_PROP = "welnomex.trap.numAvgValues";
  public static final int NUM_AVG_VALUES_DEFAULT = 20;
  /**
   * Severities rise in steps of 5, so LOW < MEDIUM < HIGH holds as plain ints; AlertDescriptor
   * stores severity as an int without checking it against these.
   */
  public static final int SEVERITY_LOW = 5;
  public static final int SEVERITY_MEDIUM = 10;
  public static final int SEVERITY_HIGH = 15;

  public static final String GC_EVENT_TOPIC = "GARBAGE";
  public static final String MAX_HEAP_SIZE = "MAX_HEAP_SIZE";
  public static final String MIN_HEAP_SIZE = "MIN_HEAP_SIZE";

  public static final String PMI_HEAP_USED_TOPIC = "PMI_HEAP_USED_TOPIC";
}
