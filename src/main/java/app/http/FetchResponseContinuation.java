/*
 * Suspension frame for HttpStatement.fetchResponse. The response, httpResponse, phase and subPhase
 * fields keep values alive across its suspension points. Resuming stores the result and re-enters
 * fetchResponse.
 */
package app.http;

import app.call.HttpCall;
import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = {207, 210, 211}, m = "fetchResponse", v = 1)
public final class FetchResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int phase;
    public final HttpStatement statement;
    public HttpCall response;
    public HttpResponse httpResponse;
    public int subPhase;

    public FetchResponseContinuation(HttpStatement statement, ContinuationImpl continuation) {
        super(continuation);
        this.statement = statement;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed while the low bits still track the position.
        this.label |= Integer.MIN_VALUE;
        return this.statement.fetchResponse(this);
    }
}
