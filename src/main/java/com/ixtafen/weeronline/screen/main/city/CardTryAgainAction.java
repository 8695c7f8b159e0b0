/*
 * Zero-argument callback fired by a card's try-again control. It passes the card view captured at
 * construction to the adapter's current callback, which identifies the card to retry.
 */
package com.ixtafen.weeronline.screen.main.city;

import com.ixtafen.weeronline.screen.main.city.card.BaseCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardTryAgainAction implements Function0 {
    public final CardAdapter cardAdapter;

    public final BaseCardView cardView;

    public CardTryAgainAction(CardAdapter cardAdapter, BaseCardView adCardView) {
        this.cardAdapter = cardAdapter;
        this.cardView = adCardView;
    }

    @Override
    public final Object invoke() {
        CardAdapter.CardAdapterCallback cardAdapterCallback = cardAdapter.callback;
        if (cardAdapterCallback != null) {
            // Skipped when the adapter has no callback. The action still returns Unit either way.
            cardAdapterCallback.onTryAgainListener(cardView);
        }
        return Unit.INSTANCE;
    }
}
