/*
 * Hands out random version 4 UUIDs through a static method; not instantiable.
 */
package com.valtatec.sdk.Base;

import java.util.UUID;

/** Ids of queued messages. */
public final class UUIDGen {
    private UUIDGen() {
    }

    public static UUID generate() {
        return UUID.randomUUID();
    }
}
