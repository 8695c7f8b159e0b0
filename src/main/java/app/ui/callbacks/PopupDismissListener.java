/*
 * On dismissal, clears the popup window's content view so the popup no longer holds the view it
 * displayed.
 */
package app.ui.callbacks;

import android.widget.PopupWindow;

import com.ixtafen.weeronline.screen.main.city.card.BaseCardView;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupWindow popup;

    public PopupDismissListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        int stable = BaseCardView.$stable;
        popup.setContentView(null);
    }
}
