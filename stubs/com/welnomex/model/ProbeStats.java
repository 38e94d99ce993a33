package com.welnomex.model;

/**
 * Stand-in for the data collector (probe), another program: probe statistics.
 * Only named in signatures here.
 */
public class ProbeStats {
}
