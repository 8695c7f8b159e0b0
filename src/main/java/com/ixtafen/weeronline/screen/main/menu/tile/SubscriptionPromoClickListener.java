/*
 * Forwards clicks on the subscription promo to the adapter callback's onSubscriptionPromoClicked
 * function, looked up afresh on every click.
 */
package com.ixtafen.weeronline.screen.main.menu.tile;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionPromoClickListener implements View.OnClickListener {
    public final TileSettingsAdapter adapter;

    public SubscriptionPromoClickListener(TileSettingsAdapter tileSettingsAdapter) {
        this.adapter = tileSettingsAdapter;
    }

    @Override
    public final void onClick(View view) {
        // A null function means no one is listening, and the click does nothing.
        Function0<Unit> onSubscriptionPromoClicked = this.adapter.callback.getOnSubscriptionPromoClicked();
        if (onSubscriptionPromoClicked != null) {
            onSubscriptionPromoClicked.invoke();
        }
    }
}
