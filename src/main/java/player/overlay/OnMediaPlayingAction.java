/*
 * Coroutine body run when a clip starts playing. It updates the clip's ChapterState in
 * PlayHistoryManager with the current start time, the earliest start so far and the current clip's
 * title, then stores it back under the clip id. It finishes in one step; create and invoke only
 * copy the captured manager and clip id into a fresh instance and run it.
 */
package player.overlay;

import com.selnorix.bbnativeshared.model.MediaClip;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selnorix.bbnativeplayersdk.PlayHistoryManager$_onMediaPlaying$1", f = "PlayHistoryManager.kt", l = {}, m = "invokeSuspend", v = 1)
public final class OnMediaPlayingAction extends SuspendLambda implements Function2 {

    public final PlayHistoryManager this$0;

    public final String $clipId;

    public OnMediaPlayingAction(PlayHistoryManager manager, String clipId, Continuation<? super OnMediaPlayingAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = manager;
        this.$clipId = clipId;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnMediaPlayingAction(this.this$0, this.$clipId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OnMediaPlayingAction) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        String clipId = this.$clipId;
        final PlayHistoryManager playHistoryManager = this.this$0;
        ChapterState playState = playHistoryManager.getState("MediaClip", clipId);
        long now = ci.d_2.a.a().c();
        // startMs is overwritten every time the clip plays, while firstStartMs can only go down.
        playState.startMs = now;
        // keep the earliest start time seen so far
        if (playState.firstStartMs <= now) {
            now = playState.firstStartMs;
        }
        // Example: with firstStartMs 1000 and now 5000 the stored value stays 1000; with
        // firstStartMs 9000 and now 5000 it becomes 5000.
        playState.firstStartMs = now;
        MediaClip clip = playHistoryManager.currentClip;
        String label = clip != null ? clip.getTitle() : null;
        // A missing clip or a null title is stored as an empty string, so label is never left
        // null.
        if (label == null) {
            label = "";
        }
        playState.label = label;
        playHistoryManager.putState(clipId, playState);
        return Unit.INSTANCE;
    }
}
