/*
 * Carries the paused state of an EngineInterceptor fetch call between suspensions; resuming stores
 * the incoming value, sets the sign bit of flags and calls the owner's fetch again with only this
 * continuation supplied, so that call works from the fields kept here.
 */
package app.coil;

import app.cache.FetchResult;

import options.RequestOptions;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import coil.intercept.EngineInterceptor;
import coil.request.ImageRequest;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {165}, m = "fetch")
public final class EngineFetchContinuation extends ContinuationImpl {
    public FetchResult fetchOutput;
    public coil.a_2 imageLoader;
    public coil.b_2 source;
    public RequestOptions fetcher;
    public EngineInterceptor engine;
    public Object data;

    public ImageRequest request;
    public Object result;

    public final EngineInterceptor owner;
    public int flags;
    public int state;

    // Keeps the interceptor so invokeSuspend can re-enter its fetch method; the parent
    // continuation goes to the superclass.
    public EngineFetchContinuation(EngineInterceptor obj, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, null, null, null, this);
    }
}
