/*
 * A zero-argument function whose kind, fixed at construction, selects one of twelve computations
 * over source. The cases return a context colour, a selection flag, a connection ping, active
 * values for the selected place, a parallax offset, a view-model factory, a state reset, a copied
 * packed value, a subscription expiration as an Instant, a banner ad load, or a mapped size.
 * Source must have the type its kind expects, otherwise invoke throws ClassCastException.
 */
package app.ui.callbacks;

import app.ui.ThunkLambda;

import app.ui.SelectionHandle;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.revenuecat.purchases.kmp.models.SubscriptionInfo;
import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.branded.BrandedActivity;
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment;
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragmentKt;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView;
import com.ixtafen.weeronline.screen.main.news.NewsFragment;
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel;
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace;
import com.ixtafen.weeronline.ui.support.actionbar.HeroImageParallaxKt;

import app.runtime.TextLayoutResultHolder;

import app.animation.FloatPair;
import app.drawing.SizedValueHolder;
import app.geometry.ComposeResult;
import app.geometry.PackedSize;
import app.http.FailureCode;
import app.http.MultiplexedConnection;
import app.selection.SelectionDefaults;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.Instant;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final Object source;

    public ValueProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        boolean defaultFalse = false;
        PlaceUiModel model = null;
        // Result is shared by several cases and stays null when they have nothing to return.
        Object result = null;
        Object sourceValue = source;
        switch (this.kind) {
            case 0:
                {
                    WeatherAdviceCardView.Companion companion = WeatherAdviceCardView.Companion;
                    int white = R.color.white;
                    return ((Context) sourceValue).getColor(white);
                }
            case 1:
                {
                    SelectionHandle selection = (SelectionHandle) sourceValue;
                    // A null selection yields false without running the thunk. Otherwise the
                    // Boolean from ThunkLambda of kind 2 is unboxed.
                    return selection != null
                            ? ((Boolean) new ThunkLambda(2, selection).invoke()).booleanValue() : defaultFalse;
                }
            case 2:
                {
                    MultiplexedConnection connection = (MultiplexedConnection) sourceValue;
                    // getClass() throws NullPointerException right away if source is null, before
                    // any write is attempted.
                    connection.getClass();
                    try {
                        connection.writer.writePing(2, 0, false);
                    } catch (IOException e) {
                        FailureCode errorCode = FailureCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                    return Unit.a;
                }
            case 3:
                {
                    ActivitiesFragment.Companion companion = ActivitiesFragment.Companion;
                    BrandedActivity.Companion companion1 = BrandedActivity.Companion;
                    SelectedPlace selectedPlace = ((ActivitiesFragment) sourceValue).getMainViewModel().getSelectedPlace();
                    // With no selected place, model stays null and valuesActive is still called
                    // with null.
                    if (selectedPlace != null) {
                        model = selectedPlace.getPlace();
                        result = model;
                    }
                    return companion1.valuesActive(model);
                }
            case 4:
                {
                    float heroPadding = WinterSportFragmentKt.heroPadding;
                    LazyListState state = (LazyListState) sourceValue;
                    // The offset is computed from the list state's h() and i() values at the
                    // moment of the call.
                    return HeroImageParallaxKt.heroImageParallaxOffset(state.h(), state.i());
                }
            case 5:
                return ((NewsFragment) sourceValue).getViewModelFactory();
            case 6:
                ((MutableState) sourceValue).setValue(Boolean.FALSE);
                return Unit.a;
            case 7:
                {
                    FloatPair pair = SelectionDefaults.floatPair;
                    long packed = ((ComposeResult) ((State) sourceValue).getValue()).packed;
                    // The packed long is wrapped in a new ComposeResult instead of returning the
                    // stored instance.
                    return new ComposeResult(packed);
                }
            case 8:
                return ((androidx.compose.runtime.b_2) sourceValue).c0();
            case 9:
                {
                    // A null expiration gives null. Otherwise the number is taken as a long and
                    // converted through Instant.a_2.a, so fractional values are truncated.
                    Number expiration = ((SubscriptionInfo) sourceValue).g;
                    if (expiration != null) {
                        long longValue = expiration.longValue();
                        Instant instant = Instant.c;
                        result = Instant.a_2.a(longValue);
                    }
                    return result;
                }
            case 10:
                ((POBBannerView) sourceValue).loadAd();
                return Unit.a;
            default:
                {
                    SizedValueHolder holder = (SizedValueHolder) sourceValue;
                    // The mapper runs only when the packed size differs from this fixed constant
                    // and PackedSize.isEmpty reports it as non-empty. If either check fails, null
                    // is returned.
                    if (((PackedSize) holder.size.getValue()).packed != 9205357640488583168L) {
                        TextLayoutResultHolder layoutHolder = holder.size;
                        if (!PackedSize.isEmpty(((PackedSize) layoutHolder.getValue()).packed)) {
                            // The state is read a third time here, so the mapper receives the
                            // value current at this call.
                            long textValue = ((PackedSize) layoutHolder.getValue()).packed;
                            result = holder.mapper.map(textValue);
                        }
                    }
                    return result;
                }
        }
    }
}
