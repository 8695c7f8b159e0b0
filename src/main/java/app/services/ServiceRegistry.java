package app.services;

import java.util.LinkedHashMap;

import kotlin.reflect.KClass;

public final  class ServiceRegistry {
    /**
     * One factory per KClass key kept in insertion order; putting a second factory for the same
     * key replaces the first.
     */
    public final LinkedHashMap<KClass<?>, ServiceFactory<?>> services = new LinkedHashMap<>();
}
