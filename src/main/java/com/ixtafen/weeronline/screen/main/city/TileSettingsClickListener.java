/*
 * View click listener that calls onTileSettingsClicked on the adapter's current callback, the same
 * way TileSettingsAction does, and ignores the clicked view.
 */
package com.ixtafen.weeronline.screen.main.city;

import android.view.View;

public final class TileSettingsClickListener implements View.OnClickListener {
    public final CardAdapter cardAdapter;

    public TileSettingsClickListener(CardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    @Override
    public final void onClick(View it) {
        CardAdapter.CardAdapterCallback cardAdapterCallback = cardAdapter.callback;
        // Without a callback the click has no effect.
        if (cardAdapterCallback != null) {
            cardAdapterCallback.onTileSettingsClicked();
        }
    }
}
