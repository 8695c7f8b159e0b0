/*
 * Routes a view click to one of eight card, consent or player handlers, picked by the kind stored
 * at construction. The untyped target is cast only inside the matching case, so the creator must
 * pair each kind with the right object type. Cases 0 to 2 and the default do nothing when their
 * optional callback or controller is null; the other cases always forward the click.
 */
package app.ui.callbacks;

import android.view.View;

import A6.q_2;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;
import com.ixtafen.weeronline.screen.main.city.card.HealthCardView;
import com.ixtafen.weeronline.screen.main.city.card.SunGraphCardView;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView;

import io.didomi.sdk.og_2;
import io.didomi.sdk.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x6.R0_2;
import player.overlay.t0_2;

public final class CardClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CardClickListener3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // kind selects which click handler this instance stands for
        switch (this.kind) {
            case 0:
                int i = HealthCardView.$stable;
                Function0<Unit> onCardClick = ((HealthCardView) target).getOnCardClick();
                // Null means the health card has no handler attached, so the click ends without
                // effect.
                if (onCardClick != null) {
                    onCardClick.invoke();
                    return;
                }
                return;
            case 1:
                int i2 = SunGraphCardView.$stable;
                Function0<Unit> onCardCtaClick = ((SunGraphCardView) target).getOnCardCtaClick();
                // Kind 1 uses the sun graph card's call-to-action callback, not its general card
                // click callback.
                if (onCardCtaClick != null) {
                    onCardCtaClick.invoke();
                    return;
                }
                return;
            case 2:
                // The advice card exposes its callback as field r rather than through a getter;
                // null again means no handler.
                Function0<Unit> function0 = ((WeatherAdviceCardView) target).r;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 3:
                og_2.b((og_2) target, view);
                return;
            case 4:
                t1_2.f((t1_2) target, view);
                return;
            case 5:
                ((BBNativePlayerView) target).g();
                return;
            case 6:
                ((t0_2) target).n0();
                return;
            // Kinds 7 and above all reach this branch, and nothing is called when b is null.
            default:
                q_2 programController = ((R0_2) target).b;
                if (programController != null) {
                    programController.M(true);
                    return;
                }
                return;
        }
    }
}
