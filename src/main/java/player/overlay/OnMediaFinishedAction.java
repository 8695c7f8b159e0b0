/*
 * Coroutine body run when a media clip finishes. It loads the clip's stored ChapterState from
 * PlayHistoryManager under the "MediaClip" kind, stamps its end time with the current value from
 * ci.d_2.a.a().c(), and stores it back under the clip id. create copies the manager and the clip
 * id into a new instance for each launch, and invoke runs that instance to completion in one step.
 */
package player.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selnorix.bbnativeplayersdk.PlayHistoryManager$_onMediaFinished$1", f = "PlayHistoryManager.kt", l = {}, m = "invokeSuspend", v = 1)
public final class OnMediaFinishedAction extends SuspendLambda implements Function2 {

    public final PlayHistoryManager this$0;

    public final String $clipId;

    public OnMediaFinishedAction(PlayHistoryManager manager, String clipId, Continuation<? super OnMediaFinishedAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = manager;
        this.$clipId = clipId;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnMediaFinishedAction(this.this$0, this.$clipId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OnMediaFinishedAction) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        String clipId = this.$clipId;
        final PlayHistoryManager playHistoryManager = this.this$0;
        // The state is read, changed and written back in that order. Only endMs changes, so the
        // start fields stored earlier for this clip are kept.
        ChapterState finishState = playHistoryManager.getState("MediaClip", clipId);
        finishState.endMs = ci.d_2.a.a().c();
        playHistoryManager.putState(clipId, finishState);
        return Unit.INSTANCE;
    }
}
