/*
 * Holds the state of the suspending stopAnimation of Placeholder: owner, last result and state
 * bits. Each resume stores the result and calls stopAnimation again with this same object, with no
 * label field.
 */
package ui.markdown;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.revenuecat.purchases.ui.revenuecatui.composables.Placeholder", f = "Placeholder.kt", l = {188, 189, 190}, m = "stopAnimation$revenuecatui_defaultsRelease")
public final class StopAnimationContinuation extends ContinuationImpl {
    public final Placeholder ownerRef;
    public Placeholder owner;
    public Object result;
    public int stateBits;
    public StopAnimationContinuation(Placeholder owner, ContinuationImpl completion) {
        super(completion);
        this.ownerRef = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit tells the suspend function it is being resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // Returns whatever stopAnimation returns, either a final value or the coroutine suspension
        // marker.
        return ownerRef.stopAnimation(this);
    }
}
