/*
 * Zero-argument callback bound to one adapter and one card type. When invoked, it passes that card
 * type to the adapter's current click callback, if one is set.
 */
package com.ixtafen.weeronline.screen.main.city;

import com.ixtafen.weeronline.data.persistence.CardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardClickAction implements Function0 {
    public final CardAdapter cardAdapter;

    public final CardType cardType;

    public CardClickAction(CardAdapter cardAdapter, CardType adCardType) {
        this.cardAdapter = cardAdapter;
        this.cardType = adCardType;
    }

    @Override
    public final Object invoke() {
        CardAdapter.CardAdapterCallback cardAdapterCallback = cardAdapter.callback;
        // When the callback is null, the click does nothing, but Unit is still returned as
        // Function0 requires.
        if (cardAdapterCallback != null) {
            cardAdapterCallback.onCardClicked(cardType);
        }
        return Unit.INSTANCE;
    }
}
