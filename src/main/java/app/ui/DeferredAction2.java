/*
 * A zero-argument callback whose behaviour is picked by kind, with first and second holding the
 * two captured values that each branch casts to its own types. Kind 0 passes a sink scope to a
 * labeled action's selection handler, and kind 1 toggles radar playback. Kind 2 launches a suspend
 * lambda in a coroutine scope, and any other kind stores a callback on a holder. A kind that does
 * not match the captured types fails with ClassCastException when invoked, not when built.
 */
package app.ui;

import app.util.CoroutineUtils;

import client.CallbackHolder;

import com.ixtafen.weeronline.screen.radar.RadarScreenAction;
import com.ixtafen.weeronline.screen.radar.RadarState;

import coroutines.internal.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import picker.LabeledAction;
import picker.SinkScope;

import suspending.SuspendLambda;

import tasks.SuspendBlock;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The constructor fixes kind to 2, and the cast rejects a function that is not a SuspendLambda
     * here, before anything runs.
     */
    public DeferredAction2(CoroutineScope scope, Function1 function) {
        kind = 2;
        this.first = scope;
        this.second = (SuspendLambda) function;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:

                {
                    final LabeledAction secondarySince = (LabeledAction) first;
                    final SinkScope secondary = (SinkScope) second;
                    secondarySince.onSelect.invoke(secondary);
                    return Unit.INSTANCE;
                }

            case 1:

                {
                    final RadarState state = (RadarState) first;
                    final Function1<RadarScreenAction, Unit> function = (Function1) second;
                    // Animation state is read at invocation time, so the same callback sends Pause
                    // while the radar animates and Play while it is stopped.
                    if (state.getAnimating()) {
                        function.invoke(RadarScreenAction.Pause.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    function.invoke(RadarScreenAction.Play.INSTANCE);
                    return Unit.INSTANCE;
                }

            case 2:

                {
                    final CoroutineScope scope = (CoroutineScope) first;
                    // UNDISPATCHED starts the block on the calling thread and runs it up to its
                    // first suspension before any dispatcher is involved.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    final SuspendBlock block = new SuspendBlock(null, (Function1) (SuspendLambda) second);
                    CoroutineUtils.startCoroutineDefault(scope, null, start, block, 1);
                    return Unit.INSTANCE;
                }

            default:

                // Every kind other than 0, 1 and 2 ends here, so kind 3 and kind 9 both assign the
                // holder's callback.
                final Object obj = first;
                final CallbackHolder client = (CallbackHolder) obj;
                client.callback = (Function0) second;
                return Unit.INSTANCE;
        }
    }
}
