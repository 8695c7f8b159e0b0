/*
 * Exposes one static ObjectPool; loading the class also constructs a PoolInitializer and discards
 * it.
 */
package app.singletons;

import pool.ObjectPool;
import pool.PoolInitializer;

public final class SharedInstances {
    public static final ObjectPool defaultInstance = new ObjectPool();

    static {
        new PoolInitializer();
    }
}
