package com.ixtafen.weeronline.screen.details.weathertext;

import J.Z0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.core.B0_2;

import com.ixtafen.weeronline.ui.screens.weathertext.WeatherTextScreenKt;
import com.ixtafen.weeronline.ui.screens.weathertext.WeatherTextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Compose body that shows WeatherTextScreen for the given state. Its click callbacks are bound to
 * the fragment's WeatherTextViewModel.
 */
public final class WeatherTextScreenContent implements Function2 {
    public final WeatherTextFragment fragment;
    public final WeatherTextState $weatherTextState;

    public WeatherTextScreenContent(WeatherTextFragment weatherTextFragment, WeatherTextState weatherTextState) {
        this.fragment = weatherTextFragment;
        this.$weatherTextState = weatherTextState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int stable = WeatherTextFragment.$stable;
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = Z0_2.a(Modifier.a_2.a, B0_2.a_7, Z0_2.c);
            WeatherTextFragment weatherTextFragment = this.fragment;
            WeatherTextViewModel textViewModel = weatherTextFragment.getWeatherTextViewModel();
            // The article callback is rebuilt when the view model instance changed or nothing is
            // stored yet. That way clicks never stay bound to an older view model.
            boolean articleViewModelChanged = composer.G(textViewModel);
            Object rememberedArticleCallback = composer.E();
            Object emptyValue = Composer.a_2.a;
            if (articleViewModelChanged || rememberedArticleCallback == emptyValue) {
                // The name "onArticleClicked" and the signature string must match
                // WeatherTextViewModel's method, which takes one String and returns void.
                WeatherTextFragment$renderCmsWeatherText$1$2$1$1$1 articleCallback = new WeatherTextFragment$renderCmsWeatherText$1$2$1$1$1(1,
                        textViewModel, WeatherTextViewModel.class, "onArticleClicked", "onArticleClicked(Ljava/lang/String;)V",
                        0);
                composer.v(articleCallback);
                rememberedArticleCallback = articleCallback;
            }
            KFunction articleFunction = (KFunction) rememberedArticleCallback;
            // The getter is called again for the image callback, which is keyed on its own. Each
            // callback follows whatever instance the getter returns at that point.
            WeatherTextViewModel textViewModel2 = weatherTextFragment.getWeatherTextViewModel();
            boolean imageViewModelChanged = composer.G(textViewModel2);
            Object rememberedImageCallback = composer.E();
            if (imageViewModelChanged || rememberedImageCallback == emptyValue) {
                WeatherTextFragment$renderCmsWeatherText$1$2$1$2$1 imageCallback = new WeatherTextFragment$renderCmsWeatherText$1$2$1$2$1(1,
                        textViewModel2, WeatherTextViewModel.class, "onImageClicked", "onImageClicked(Ljava/lang/String;)V", 0);
                composer.v(imageCallback);
                rememberedImageCallback = imageCallback;
            }
            KFunction imageFunction = (KFunction) rememberedImageCallback;
            // Both references take a single String, which matches the Function1 shape
            // WeatherTextScreen expects.
            Function1 onArticleClicked = (Function1) articleFunction;
            Function1 onImageClicked = (Function1) imageFunction;
            WeatherTextScreenKt.WeatherTextScreen(this.$weatherTextState, modifier, onArticleClicked, onImageClicked, composer, 0, 0);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
