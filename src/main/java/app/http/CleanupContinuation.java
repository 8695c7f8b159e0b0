/*
 * Suspension frame for HttpStatement.cleanup. It keeps the statement and the job between
 * suspensions, and resuming re-enters cleanup with this frame.
 */
package app.http;

import kotlinx.coroutines.CompletableJob;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = {246}, m = "cleanup", v = 1)
public final class CleanupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HttpStatement statement;
    public CompletableJob job;

    public CleanupContinuation(HttpStatement statement, ContinuationImpl continuation) {
        super(continuation);
        this.statement = statement;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags a resumption; the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.statement.cleanup(null, this);
    }
}
