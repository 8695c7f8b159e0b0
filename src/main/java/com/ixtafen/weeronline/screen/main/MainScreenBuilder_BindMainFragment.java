/*
 * Declares a Dagger Android subcomponent contract whose inject method and nested factory take and
 * return untyped Object instances and injectors.
 */
package com.ixtafen.weeronline.screen.main;

import dagger.android.AndroidInjector;

public abstract class MainScreenBuilder_BindMainFragment {
    public interface MainFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
