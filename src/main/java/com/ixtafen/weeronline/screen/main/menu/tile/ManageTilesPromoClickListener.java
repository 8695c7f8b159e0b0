/*
 * Forwards clicks on the manage-tiles promo to the adapter callback's onShowManageTilesPromoDialog
 * function.
 */
package com.ixtafen.weeronline.screen.main.menu.tile;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageTilesPromoClickListener implements View.OnClickListener {
    public final TileSettingsAdapter adapter;

    public ManageTilesPromoClickListener(TileSettingsAdapter tileSettingsAdapter) {
        this.adapter = tileSettingsAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The function is looked up at click time, so a callback set after construction still
        // takes effect; when it is null the click does nothing.
        Function0<Unit> onShowManageTilesPromoDialog = this.adapter.callback.getOnShowManageTilesPromoDialog();
        if (onShowManageTilesPromoDialog != null) {
            onShowManageTilesPromoDialog.invoke();
        }
    }
}
