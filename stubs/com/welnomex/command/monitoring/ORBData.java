package com.welnomex.command.monitoring;

/**
 * Stand-in for the data collector (probe), another program: ORB data.
 * Only named in signatures here.
 */
public class ORBData {
}
