package app.services;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final  class ServiceRegistry {
    /**
     * One factory per KClass key kept in insertion order; putting a second factory for the same
     * key replaces the first.
     */
    public final LinkedHashMap<KClass<?>, Function0<?>> services = new LinkedHashMap<>();

    /** Registers how type is made; single or made per lookup, ComponentSpec.install makes it once. */
    public <T> void register(KClass<T> type, boolean single, Function0<? extends T> factory) {
        services.put(type, factory);
    }
}
