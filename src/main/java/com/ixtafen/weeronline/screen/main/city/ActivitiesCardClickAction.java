/*
 * Zero-argument callback that reports a tap on the activities card to the adapter's current
 * callback and does nothing when no callback is set.
 */
package com.ixtafen.weeronline.screen.main.city;

import com.ixtafen.weeronline.data.persistence.CardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivitiesCardClickAction implements Function0 {
    public final CardAdapter cardAdapter;

    public ActivitiesCardClickAction(CardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    @Override
    public final Object invoke() {
        // The callback is read on every invoke, not at construction, so one set or cleared on the
        // adapter later is still honoured.
        CardAdapter.CardAdapterCallback cardAdapterCallback = cardAdapter.callback;
        if (cardAdapterCallback != null) {
            cardAdapterCallback.onCardClicked(CardType.ACTIVITIES);
        }
        return Unit.INSTANCE;
    }
}
