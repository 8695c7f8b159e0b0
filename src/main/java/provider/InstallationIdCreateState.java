/*
 * Keeps the resumable state of the suspending create call: the pending result, the result it
 * resumed with and the label of its suspension point.
 */
package provider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.google.firebase.sessions.InstallationId$Companion", f = "InstallationId.kt", l = {31, 39}, m = "create")
public final class InstallationIdCreateState extends ContinuationImpl {
    public final InstallationId.Companion companion;
    public Object idResult;
    public Object suspendResult;
    public int stateLabel;

    public InstallationIdCreateState(InstallationId.Companion companion, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Setting the sign bit of stateLabel marks the next create call as a resumption of this
        // state, so it continues at the saved label instead of starting over.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.companion.create(null, this);
    }
}
