package com.ixtafen.weeronline.screen.details.weathertext;

import D0.l_2;

import app.ui.callbacks2.RainGraphContentLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.core.a1_2;
import app.core.k0_2;

import com.ixtafen.weeronline.data.models.CmsWeatherText;
import com.ixtafen.weeronline.styles.ThemeKt;
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel;
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace;
import com.ixtafen.weeronline.ui.screens.weathertext.WeatherTextState;
import com.ixtafen.weeronline.ui.screens.weathertext.WeatherTextStateKt;

import j0.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.g_2;

/**
 * Compose body for the CMS weather text. It takes a Composer and the changed flags as boxed
 * arguments and always returns Unit.
 */
public final class CmsWeatherTextContent implements Function2 {
    public final WeatherTextFragment fragment;
    public final CmsWeatherText $cmsWeatherText;

    public CmsWeatherTextContent(WeatherTextFragment weatherTextFragment, CmsWeatherText cmsWeatherText) {
        this.fragment = weatherTextFragment;
        this.$cmsWeatherText = cmsWeatherText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int stable = WeatherTextFragment.$stable;
        // When this check fails, the else branch calls composer.N(). None of the state, effect or
        // theme below is built on that pass.
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            WeatherTextFragment weatherTextFragment = this.fragment;
            State adFreeState = l_2.k(weatherTextFragment.getMainViewModel().getAdFreeFlow(), composer);
            SelectedPlace selectedPlace = weatherTextFragment.getMainViewModel().getSelectedPlace();
            PlaceUiModel place;
            // With no selected place, null is handed to toWeatherTextState as the place.
            if (selectedPlace != null) {
                place = selectedPlace.getPlace();
            } else {
                place = null;
            }
            boolean adFree = (Boolean) adFreeState.getValue();
            CmsWeatherText cmsWeatherText = this.$cmsWeatherText;
            boolean textChanged = composer.W(cmsWeatherText);
            // A bitwise | instead of || keeps all three calls running on every pass, whatever the
            // earlier ones return.
            boolean inputsChanged = composer.b(adFree) | textChanged | composer.W(place);
            Object rememberedState = composer.E();
            Object emptyValue = Composer.a_2.a;
            // The state is rebuilt only when adFree, the text or the place changed, or when
            // nothing was stored yet. Otherwise the stored state is reused.
            if (inputsChanged || rememberedState == emptyValue) {
                rememberedState = WeatherTextStateKt.toWeatherTextState(cmsWeatherText, (Boolean) adFreeState.getValue(), place);
                composer.v(rememberedState);
            }
            WeatherTextState weatherTextState = (WeatherTextState) rememberedState;
            a1_2 localValue = (a1_2) composer.q(k0_2.s_3);
            // The effect lambda is recreated only when the fragment or localValue changes. It is
            // then passed with localValue to I_2.d.
            boolean effectKeysChanged = composer.G(weatherTextFragment) | composer.G(localValue);
            Object effect = composer.E();
            if (effectKeysChanged || effect == emptyValue) {
                effect = new WeatherTextFragment$renderCmsWeatherText$1$1$1(weatherTextFragment, localValue, null);
                composer.v(effect);
            }
            I_2.d(composer, localValue, (Function2) effect);
            Object rememberedUriHandler = composer.E();
            // The handler has no keys, so it is built once and then reused. It keeps the fragment
            // it was first created with.
            if (rememberedUriHandler == emptyValue) {
                rememberedUriHandler = new WeatherTextFragment$renderCmsWeatherText$1$uriHandler$1$1(weatherTextFragment);
                composer.v(rememberedUriHandler);
            }
            WeatherTextFragment$renderCmsWeatherText$1$uriHandler$1$1 uriHandler = (WeatherTextFragment$renderCmsWeatherText$1$uriHandler$1$1) rememberedUriHandler;
            ThemeKt.Theme(false, null, g_2.c(2001954238, new RainGraphContentLambda(uriHandler, weatherTextFragment, weatherTextState, 1), composer), composer, 384, 3);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
