/*
 * Two-argument callback that casts its arguments to a WeatherLink and an Integer index, then
 * forwards both to the adapter's current callback if one is set.
 */
package com.ixtafen.weeronline.screen.main.city;

import com.ixtafen.weeronline.data.models.WeatherAdvice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherAdviceClickAction implements Function2 {
    public final CardAdapter cardAdapter;

    public WeatherAdviceClickAction(CardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    @Override
    public final Object invoke(Object weatherLink, Object selectedLinkIndex /* Integer */) {
        // The casts run before the callback check, so wrong argument types throw
        // ClassCastException even when no callback is set. A null index is passed on as null.
        WeatherAdvice.WeatherLink link = (WeatherAdvice.WeatherLink) weatherLink;
        Integer linkIndex = (Integer) selectedLinkIndex;
        CardAdapter.CardAdapterCallback cardAdapterCallback = cardAdapter.callback;
        if (cardAdapterCallback != null) {
            cardAdapterCallback.onWeatherAdviceClicked(link, linkIndex);
        }
        return Unit.INSTANCE;
    }
}
