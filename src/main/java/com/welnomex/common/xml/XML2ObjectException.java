package com.welnomex.common.xml;

/**
 * Thrown when XML cannot be parsed or applied to a bean.
 */
public class XML2ObjectException extends Exception {
    /**
     * The parse or reflection failure is kept as the cause.
     */
    public XML2ObjectException(Throwable causedBy) {
        super(causedBy);
    }
}
