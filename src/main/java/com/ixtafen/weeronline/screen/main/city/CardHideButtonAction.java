/*
 * Zero-argument callback that forwards a hide-button press to the adapter's current callback,
 * handing over the card view captured at construction instead of a card type.
 */
package com.ixtafen.weeronline.screen.main.city;

import com.ixtafen.weeronline.screen.main.city.card.BaseCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardHideButtonAction implements Function0 {
    public final CardAdapter cardAdapter;

    public final BaseCardView cardView;

    public CardHideButtonAction(CardAdapter cardAdapter, BaseCardView adCardView) {
        this.cardAdapter = cardAdapter;
        this.cardView = adCardView;
    }

    @Override
    public final Object invoke() {
        CardAdapter.CardAdapterCallback cardAdapterCallback = cardAdapter.callback;
        if (cardAdapterCallback != null) {
            // Passing the view tells the handler which card instance was pressed. With no callback
            // set, the press is ignored.
            cardAdapterCallback.onHideButtonClickedListener(cardView);
        }
        return Unit.INSTANCE;
    }
}
