/*
 * Holds the state of the suspending startAnimation of Placeholder: owner, resume label, last
 * result and state bits. Each resume stores the result and calls startAnimation again with this
 * same object.
 */
package ui.markdown;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.revenuecat.purchases.ui.revenuecatui.composables.Placeholder", f = "Placeholder.kt", l = {165, 169, 176, 178, 183}, m = "startAnimation$revenuecatui_defaultsRelease")
public final class StartAnimationContinuation extends ContinuationImpl {
    public final Placeholder ownerRef;
    public Placeholder owner;
    public int labelIndex;
    public Object result;
    public int stateBits;
    public StartAnimationContinuation(Placeholder owner, ContinuationImpl completion) {
        super(completion);
        this.ownerRef = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit tells the suspend function it is being resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // Returns whatever startAnimation returns, either a final value or the coroutine
        // suspension marker.
        return ownerRef.startAnimation(this);
    }
}
