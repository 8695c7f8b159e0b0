/*
 * A CacheStorageBase subclass whose constructor creates an AttributeBucket with argument 0.
 */
package app.network.cache;

import app.util.AttributeBucket;

public final class LimitedCacheStorage extends CacheStorageBase {
    public LimitedCacheStorage() {
        new AttributeBucket<>(0);
    }
}
