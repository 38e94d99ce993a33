package com.welnomex.command;

/**
 * Stand-in for the data collector (probe), another program: a region summary.
 * Only named in signatures here.
 */
public interface RegionInfoIntf {
}
