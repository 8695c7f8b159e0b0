/*
 * Chooses between a no-op and a call into zm3 based on a Boolean. False passes the still-valid
 * no-op event id to d.b and completes immediately with the no-op result. True returns the future
 * from c(0).
 */
package ads.engine;

import dramerex.yk0;
import dramerex.ym3;
import dramerex.zm3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProgramUpdateHandler implements AsyncFunction {
    private final zm3 programState;

    public ProgramUpdateHandler(zm3 programState) {
        this.programState = programState;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Boolean isValid = (Boolean) obj;
        final zm3 state = this.programState;
        state.getClass();
        // A null Boolean throws NullPointerException on unboxing here.
        if (!isValid.booleanValue()) {
            yk0 eventId = yk0.EVENT_ID_PRIMARY_UPDATE_PROGRAM_NOOP_LOCAL_PROGRAM_STILL_VALID;
            state.d.b(eventId);
            return Futures.immediateFuture(ym3.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
        }
        // The same c is called by RetryRunnable with attempt + 1, so the count starts from 0 here.
        return state.c(0);
    }
}
