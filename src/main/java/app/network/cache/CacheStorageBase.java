package app.network.cache;

import app.annotations.GeneratedSerializerAnnotation;

@GeneratedSerializerAnnotation
public abstract class CacheStorageBase {
    public static final int defaultLimit;

    static {
        // Static initialisation is circular with UnlimitedCacheStorage, which extends this class.
        defaultLimit = 0;
        // Reading the field makes sure UnlimitedCacheStorage is initialized.
        int unlimitedMaxSize = UnlimitedCacheStorage.maxSize;
    }
}
