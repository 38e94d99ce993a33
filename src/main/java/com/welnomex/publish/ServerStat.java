/*
 * Declares remote statistics lookups in which every method throws RemoteException, and three of
 * them take a cluster id to return request counts or ProbeStats.
 */
package com.welnomex.publish;

import com.welnomex.model.ProbeStats;

import java.rmi.RemoteException;
import java.util.ArrayList;

public interface ServerStat {
	public static final String COPYRIGHT	= "(c) 2002 Northwind Labs Ltd.\nAll Rights Reserved\n";

	public int getNoRequestById(String clusterId) throws RemoteException;

	public ArrayList getIdList() throws RemoteException;

	public int getTTLNoRequestById(String clusterId) throws RemoteException;

	public ProbeStats getProbeStatsById(String clusterId) throws RemoteException;
}
