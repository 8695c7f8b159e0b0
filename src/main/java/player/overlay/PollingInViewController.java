/*
 * Polls whether enough of the player view is on screen and turns crossings of a threshold into
 * bb_inview or bb_outview events on the event bus. checkInOutView measures how much of the view's
 * area is visible on screen, compares that share with thresholdPercent, and launches a small
 * coroutine in its own scope to dispatch the matching event. pendingJob and inViewNotified come
 * from PollingController and decide which event may be sent; this method reads them but never
 * changes them.
 */
package player.overlay;

import android.graphics.Rect;
import android.view.View;

import app.callbacks.EmbedEventHandler;
import app.callbacks.PollingController;
import app.callbacks.ProgramController;
import app.events.PlayerEvent;
import app.listeners.EventBus;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

import java.util.Timer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PollingInViewController extends PollingController {

    /**
     * Created once in the constructor and reused for every notifier that checkInOutView launches.
     */
    public final ni.d_2 scope;

    /**
     * Reused Rect buffers, so no rectangle is allocated on each poll. rootBounds receives the root
     * view's size, and viewBounds receives the visible rectangle.
     */
    public final Rect rootBounds;

    public final Rect viewBounds;

    public Timer pollTimer;

    /**
     * While this is null or the view is not shown, checkInOutView does nothing.
     */
    public BBNativePlayerView playerView;

    /**
     * Registers with the bus only when one is given. With a null bus the notifiers later skip the
     * dispatch.
     */
    public PollingInViewController(EventBus bus, ProgramController program, EmbedEventHandler embed) {
        this.eventBus = bus;
        this.programController = program;
        this.embedEventHandler = embed;
        this.primaryText = "";
        this.secondaryText = "";
        if (bus != null) {
            bus.register(this);
        }
        this.scope = coroutines.internal.C_2.b();
        this.rootBounds = new Rect();
        this.viewBounds = new Rect();
    }

    public final void checkInOutView() {
        BBNativePlayerView playerView = this.playerView;
        // isShown is false when the view or any ancestor is not VISIBLE, and then neither event is
        // sent.
        if ((playerView == null || !((View) playerView).isShown())) {
            return;
        }
        BBNativePlayerView playerView2 = this.playerView;
        int visibilityPercentage = 0;
        if (playerView2 != null) {
            View rootView = ((View) playerView2).getRootView();
            int rootWidth = rootView != null ? rootView.getWidth() : 0;
            View rootView2 = ((View) playerView2).getRootView();
            int rootHeight = rootView2 != null ? rootView2.getHeight() : 0;
            this.rootBounds.set(0, 0, rootWidth, rootHeight);
            Rect visibleRect = this.viewBounds;
            // getGlobalVisibleRect returns false when no part of the view is visible, and the
            // percentage then stays 0.
            if (((View) playerView2).getGlobalVisibleRect(visibleRect)) {
                int visibleArea = visibleRect.width() * visibleRect.height();
                int totalArea = ((View) playerView2).getWidth() * ((View) playerView2).getHeight();
                // Whole-number percentage of the view's area that is visible. For example, a
                // 400x300 view showing a 400x150 strip gives 60000*100/120000 = 50. A view with
                // zero area yields 0 instead of dividing by zero.
                visibilityPercentage = totalArea != 0 ? (visibleArea * 100) / totalArea : 0;
            }
        }
        final ni.d_2 scope = this.scope;
        // The comparison is strict, so a percentage exactly equal to thresholdPercent counts as
        // out of view.
        if (visibilityPercentage > this.thresholdPercent) {
            // In-view is sent only when no job is pending and in-view has not already been
            // reported; otherwise the method returns without sending anything.
            if (this.pendingJob == null && !this.inViewNotified) {
                pi.c_2 dispatcher = coroutines.internal.Q_2.a;
                @DebugMetadata(c = "com.selnorix.bbnativeplayersdk.PollingInViewController$_checkInOutView$1", f = "PollingInViewController.kt", l = {}, m = "invokeSuspend", v = 1)
                final class InViewNotifier extends SuspendLambda implements Function2 {

                    final PollingInViewController this$0;

                    InViewNotifier(PollingInViewController pollingInViewController, Continuation<? super InViewNotifier> continuation) {
                        super(2, (Continuation) continuation);
                        this.this$0 = pollingInViewController;
                    }

                    @Override
                    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new InViewNotifier(this.this$0, (Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object object, Object object2) {
                        return ((InViewNotifier) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object object) {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(object);
                        EventBus eventBus = this.this$0.eventBus;
                        if (eventBus != null) {
                            eventBus.dispatch(PlayerEvent.bb_inview);
                        }
                        return Unit.INSTANCE;
                    }
                }
                InViewNotifier inViewNotifier = new InViewNotifier(this, null);
                // Launches the notifier in the controller's scope. The notifier dispatches
                // bb_inview only when the bus is non-null.
                Lb.b_2.k(scope, ni.p_2.a, null, inViewNotifier, 2);
                return;
            }
            return;
        }
        // Out-of-view is reported only after an in-view report and only when no job is pending.
        if (this.pendingJob == null && this.inViewNotified) {
            pi.c_2 dispatcher2 = coroutines.internal.Q_2.a;
            @DebugMetadata(c = "com.selnorix.bbnativeplayersdk.PollingInViewController$_checkInOutView$2", f = "PollingInViewController.kt", l = {}, m = "invokeSuspend", v = 1)
            final class OutViewNotifier extends SuspendLambda implements Function2 {

                final PollingInViewController this$0;

                OutViewNotifier(PollingInViewController pollingInViewController, Continuation<? super OutViewNotifier> continuation) {
                    super(2, (Continuation) continuation);
                    this.this$0 = pollingInViewController;
                }

                @Override
                public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new OutViewNotifier(this.this$0, (Continuation) continuation);
                }

                @Override
                public final Object invoke(Object object, Object object2) {
                    return ((OutViewNotifier) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object object) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(object);
                    EventBus eventBus = this.this$0.eventBus;
                    if (eventBus != null) {
                        eventBus.dispatch(PlayerEvent.bb_outview);
                    }
                    return Unit.INSTANCE;
                }
            }
            OutViewNotifier outViewNotifier = new OutViewNotifier(this, null);
            Lb.b_2.k(scope, ni.p_2.a, null, outViewNotifier, 2);
        }
    }
}
