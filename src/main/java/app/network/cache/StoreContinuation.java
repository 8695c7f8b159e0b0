/*
 * Carries the state of CacheStorageFunctions.store across suspension: the storage, response, URL,
 * vary-key map, entry and label. On resumption it saves the result and calls store again with this
 * object as its continuation.
 */
package app.network.cache;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import app.http.HttpResponse;

import io.ktor.http.Url;

import java.util.Map;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.ktor.client.plugins.cache.storage.HttpCacheStorageKt", f = "HttpCacheStorage.kt", l = {159, 171}, m = "store", v = 1)
public final class StoreContinuation extends ContinuationImpl {
    public HttpCacheStorage storage;
    public HttpResponse response;

    public CacheEntry entry;
    public int label;
    public Map varyKeys;

    public Url url;
    public Object result;

    public StoreContinuation() {
        super(null);
        // The no-argument constructor always throws, so usable instances come only from the
        // continuation-taking constructor.
        throw null;
    }

    public StoreContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption for store to see.
        this.label |= Integer.MIN_VALUE;
        return CacheStorageFunctions.store(null, null, null, this);
    }
}
