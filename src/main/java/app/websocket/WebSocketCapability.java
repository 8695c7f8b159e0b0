/*
 * Describes a single WebSocket engine capability; every instance compares equal to the shared
 * INSTANCE.
 */
package app.websocket;

import app.engine.EngineCapability;

import kotlin.Unit;

public final class WebSocketCapability implements EngineCapability<Unit> {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WebSocketCapability);
    }

    @Override
    public final int hashCode() {
        // A fixed hash code keeps hashing consistent with the class-based equals.
        return -1146563391;
    }

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
