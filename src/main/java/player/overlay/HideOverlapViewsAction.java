/*
 * Coroutine body that hides two overlapping labels of the player view by setting each one to GONE,
 * and skips any label that is null. The labels are captured at construction. create copies them
 * into a new instance for each launch, and invoke builds that instance and runs invokeSuspend with
 * Unit. The body has no suspension point, so it finishes in a single step.
 */
package player.overlay;

import android.view.View;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selnorix.bbnativeplayersdk.BBNativePlayerView$handleOverlappingUI$1", f = "BBNativePlayerView.kt", l = {}, m = "invokeSuspend", v = 1)
public final class HideOverlapViewsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextView $bbOverlapLabel;
    public final TextView $bbOverlapLabel2;

    public HideOverlapViewsAction(TextView textView, TextView textView2, Continuation<? super HideOverlapViewsAction> continuation) {
        // Arity 2 matches the scope-and-continuation form of invoke.
        super(2, (Continuation) continuation);
        this.$bbOverlapLabel = textView;
        this.$bbOverlapLabel2 = textView2;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HideOverlapViewsAction(this.$bbOverlapLabel, this.$bbOverlapLabel2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((HideOverlapViewsAction) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(object);
        View bbOverlapLabel = this.$bbOverlapLabel;
        if (bbOverlapLabel != null) {
            bbOverlapLabel.setVisibility(View.GONE);
        }
        View bbOverlapLabel2 = this.$bbOverlapLabel2;
        if (bbOverlapLabel2 != null) {
            bbOverlapLabel2.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
