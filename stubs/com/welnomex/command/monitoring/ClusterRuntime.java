package com.welnomex.command.monitoring;

/**
 * Stand-in for the data collector (probe), another program: cluster runtime data.
 * Only named in signatures here.
 */
public class ClusterRuntime {
}
