/*
 * Contract for a URL-keyed store of cached HTTP response entries.
 */
package app.network.cache;

import io.ktor.http.Url;

import java.util.Map;

import kotlin.Unit;

public interface HttpCacheStorage {
    Object find(Url url, Map map);

    Unit store(Url url, CacheEntry entry);

    Object remove(Url url);
}
