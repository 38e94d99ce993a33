package com.welnomex.common.uuid;

/**
 * A unique id. Each new object holds a new random id, which toString returns.
 */
public class UUID {
    /**
     * The id is fixed at construction, so every toString call returns the same value.
     */
    private String mId = java.util.UUID.randomUUID().toString();

    public String toString() {
        return mId;
    }
}
