/*
 * Dispatches a view click to one of four handlers, chosen by the integer kind given at
 * construction together with the object it acts on. On each click the target is cast to the type
 * its kind expects, so a mismatched kind and target throws a ClassCastException at click time
 * rather than at construction.
 */
package app.ui.callbacks;

import dramerex.z03;

import android.view.View;

import com.pubmatic.sdk.video.player.POBMuteButton;
import com.ixtafen.weeronline.screen.main.city.card.RainGraphCardView;

import io.didomi.sdk.qe_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // kind selects which click handler this instance stands for
        switch (this.kind) {
            case 0:
                int i = RainGraphCardView.$stable;
                Function0<Unit> onCardClick = ((RainGraphCardView) target).getOnCardClick();
                // A card whose click callback was never set returns null here, and the click is
                // dropped.
                if (onCardClick != null) {
                    onCardClick.invoke();
                    return;
                }
                return;
            case 1:
                ((z03) target).g.set(true);
                return;
            case 2:
                POBMuteButton.b((POBMuteButton) target, view);
                return;
            // Any kind other than 0, 1 and 2 lands here, including out-of-range values, and the
            // target must then be a qe_2.
            default:
                qe_2.n((qe_2) target, view);
                return;
        }
    }
}
