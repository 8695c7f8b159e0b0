/*
 * toString returns the short code (ONESHOT gives "io"); valueOf still expects names like IN.
 */
package com.valtatec.sdk.Custom;

public enum EventType {

    IN("i"),
    OUT("o"),
    ONESHOT("io");

    private final String value;

    private EventType(String value) {
        this.value = value;
    }

    public final String toString() {
        return value;
    }
}
