/*
 * A click listener with two behaviours chosen by kind. Kind 0 passes the advice's link and score
 * to the weather-advice card's link callback when one is set. Any other kind passes target, the
 * InternalPurpose held in advice, and the clicked view to the static oa_2.h.
 */
package app.ui.callbacks;

import android.view.View;

import com.ixtafen.weeronline.data.models.WeatherAdvice;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView;

import io.didomi.sdk.models.InternalPurpose;
import io.didomi.sdk.oa_2;

import kotlin.jvm.functions.Function2;

public final class WeatherAdviceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Advice holds a WeatherAdvice for kind 0 and an InternalPurpose otherwise. Both casts happen
     * only when a click arrives.
     */
    public final Object advice;

    public WeatherAdviceClickListener(int kind, Object target, Object advice) {
        this.kind = kind;
        this.target = target;
        this.advice = advice;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Function2 onLinkClick = ((WeatherAdviceCardView) target).onLinkClick;
                    // A null callback means the click is ignored and the advice is never cast or
                    // read.
                    if (onLinkClick != null) {
                        WeatherAdvice weatherAdvice = (WeatherAdvice) this.advice;
                        onLinkClick.invoke(weatherAdvice.getLink(), weatherAdvice.getScore());
                    }
                    return;
                }
            default:
                oa_2.h((oa_2) target, (InternalPurpose) this.advice, view);
                return;
        }
    }
}
