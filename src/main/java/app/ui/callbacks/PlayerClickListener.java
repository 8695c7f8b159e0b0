/*
 * Routes a view click by an int kind fixed at construction, casting the shared target to the type
 * that kind expects. Kinds 0 and 2 run an optional callback held by a winter sport card or an
 * overlay info view. Kind 1 passes the target as a function, together with the clicked view, to
 * md_2.b. Every other kind starts or stops casting on a player view.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;
import com.ixtafen.weeronline.screen.main.city.card.WinterSportCardView;

import io.didomi.sdk.md_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.ProgramController;
import player.overlay.CastController;
import player.overlay.OverlayInfoView;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed Object, so each branch casts it. A target that does not match kind throws
     * ClassCastException on click, not at construction.
     */
    public final Object target;

    public PlayerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The view argument is not kept. This constructor always gives kind 3, the cast branch.
     */
    public PlayerClickListener(BBNativePlayerView target, ImageView view) {
        kind = 3;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    int stable = WinterSportCardView.$stable;
                    Function0<Unit> onCardClick = ((WinterSportCardView) target).getOnCardClick();
                    // Nothing happens when the card has no callback.
                    if (onCardClick != null) {
                        onCardClick.invoke();
                    }
                    return;
                }
            case 1:
                // target must be a Function0 here.
                md_2.b((Function0) target, view);
                return;
            case 2:
                {
                    ProgramController programController = ((OverlayInfoView) target).programController;
                    // With no controller set, nothing happens.
                    if (programController != null) {
                        programController.onSelected();
                    }
                    return;
                }
            // Kind 3 and every value outside 0 to 2, such as -1 or 9, land here.
            default:
                {
                    BBNativePlayerView playerView = (BBNativePlayerView) target;
                    // q1 picks stop over start. Either call is skipped when F is null.
                    if (playerView.q1) {
                        // F is read at click time, so a controller set after construction is still
                        // used.
                        CastController castController = playerView.F;
                        if (castController != null) {
                            castController.stop();
                        }
                    } else {
                        CastController castController = playerView.F;
                        if (castController != null) {
                            castController.start();
                        }
                    }
                    return;
                }
        }
    }
}
