/*
 * Holds the suspended state of an EngineInterceptor decode call in public fields, so its values
 * survive a suspension; invokeSuspend stores the resumed value and re-enters the owner's static
 * method with this object as the continuation.
 */
package app.coil;

import app.cache.CacheKey;

import options.RequestOptions;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import coil.intercept.EngineInterceptor;
import coil.request.ImageRequest;

import decode.DecodeResult;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {199}, m = "decode")
public final class EngineDecodeContinuation extends ContinuationImpl {
    public CacheKey fetcher;
    public coil.b_2 decodeOutput;
    public DecodeResult decodeResult;
    public coil.a_2 imageLoader;
    public ImageRequest request;
    public EngineInterceptor engine;
    public Object data;
    public RequestOptions source;
    public Object result;

    public final EngineInterceptor owner;
    public int flags;
    public int state;

    public EngineDecodeContinuation(EngineInterceptor obj, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags while keeping its lower bits, then calls back with every
        // other argument null, so the saved fields carry the call's inputs.
        this.flags |= Integer.MIN_VALUE;
        return EngineInterceptor.a(this.owner, null, null, null, null, null, null, this);
    }
}
