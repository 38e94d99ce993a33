package com.welnomex.model;

/**
 * Stand-in for the data collector (probe), another program: a request record.
 * Only named in signatures here.
 */
public class RequestRecord {
}
