/*
 * On a click it dismisses the popup window first and then asks the card view to open tile
 * settings; the clicked view itself is not used.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import com.ixtafen.weeronline.screen.main.city.card.BaseCardView;

public final class TileSettingsClickListener implements View.OnClickListener {
    public final BaseCardView cardView;
    public final PopupWindow popupWindow;

    public TileSettingsClickListener(PopupWindow popupWindow, BaseCardView baseCardView) {
        this.popupWindow = popupWindow;
        this.cardView = baseCardView;
    }

    @Override
    public final void onClick(View view) {
        int i = BaseCardView.$stable;
        this.popupWindow.dismiss();
        this.cardView.onOpenTileSettings();
    }
}
