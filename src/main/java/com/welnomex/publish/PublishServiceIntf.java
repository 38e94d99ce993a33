/*
 * Declares the remote contract of a publishing service whose methods declare
 * java.rmi.RemoteException, except getHostName, getPortNumber and getSendBufferSize. Most queries
 * take a probe id string and return a serializable snapshot. That snapshot is either a typed
 * runtime object or a raw ArrayList, LinkedList, Set, HashMap or Object array whose element types
 * the signatures leave open, so callers must cast. A smaller group runs the other way, pushing
 * heap dumps, memory dump info, profiling data and availability changes into the service. stopPS
 * and getPsStatus sit beside the queries as its lifecycle pair. The interface is itself
 * Serializable and also takes on the trap and system configuration notification contracts.
 */
package com.welnomex.publish;

import com.welnomex.command.RegionInfoIntf;
import com.welnomex.command.monitoring.ClusterRuntime;
import com.welnomex.command.monitoring.JMSRuntime;
import com.welnomex.command.monitoring.JTARuntime;
import com.welnomex.command.monitoring.ORBData;
import com.welnomex.command.monitoring.ServerRuntime;
import com.welnomex.kernel.common.WelnomexServiceIntf;
import com.welnomex.kernel.common.SystemConfigNotification;
import com.welnomex.kernel.common.TrapConfig;
import com.welnomex.kernel.common.TrapConfigNotification;
import com.welnomex.model.ProbeStats;
import com.welnomex.model.RequestRecord;
import com.welnomex.model.heap.HeapDumpData;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

public abstract interface PublishServiceIntf
  extends WelnomexServiceIntf, TrapConfigNotification, SystemConfigNotification, Serializable
{
  public static final String COPYRIGHT = "(c) 2002 Sample Systems Corp.\nAll Rights Reserved\n";

  /**
   * Looks up one thread's request record by probe and thread id, returning a single typed record
   * instead of a collection.
   */
  public abstract RequestRecord getThreadDetail(String probeId, String threadId)
    throws RemoteException;

  /**
   * Takes no probe id, unlike the per-probe lookups that follow; the signature does not fix the
   * element type.
   */
  public abstract ArrayList getAllTopRequests()
    throws RemoteException;

  public abstract ArrayList getActiveRequestById(String requestId)
    throws RemoteException;

  public abstract LinkedList getRecentActivity(String probeId)
    throws RemoteException;

  /**
   * The four resource-stat lookups (SQL, JMS, JCA, JNDI) share one shape: a probe id in, a raw
   * ArrayList out.
   */
  public abstract ArrayList getSQLResourceStats(String probeId)
    throws RemoteException;

  public abstract ArrayList getJMSResourceStats(String probeId)
    throws RemoteException;

  public abstract ArrayList getJCAResourceStats(String probeId)
    throws RemoteException;

  public abstract ArrayList getJNDIResourceStats(String probeId)
    throws RemoteException;

  public abstract ArrayList getInflightTrace(String probeId, String requestId)
    throws RemoteException;

  /**
   * startTime and endTime narrow the trace to a window passed as strings, whose format the
   * signature leaves open; the two-argument overload below takes no window.
   */
  public abstract ArrayList getGpsMethodTrace(String probeId, String requestId, String startTime, String endTime)
    throws RemoteException;

  public abstract ArrayList getGpsMethodTrace(String probeId, String requestId)
    throws RemoteException;

  /**
   * Takes the same four arguments as the windowed trace but returns one RequestRecord.
   */
  public abstract RequestRecord getRequestInfoWithStartTimeAdjusted(String probeId, String requestId, String startTime, String endTime)
    throws RemoteException;

  public abstract ArrayList getPmiData(String probeId)
    throws RemoteException;

  /**
   * The boolean overload lets the caller ask for a refresh, a choice the one-argument form above
   * does not offer.
   */
  public abstract ArrayList getPmiData(String probeId, boolean refresh)
    throws RemoteException;

  public abstract ProbeStats getSADHeader(String probeId)
    throws RemoteException;

  public abstract void stopPS()
    throws RemoteException;

  public abstract ArrayList getPsStatus()
    throws RemoteException;

  /**
   * Pushes a probe's availability change into the service rather than reading from it.
   */
  public abstract void sendAvailablityNotification(String probeId, boolean available)
    throws RemoteException;

  /**
   * Takes a TrapConfig and pairs with removedTrapConfig as the update and removal callbacks for
   * trap settings.
   */
  public abstract void updatedTrapConfig(TrapConfig trapConfig)
    throws RemoteException;

  public abstract void removedTrapConfig(TrapConfig trapConfig)
    throws RemoteException;

  /**
   * This getter and the next two have no throws clause, so callers need no RemoteException
   * handling for them.
   */
  public abstract String getHostName();

  public abstract int getPortNumber();

  public abstract int getSendBufferSize();

  /**
   * From here on, the runtime lookups each take a probe id and return either one runtime object or
   * a Set of component entries.
   */
  public abstract ClusterRuntime getClusterRuntime(String probeId)
    throws RemoteException;

  public abstract ServerRuntime getServerRuntime(String probeId)
    throws RemoteException;

  public abstract Set getEJBComponents(String probeId)
    throws RemoteException;

  public abstract Set getWebAppComponents(String probeId)
    throws RemoteException;

  public abstract Set getApplications(String probeId)
    throws RemoteException;

  public abstract Set getServletSessions(String probeId)
    throws RemoteException;

  public abstract Set getConnectorConnectionPools(String probeId)
    throws RemoteException;

  public abstract Set getConnectorConnections(String probeId)
    throws RemoteException;

  public abstract Set getExecuteQueues(String probeId)
    throws RemoteException;

  public abstract Set getJDBCConnectionPools(String probeId)
    throws RemoteException;

  public abstract ArrayList getPMIDataForServerOverview(String probeId)
    throws RemoteException;

  public abstract ArrayList getWBIDataForServerOverview(String probeId)
    throws RemoteException;

  public abstract JMSRuntime getJMSRuntime(String probeId)
    throws RemoteException;

  public abstract JTARuntime getJTARuntime(String probeId)
    throws RemoteException;

  public abstract Set getJTARuntimes(String probeId)
    throws RemoteException;

  public abstract ORBData getORBData(String probeId)
    throws RemoteException;

  /**
   * Returns a bare Object array, so callers get no element type from the signature.
   */
  public abstract Object[] getDataSource(String probeId)
    throws RemoteException;

  public abstract RegionInfoIntf getRegionSummary(String probeId)
    throws RemoteException;

  /**
   * Keyed by a generic id instead of a probe id, and returns a HashMap instead of the
   * RegionInfoIntf that getRegionSummary gives.
   */
  public abstract HashMap getRegionSummaryForGenericID(String genericId)
    throws RemoteException;

  public abstract void sendHeapDumpData(HeapDumpData heapDumpData)
    throws RemoteException;

  public abstract String testSnmpConnection()
    throws RemoteException;

  /**
   * The two connection-tracking calls take a connection id string; release adds a forceRelease
   * flag, while the corrupted call passes only the id.
   */
  public abstract void releaseGpsTrackedConnection(String connectionId, boolean forceRelease)
    throws RemoteException;

  public abstract void gpsTrackedConnectionCorrupted(String connectionId)
    throws RemoteException;

  /**
   * Answers yes or no for a request name alone, without a probe id.
   */
  public abstract boolean checkForSampling(String requestName)
    throws RemoteException;

  public abstract LinkedList getRecentEvents(String probeId)
    throws RemoteException;

  /**
   * This method and the next accept any Serializable, so the compiler does not check the payload
   * type.
   */
  public abstract void sendMemoryDumpInfo(Serializable memoryDumpInfo)
    throws RemoteException;

  public abstract void sendMethodProfilingData(Serializable profilingData)
    throws RemoteException;
}
