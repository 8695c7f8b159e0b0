/*
 * Zero-argument callback that tells the adapter's current callback a detail view was shown. It
 * carries no card data at all.
 */
package com.ixtafen.weeronline.screen.main.city;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardDetailShownAction implements Function0 {
    public final CardAdapter cardAdapter;

    public CardDetailShownAction(CardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    @Override
    public final Object invoke() {
        // The callback is looked up at call time, and the event is dropped if none is set.
        CardAdapter.CardAdapterCallback cardAdapterCallback = cardAdapter.callback;
        if (cardAdapterCallback != null) {
            cardAdapterCallback.onDetailViewShownListener();
        }
        return Unit.INSTANCE;
    }
}
