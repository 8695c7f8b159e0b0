/*
 * Holds the state of a suspended body-as-text call across suspensions. invokeSuspend stores the
 * resumed result and re-enters PaywallUtils.bodyAsText with this same frame.
 */
package app.http;

import app.paywall.PaywallUtils;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.Continuation;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.statement.HttpResponseKt", f = "HttpResponse.kt", l = {147}, m = "bodyAsText", v = 1)
public final class BodyAsTextContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CharsetDecoder decoder;

    public BodyAsTextContinuation() {
        super(null);
        throw null;
    }

    // The caller's continuation is kept so it can be resumed when this call finishes.
    public BodyAsTextContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as being resumed rather than freshly
        // created.
        this.label |= Integer.MIN_VALUE;
        return PaywallUtils.bodyAsText(null, null, this);
    }
}
