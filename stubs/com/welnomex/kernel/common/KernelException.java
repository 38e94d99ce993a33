package com.welnomex.kernel.common;

/**
 * Stand-in for the kernel, another program: the error its agents throw.
 */
public class KernelException extends Exception {
    public KernelException(String message) {
        super(message);
    }
}
