/*
 * Zero-argument callback that tells the adapter's current callback the tile settings control was
 * tapped, passing no arguments.
 */
package com.ixtafen.weeronline.screen.main.city;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TileSettingsAction implements Function0 {
    public final CardAdapter cardAdapter;

    public TileSettingsAction(CardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    @Override
    public final Object invoke() {
        // The callback is read at call time, and the tap is ignored if none is set.
        CardAdapter.CardAdapterCallback cardAdapterCallback = cardAdapter.callback;
        if (cardAdapterCallback != null) {
            cardAdapterCallback.onTileSettingsClicked();
        }
        return Unit.INSTANCE;
    }
}
