/*
 * Declares a Dagger Android subcomponent contract whose inject method and nested factory take and
 * return untyped Object instances and injectors.
 */
package com.ixtafen.weeronline.screen.main.city;

import dagger.android.AndroidInjector;

public abstract class WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView {
    public interface WeatherAdviceCardViewSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
