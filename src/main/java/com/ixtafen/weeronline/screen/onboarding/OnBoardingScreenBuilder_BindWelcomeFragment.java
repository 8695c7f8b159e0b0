/*
 * Declares the subcomponent and its factory that dagger.android uses to build an injector for one
 * welcome fragment instance, with inject and create typed on a raw Object.
 */
package com.ixtafen.weeronline.screen.onboarding;

import dagger.android.AndroidInjector;

public abstract class OnBoardingScreenBuilder_BindWelcomeFragment {
    public interface WelcomeFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
