/*
 * Declares a Dagger Android subcomponent contract, with an untyped inject method and a nested
 * factory that returns an untyped AndroidInjector.
 */
package com.ixtafen.weeronline.screen.main.city;

import dagger.android.AndroidInjector;

public abstract class CityScreenBuilder_BindRadarCardView {
    public interface RainRadarCardViewSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
