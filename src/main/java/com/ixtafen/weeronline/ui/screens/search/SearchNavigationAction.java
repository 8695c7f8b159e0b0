/*
 * Sends one fixed action to a callback, chosen by the branch number. Branch 0 sends the search
 * screen's GoBack action, and any other value sends the premium-cancelled dialog's Dismiss action.
 * Both branches use the singleton INSTANCE objects rather than building a new action per call, and
 * both return Unit.
 */
package com.ixtafen.weeronline.ui.screens.search;

import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchNavigationAction implements Function0 {
    public final int branch;
    public final Function1 onAction;

    public SearchNavigationAction(Function1 onAction, int i) {
        branch = i;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                SearchScreenAction.GoBack goBack = SearchScreenAction.GoBack.INSTANCE;

                Function1 callback = onAction;
                callback.invoke(goBack);

                return Unit.a;
            default:
                PremiumCancelledDialogAction.Dismiss dismiss = PremiumCancelledDialogAction.Dismiss.INSTANCE;

                callback = onAction;
                callback.invoke(dismiss);

                return Unit.a;
        }
    }
}
