/*
 * Sink wrapper that, on close, updates a shared DiskLruCache entry. The first close decrements the
 * entry's counter h under the cache's lock and, when h reaches zero while f is set, passes the
 * entry to cache.O.
 */
package httpcache;

import fj.H_2;
import fj.n_2;

import kotlin.Unit;

public final class CacheWritingSink extends n_2 {
    public boolean closed;
    public final DiskLruCache cache;
    public final DiskLruCache.Entry entry;

    public CacheWritingSink(H_2 delegate, DiskLruCache cache, DiskLruCache.Entry entry) {
        super(delegate);
        this.cache = cache;
        this.entry = entry;
    }

    @Override // fj.n_2, fj.H_2, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        super.close();
        // The closed flag makes repeated close calls decrement h only once, though super.close()
        // still runs each time.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskLruCache cache = this.cache;
        DiskLruCache.Entry entry = this.entry;
        // Locking on the cache serialises this update with any other code that synchronises on the
        // same cache object.
        synchronized (cache) {
            int remaining = entry.h - 1;
            entry.h = remaining;
            if (remaining == 0 && entry.f) {
                cache.O(entry);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
