package com.welnomex.command.monitoring;

/**
 * Stand-in for the data collector (probe), another program: server runtime data.
 * Only named in signatures here.
 */
public class ServerRuntime {
}
