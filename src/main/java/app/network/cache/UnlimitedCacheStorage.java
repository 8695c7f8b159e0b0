/*
 * Creates one instance during class initialization and exposes maxSize, set to 0.
 */
package app.network.cache;

public final class UnlimitedCacheStorage extends CacheStorageBase {
    public static final int maxSize;

    static {
        maxSize = 0;
        new UnlimitedCacheStorage();
    }
}
