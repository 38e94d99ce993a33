/*
 * Declares the integer query type codes and the accessors that any implementing query header must
 * provide. Most codes run 1 to 47, with separate values for data sends at 101 and 102 and for
 * server status and stop at 1000 and 9999.
 */
package com.welnomex.publish;

/**
 * An interface is abstract even without the keyword, and every field here is implicitly public
 * static final, so implementing classes can use these names unqualified.
 */
public abstract interface QueryHeaderIntf {
	public static final String COPYRIGHT	= "(c) 2002 Northwind Labs Ltd.\nAll Rights Reserved\n";
	public final static int QUERY_INFLIGHT=1;
	public final static int QUERY_TOP=2;
	public final static int QUERY_PMI=3;
	public final static int QUERY_ACTIVE_REQUEST=4;
	public final static int QUERY_INTROSPECT=5;
	public final static int QUERY_UPDATE_TRAP=6;
	public final static int QUERY_REMOVE_TRAP=7;
	public final static int QUERY_START_SERVICE=8;
	public final static int QUERY_RESTART_SERVICE=9;
	public final static int QUERY_PING_SERVICE=10;
	public final static int QUERY_LOG_SERVICE=11;
	public final static int QUERY_AVAILABILITY=12;
	public final static int QUERY_UPDATE_CONFIG=13;
	public final static int QUERY_REMOVE_CONFIG=14;
	public final static int QUERY_PMI_CLUSTER_RUNTIME=15;
	public final static int QUERY_PMI_SERVER_RUNTIME=16;
	public final static int QUERY_PMI_EJBCOMPONENTS=17;
	public final static int QUERY_PMI_WEBAPPCOMPONENTS=18;
	public final static int QUERY_PMI_APPLICATIONS=19;
	public final static int QUERY_PMI_CONNECTOR_CONNECTIONS=20;
	public final static int QUERY_PMI_EXECUTE_QUEUES=21;
	public final static int QUERY_PMI_JDBC_CONNECTIONPOOLS=22;
	public final static int QUERY_PMI_JMS_RUNTIME=23;
	public final static int QUERY_PMI_JTA_RUNTIME=24;
	public final static int QUERY_PMI_ORB_DATA=25;
	public final static int QUERY_PMI_SERVLET_SESSIONS=26;
	public final static int QUERY_PMI_THREAD_POOL_SIZES=27;
	public final static int QUERY_PMI_DATA_SOURCE=28;
	public final static int QUERY_SMF_REGIONAL_INFO	=29;
	public final static int QUERY_SMF_REGIONAL_INFO_BY_GENERIC_ID	=30;
	public final static int QUERY_SAD_HEADER	=31;
	public final static int QUERY_TEST_SNMP 		= 32;
	public final static int QUERY_SAM_RELEASE_REQUEST	= 33;
	public final static int QUERY_SAM_REQUEST_CORRUPTED = 34;
	public final static int QUERY_RECENT_ACTIVITY = 35;
	public final static int QUERY_SQL_RESOURCESTATS = 36;
	public final static int QUERY_JMS_RESOURCESTATS = 37;
	public final static int QUERY_JNDI_RESOURCESTATS = 38;
	public final static int QUERY_JCA_RESOURCESTATS  = 39;
	public final static int QUERY_GPS_REQUEST = 40;
	public final static int QUERY_GPS_INFLIGHT = 41;
	/**
	 * 60 falls outside the 1 to 47 run and is listed out of order; the next code after 41 in
	 * sequence is QUERY_PMI_CONNECTOR_CONNECTIONPOOLS at 42.
	 */
	public final static int QUERY_PMI_JTA_RUNTIMES = 60;
	public final static int QUERY_PMI_CONNECTOR_CONNECTIONPOOLS = 42;
	public final static int QUERY_SAM_CHECK_FOR_SAMPLING = 43;
	public final static int QUERY_RECENT_EVENTS = 44;
  public final static int QUERY_PMI_SERVER_OVERVIEW = 45;
  public final static int QUERY_WBI_SERVER_OVERVIEW = 46;

	public final static int SEND_HEAPDUMP_DATA = 101;
	public final static int SEND_METHODPROFILE_DATA = 102;

	public final static int QUERY_PS_STATUS = 1000;
	public final static int STOP_PS_SIGNAL = 9999;

	/**
	 * 47 follows QUERY_WBI_SERVER_OVERVIEW at 46, though it is listed after the send and control
	 * codes.
	 */
	public final static int SEND_MEMORY_DUMP_INFO	= 47;

	/**
	 * getQueryType returns an int like the constants above, so its value can be compared to them
	 * with ==; getObject returns Object, so a caller must cast it before using it as any specific
	 * type.
	 */
	public int getQueryType();
	public String getOctigateId();
	public String getThreadId();
	public Object getObject();
	public String getPassport();
	public String getVisa();
}
