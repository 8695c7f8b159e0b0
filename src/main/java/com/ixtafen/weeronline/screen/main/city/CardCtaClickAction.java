/*
 * Zero-argument callback that reports a tap on a card's call-to-action, passing the card type
 * fixed at construction to the adapter's current callback.
 */
package com.ixtafen.weeronline.screen.main.city;

import com.ixtafen.weeronline.data.persistence.CardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardCtaClickAction implements Function0 {
    public final CardAdapter cardAdapter;

    public final CardType cardType;

    public CardCtaClickAction(CardAdapter cardAdapter, CardType adCardType) {
        this.cardAdapter = cardAdapter;
        this.cardType = adCardType;
    }

    @Override
    public final Object invoke() {
        CardAdapter.CardAdapterCallback cardAdapterCallback = cardAdapter.callback;
        if (cardAdapterCallback != null) {
            // Goes to onCardCtaClicked rather than onCardClicked, so the handler can tell a
            // call-to-action tap from a tap on the card itself.
            cardAdapterCallback.onCardCtaClicked(cardType);
        }
        return Unit.INSTANCE;
    }
}
