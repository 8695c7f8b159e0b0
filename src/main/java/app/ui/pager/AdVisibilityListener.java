/*
 * Builds a semantics block. When invoked with a SemanticsReceiver, it registers two paging
 * actions: page up and page down for a vertical pager, and page left and page right otherwise.
 * Each action is a lambda object that captures the same node and coroutine scope. The method
 * returns Unit, as Function1 callers expect.
 */
package app.ui.pager;

import app.ui.dispatch.TextFieldLayoutState;
import app.ui.semantics.SemanticsAction;
import app.ui.semantics.SemanticsKeys;
import app.ui.semantics.SemanticsProperties;
import app.ui.semantics.SemanticsReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class AdVisibilityListener implements Function1 {
    /**
     * Fixed at construction, and it picks which pair of semantics keys invoke sets.
     */
    public final boolean isVertical;
    public final AbstractClickableNode node;
    public final CoroutineScope scope;

    public AdVisibilityListener(boolean z, AbstractClickableNode abstractClickableNode, CoroutineScope coroutineScope) {
        this.isVertical = z;
        this.node = abstractClickableNode;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver semantics = (SemanticsReceiver) obj;
        boolean z = this.isVertical;
        AbstractClickableNode abstractClickableNode = this.node;
        CoroutineScope coroutineScope = this.scope;
        if (z) {
            KProperty<Object>[] delegates = SemanticsProperties.delegates;
            // Kind 0 of DeferredAdAction reads isAdShowable on the node, launches ShowAdCoroutine
            // in the scope only when it is true, and returns that flag.
            semantics.set(SemanticsKeys.pageUp, new SemanticsAction<>(null, new DeferredAdAction(0, abstractClickableNode, coroutineScope)));
            semantics.set(SemanticsKeys.pageDown, new SemanticsAction<>(null, new TextFieldLayoutState(1, abstractClickableNode, coroutineScope)));
        } else {
            KProperty<Object>[] delegates2 = SemanticsProperties.delegates;
            semantics.set(SemanticsKeys.pageLeft, new SemanticsAction<>(null, new DeferredHideAdAction(0, abstractClickableNode, coroutineScope)));
            // Kind 0 of CardClickAction checks isCardClickable and launches CardClickCoroutine in
            // the captured scope only when the check holds.
            semantics.set(SemanticsKeys.pageRight, new SemanticsAction<>(null, new CardClickAction(0, abstractClickableNode, coroutineScope)));
        }
        return Unit.INSTANCE;
    }
}
