/*
 * One click listener class shared by several screens, with the constructor's kind choosing the
 * cast and the action. Kind 0 runs the weather text card's optional click callback. Kind 1
 * resolves the promo dialog's lazy view model and reports a decline. Kind 2 calls c() on the
 * activity's back-pressed dispatcher. Any other kind toggles a player overlay between its reset
 * state and a related-items view. A kind that does not match target's type throws
 * ClassCastException on click.
 */
package app.ui.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ixtafen.weeronline.screen.main.city.card.WeatherTextCardView;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoViewModel;
import com.ixtafen.weeronline.support.youtube.WolYoutubeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import player.overlay.PlayerOverlayView;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    int stable = WeatherTextCardView.$stable;
                    Function0<Unit> onCardClick = ((WeatherTextCardView) target).getOnCardClick();
                    if (onCardClick != null) {
                        onCardClick.invoke();
                    }
                    return;
                }
            case 1:
                ((ManageTilesPromoViewModel) ((ManageTilesPromoDialogFragment) target).viewModelLazy.getValue())
                        .onNoThankYouClicked();
                return;
            case 2:
                ((WolYoutubeActivity) target).getOnBackPressedDispatcher().c();
                return;
            default:
                {
                    PlayerOverlayView overlay = (PlayerOverlayView) target;
                    View relatedItems = overlay.relatedItemsView;
                    // 0 is View.VISIBLE. When the related items are showing, the overlay is reset;
                    // otherwise the branch below switches it into related-items mode.
                    if (relatedItems != null && relatedItems.getVisibility() == 0) {
                        overlay.resetOverlay();
                    } else {
                        // The colour string is ARGB: alpha 0xB3 (179 of 255, about 70% opaque)
                        // over the grey 0x212121.
                        overlay.backgroundLayout.setBackgroundColor(Color.parseColor("#B3212121"));
                        // 0 is View.VISIBLE and 8 is View.GONE. The close button, list and label
                        // appear, while the related button, play row, share button, title and
                        // author are removed from layout.
                        overlay.closeButton.setVisibility(0);
                        relatedItems.setVisibility(0);
                        overlay.relatedVideosLabel.setVisibility(0);
                        overlay.relatedButton.setVisibility(8);
                        overlay.playButtonRow.setVisibility(8);
                        ImageView shareButton = overlay.shareButton;
                        // The share button is optional and is only hidden when it exists.
                        if (shareButton != null) {
                            shareButton.setVisibility(8);
                        }
                        overlay.titleView.setVisibility(8);
                        overlay.authorView.setVisibility(8);
                    }
                    return;
                }
        }
    }
}
