/*
 * Defines the byte codes of a binary protocol as public constants: platform and application server
 * codes, initialization record types, an event packet header type and a long list of event record
 * types, with no methods and nothing else held. Every code fits in one signed Java byte, so values
 * above 127 are written as casts that wrap to negatives, and values written as negatives stand for
 * unsigned codes 128 to 255. Numbers are reused across groups (100 is both INIT_RECORD and
 * GENERIC_REQUEST_END, 0 is both PLATFORM_ZOS and EVENT_PACKET_HEADER_RECORD), so a code only has
 * meaning together with the group it is checked against.
 */
package com.welnomex.publish;

import java.io.Serializable;

/**
 * Represents constants used by protocol
 */
public class ProtocolConstants	implements	Serializable {

	private static final String COPYRIGHT	= "Licensed Materials - Property of Acme\n5724-L62\n\n" +
											  "(C) Copyright Acme Inc. 2004 All Rights Reserved.\n\n" +
											  "US Government Users Restricted Rights - Use, duplication or\n" +
											  "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n" +
											  "@(#)62   1.3   ppe.publish/src/java/com/welnomex/publish/ProtocolConstants.java, am_ppe.publish, claret 12/31/04 01:14:58\n";

	//Platform Types
	/**
	 * Platform Codes
	 */
  public static final byte PLATFORM_ZOS = (byte)0;
	/**
	 * Platform codes run 0 to 5 and then 7; no platform constant takes 6.
	 */
	public static final byte PLATFORM_WINDOWS = (byte)1;
	public static final byte PLATFORM_AIX = (byte)2;
	public static final byte PLATFORM_LINUX = (byte)3;
	public static final byte PLATFORM_SUN = (byte)4;
	public static final byte PLATFORM_HPUX = (byte)5;
  public static final byte PLATFORM_OS400 = (byte)7;
	/**
	 * -25 is the unsigned byte 231, and INIT_COMPONENT_UNKNOWN uses the same value for an unknown
	 * component.
	 */
	public static final byte PLATFORM_UNKNOWN = (byte)-25;

	//Application Server Types
  /**
   *  Application Server Codes
   */
  public static final byte APPSERVER_WEBSPHERE = (byte)200;
  /**
   * A Java byte holds -128 to 127, so (byte)200 wraps to 200 - 256 = -56 and the five server codes
   * 200 to 204 are stored as -56 to -52; compare them with a byte such as one from
   * DataInputStream.readByte, not with the int from InputStream.read, which returns 0 to 255 and
   * can never equal a negative constant.
   */
  public static final byte APPSERVER_WEBLOGIC = (byte)201;
	public static final byte APPSERVER_CICS = (byte)202;
  public static final byte APPSERVER_IMS = (byte)203;
  public static final byte APPSERVER_ADAPTER = (byte)204;

	//Initialization Records
  /**
   * Initialization Records
   */
  public static final byte INIT_RECORD            = (byte)100;
	/**
	 * Initialization record types run 100 to 107, with the unknown component code kept apart at
	 * -25 rather than inside that range.
	 */
	public static final byte INIT_J2EE_RECORD       = (byte)101;
	public static final byte INIT_CICS_RECORD       = (byte)102;
  public static final byte INIT_AA_RECORD         = (byte)103;
  public static final byte INIT_VE_RECORD         = (byte)104;
  public static final byte INIT_PS_RECORD         = (byte)105;
  public static final byte INIT_IMS_RECORD        = (byte)106;
  public static final byte INIT_COMPONENT_UNKNOWN = (byte)-25;
	public static final byte INIT_STANDALONE_RECORD = (byte)107;

  //Event Packet Header
  /**
   * Event Packet Header
   */
  public static final byte   EVENT_PACKET_HEADER_RECORD = (byte)0;

  //Event Records
  /**
   * Event Records
   */
	public static final byte   CLASSLOAD_RECORD           = (byte)1;
  /**
   * Event record types start at 1, right after the packet header's 0, and this run climbs to 41,
   * except the servlet error record, which is listed among them but takes 50.
   */
  public static final byte   METHOD_ENTRY_RECORD        = (byte)2;
  public static final byte   METHOD_EXIT_RECORD         = (byte)3;
  public static final byte   SERVLET_REQUEST_START_RECORD      = (byte)4;
  public static final byte   SERVLET_REQUEST_END_RECORD        = (byte)5;
  public static final byte   EJB_REQUEST_START_RECORD   = (byte)6;
  public static final byte   EJB_REQUEST_END_RECORD     = (byte)7;
	public static final byte   TRACE_REQUEST_RECORD       = (byte)8;
  public static final byte   SQL_START_RECORD           = (byte)9;
  public static final byte   SQL_END_RECORD             = (byte)10;
  public static final byte   DROPPED_RECORD             = (byte)11;
	public static final byte   CLASSUNLOAD_RECORD         = (byte)12;
  public static final byte   GC_START_RECORD            = (byte)13;
  public static final byte   GC_END_RECORD              = (byte)14;
  /**
   * 50 lies outside the 1 to 41 run; the codes after it, 51 to 58, are taken by the GPS invoke,
   * receive, put and get records further down.
   */
  public static final byte   SERVLET_REQUEST_ERROR_RECORD       = (byte)50; // 0x32
  public static final byte   GPS_START_RECORD           = (byte)15;         // 0x0F
  public static final byte   GPS_END_RECORD             = (byte)16;         // 0x10
  public static final byte   GPS_CONNECT_START_RECORD   = (byte)17;         // 0x11
  public static final byte   GPS_CONNECT_END_RECORD     = (byte)18;         // 0x12
  /**
   * Start and end records are paired on consecutive codes, start first, for example 19 and 20 for
   * a CICS transaction.
   */
  public static final byte   CICS_TRANSACTION_START_RECORD  = (byte)19;
  public static final byte   CICS_TRANSACTION_END_RECORD    = (byte)20;
  public static final byte   CICS_MQI_START_RECORD      = (byte)21;
  public static final byte   CICS_MQI_END_RECORD        = (byte)22;
  public static final byte   CICS_EXCE_START_RECORD     = (byte)23;
  public static final byte   CICS_EXEC_END_RECORD       = (byte)24;
  public static final byte   JMS_RECEIVE_START          = (byte)25; //0x19
  public static final byte   JMS_RECEIVE_END            = (byte)26; //0x1A
  public static final byte   JMS_BROWSE_START           = (byte)27; //0x1B
  public static final byte   JMS_BROWSE_END             = (byte)28; //0x1C
  public static final byte   JMS_SEND_START             = (byte)29; //0x1D
  public static final byte   JMS_SEND_END               = (byte)30; //0x1E
  public static final byte   JMS_PUBLISH_START          = (byte)31; //0x1F
  public static final byte   JMS_PUBLISH_END            = (byte)32; //0x20
  public static final byte   JNDI_START                 = (byte)33; //0x21
  public static final byte   JNDI_END                   = (byte)34; //0x22
  public static final byte   JAVAMAIL_START             = (byte)35; //0x23
  public static final byte   JAVAMAIL_END               = (byte)36; //0x24
  public static final byte   JCA_START                  = (byte)37; //0x25
  public static final byte   JCA_END                    = (byte)38; //0x26
  /**
   * SAMPLING_RATE takes 39 inside the event run although it has no matching end code.
   */
  public static final byte   SAMPLING_RATE              = (byte)39; // 0x27
  public static final byte   CTG_REQUEST_RECORD        = (byte)40; //0x28
  public static final byte   MQI_REQUEST_RECORD        = (byte)41; //0x29

  // IMS Connection Record
  /**
   * IMS Connection Records
   */
  public static final byte REQUEST_TYPE_IMS_TERMINAL_RECEIVE_BEFORE       = (byte)80; // 0x50
  /**
   * IMS codes run 80 to 93 in before and after pairs, such as 80 and 81 for terminal receive; the
   * trailing hex comments give the same value, 80 = 0x50.
   */
  public static final byte REQUEST_TYPE_IMS_TERMINAL_RECEIVE_AFTER        = (byte)81; // 0x51
  public static final byte REQUEST_TYPE_IMS_LINK_RECEIVE_BEFORE           = (byte)82; // 0x52
  public static final byte REQUEST_TYPE_IMS_LINK_RECEIVE_AFTER            = (byte)83; // 0x53
  public static final byte REQUEST_TYPE_IMS_PROGRAM_ROUTING_BEFORE        = (byte)84; // 0x54
  public static final byte REQUEST_TYPE_IMS_PROGRAM_ROUTING_AFTER         = (byte)85; // 0x55
  public static final byte REQUEST_TYPE_IMS_OTMA_INPUT_EDIT_BEFORE        = (byte)86; // 0x56
  public static final byte REQUEST_TYPE_IMS_OTMA_INPUT_EDIT_AFTER         = (byte)87; // 0x57
  public static final byte REQUEST_TYPE_IMS_OTMA_OUTPUT_EDIT_BEFORE       = (byte)88; // 0x58
  public static final byte REQUEST_TYPE_IMS_OTMA_OUTPUT_EDIT_AFTER        = (byte)89; // 0x59
  public static final byte REQUEST_TYPE_IMS_TRANSACTION_START             = (byte)90; // 0x5A
  public static final byte REQUEST_TYPE_IMS_TRANSACTION_END               = (byte)91; // 0x5B
  public static final byte IMS_GPS_CONNECT_START_RECORD                   = (byte)92; // 0x5C
  public static final byte IMS_GPS_CONNECT_END_RECORD                     = (byte)93; // 0x5D


  // Portal Connection Record
  /**
   * Portal Records
   */
  public static final byte PORTAL_AUTH_RECORD              = (byte)61; // 0x3D
  /**
   * Portal records take 61 to 68; each trailing hex comment matches its decimal, 64 = 0x40.
   */
  public static final byte PORTAL_AC_RECORD                = (byte)62; // 0x3E
  public static final byte PORTAL_CREDENTIALVAULT_RECORD   = (byte)63; // 0x3F
  public static final byte PORTAL_CONTENTACCESS_RECORD     = (byte)64; // 0x40
  public static final byte PORTAL_PAGE_START_RECORD        = (byte)65; // 0x41
  public static final byte PORTAL_PAGE_END_RECORD          = (byte)66; // 0x42
  public static final byte PORTAL_PORTLET_START_RECORD     = (byte)67; // 0x43
  public static final byte PORTAL_PORTLET_END_RECORD       = (byte)68; // 0x44



  /**
   * 42 to 44 carry on the event run directly after MQI_REQUEST_RECORD at 41.
   */
  public static final byte   CICS_SQL_START_RECORD      = (byte)42; //0x2A
  public static final byte   CICS_SQL_END_RECORD        = (byte)43; //0x2B
  public static final byte   HEART_BEAT_RECORD          = (byte)44; //0x2C
	/**
	 * GPS invoke, receive, put and get pairs take 51 to 58, right after the servlet error record
	 * at 50.
	 */
	public static final byte   GPS_INVOKE_START_RECORD    = (byte)51;	 // 0x33
	public static final byte   GPS_INVOKE_END_RECORD      = (byte)52;    // 0x34
	public static final byte   GPS_RECEIVE_START_RECORD   = (byte)53;	 // 0x35
	public static final byte   GPS_RECEIVE_END_RECORD     = (byte)54;    // 0x36
	public static final byte   GPS_PUT_START_RECORD       = (byte)55;	 // 0x37
	public static final byte   GPS_PUT_END_RECORD         = (byte)56;    // 0x38
	public static final byte   GPS_GET_START_RECORD       = (byte)57;	 // 0x39
	public static final byte   GPS_GET_END_RECORD         = (byte)58;    // 0x3A
	/**
	 * -102 is the unsigned byte -102 + 256 = 154, which is why the trailing comment reads 0x9A.
	 */
	public static final byte   GPS_CICS_INVOKE_START_RECORD = (byte)-102; // 0x9A

	/**
	 * 109 is 0x6d and falls between GENERIC_EXCEPTION_RECORD at 108 and MQ_START at 110.
	 */
	public static final byte   CICS_EXEC_START_RECORD_WITH_LINENO = (byte) 109; // 0x6d
	// optional CICS EXEC RECORD with RESPCODE
	public static final byte   CICS_EXEC_END_RECORD_WITH_RESPCODE = (byte) 59; // 0x3b
	/**
	 * 59 and 60 fill the gap between GPS_GET_END_RECORD at 58 and the portal records that start at
	 * 61.
	 */
	public static final byte   CICS_MQI_END_RECORD_WITH_RESPCODE  = (byte) 60; // 0x3c

	// optional SQL RECORD with LINENO
	public static final byte   CICS_SQL_END_RECORD_WITH_LINENO = (byte) 69;    // 0x45;

	// optional GPS_IMS RECORD
	public static final byte   GPS_IMS_INVOKE_START_RECORD = (byte)71;      // 0x47
	/**
	 * GPS IMS pairs take 71 to 78, two above CICS_SQL_END_RECORD_WITH_LINENO at 69; no constant
	 * here takes 70.
	 */
	public static final byte   GPS_IMS_INVOKE_END_RECORD   = (byte)72;      // 0x48
	public static final byte   GPS_IMS_RECEIVE_START_RECORD = (byte)73;     // 0x49
	public static final byte   GPS_IMS_RECEIVE_END_RECORD  = (byte)74;      // 0x4A
	public static final  byte   GPS_IMS_PUT_START_RECORD   = (byte)75;      // 0x4B
	public static final byte   GPS_IMS_PUT_END_RECORD      = (byte)76;      // 0x4C
	public static final  byte   GPS_IMS_GET_START_RECORD   = (byte)77;      // 0x4D
	public static final byte   GPS_IMS_GET_END_RECORD      = (byte)78;      // 0x4E


  /**
   * MQ codes 110 and 111 and IMS MQ codes 116 and 117 bracket the DOVERBFOR pair at 112 and 113
   * and the POLLFOREVENTS pair at 114 and 115.
   */
  public static final byte   MQ_START                     = (byte)110; // 0x6e
  public static final byte   MQ_END                       = (byte)111; // 0x6f
  public static final byte   IMS_MQ_START                 = (byte)116; // 0x74
  public static final byte   IMS_MQ_END                   = (byte)117; // 0x75

	public static final byte   DOVERBFOR_REQUEST_START_RECORD      = (byte)112;
  public static final byte   DOVERBFOR_REQUEST_END_RECORD        = (byte)113;

	public static final byte   POLLFOREVENTS_REQUEST_START_RECORD      = (byte)114;
  public static final byte   POLLFOREVENTS_REQUEST_END_RECORD        = (byte)115;

  /**
   * 124 and 125 come numerically after the lock records at 118 to 123, though they are listed
   * before them.
   */
  public static final byte   HEAP_ALLOCATION_START_RECORD          = (byte)124;
  public static final byte   HEAP_ALLOCATION_END_RECORD            = (byte)125;


  // Lock acquire, contend and release records
  public static final byte   LOCK_ACQUIRE_START_RECORD       = (byte)118;
  /**
   * Lock acquire, contend and release each take a start and end pair, giving six consecutive codes
   * from 118 to 123.
   */
  public static final byte   LOCK_ACQUIRE_END_RECORD         = (byte)119;
  public static final byte   LOCK_CONTEND_START_RECORD       = (byte)120;
  public static final byte   LOCK_CONTEND_END_RECORD         = (byte)121;
  public static final byte   LOCK_RELEASE_START_RECORD       = (byte)122;
  public static final byte   LOCK_RELEASE_END_RECORD         = (byte)123;

  /**
   * 46 to 48 are single portal codes with no start or end; the start and end pairs for the same
   * stages sit in the negative range below.
   */
  public static final byte   PORTAL_GATEWAY_SERVLET       = (byte)46;
  public static final byte   PORTAL_MODEL_BUILDING        = (byte)47;
  public static final byte   PORTAL_PAGE_LOADING          = (byte)48;

  /**
   * These negative literals already fit a byte; as unsigned bytes the pairs from -126 to -111 are
   * 130 to 145, and PORTAL_METHOD_CONSTANT_RECORD at -110 is 146.
   */
  public static final byte   PORTAL_AUTHENTICATION_START_RECORD = (byte)-126;
  public static final byte   PORTAL_AUTHENTICATION_END_RECORD   = (byte)-125;
  public static final byte   PORTAL_AUTHORIZATION_START_RECORD = (byte)-124;
  public static final byte   PORTAL_AUTHORIZATION_END_RECORD   = (byte)-123;
  public static final byte   PORTAL_MODEL_BUILDING_START_RECORD = (byte)-122;
  public static final byte   PORTAL_MODEL_BUILDING_END_RECORD   = (byte)-121;
  public static final byte   PORTAL_PAGE_LOADING_START_RECORD = (byte)-120;
  public static final byte   PORTAL_PAGE_LOADING_END_RECORD   = (byte)-119;
  public static final byte   PORTAL_ACTION_START_RECORD = (byte)-118;
  public static final byte   PORTAL_ACTION_END_RECORD   = (byte)-117;
  public static final byte   PORTAL_GATEWAY_SERVLET_START_RECORD = (byte)-116;
  public static final byte   PORTAL_GATEWAY_SERVLET_END_RECORD   = (byte)-115;
  public static final byte   PORTAL_PAGE_RENDERING_START_RECORD = (byte)-114;
  public static final byte   PORTAL_PAGE_RENDERING_END_RECORD   = (byte)-113;
  public static final byte   PORTAL_BUILDING_TOPOLOGY_START_RECORD = (byte)-112;
  public static final byte   PORTAL_BUILDING_TOPOLOGY_END_RECORD   = (byte)-111;
  public static final byte   PORTAL_METHOD_CONSTANT_RECORD   = (byte)-110;

  /**
   * Written without a cast, since a constant inside the byte range narrows to byte on its own;
   * -109 and -108 are unsigned 147 and 148.
   */
  public static final byte   JDO_START                  = -109;
  public static final byte   JDO_END                    = -108;

  /**
   * IIOP pairs -106 to -103 are unsigned 150 to 153, just below GPS_CICS_INVOKE_START_RECORD at
   * 154; no constant here takes -107.
   */
  public static final byte   IIOP_CLIENT_START_RECORD   = -106;
  public static final byte   IIOP_CLIENT_END_RECORD     = -105;
  public static final byte   IIOP_SERVER_START_RECORD   = -104;
  public static final byte   IIOP_SERVER_END_RECORD     = -103;

  /**
   * 99 and 100 form the generic request pair; 100 repeats INIT_RECORD, so these are told apart
   * only by which group a code is matched against.
   */
  public static final byte   GENERIC_REQUEST_START      = 99;
  public static final byte   GENERIC_REQUEST_END        = 100;
  public static final byte   GENERIC_EXCEPTION_RECORD   = 108;

  /**
   * Web service client, provider and fault pairs from -57 to -52 are unsigned 199 to 204.
   */
  public static final byte   WS_CLIENT_START_RECORD   = -57;
  public static final byte   WS_CLIENT_END_RECORD     = -56;
  public static final byte   WS_PROVIDER_START_RECORD   = -55;
  public static final byte   WS_PROVIDER_END_RECORD     = -54;
  public static final byte   WS_FAULT_START_RECORD   = -53;
  public static final byte   WS_FAULT_END_RECORD     = -52;

}
