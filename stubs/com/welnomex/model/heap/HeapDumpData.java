package com.welnomex.model.heap;

/**
 * Stand-in for the data collector (probe), another program: heap dump data.
 * Only named in signatures here.
 */
public class HeapDumpData {
}
