/*
 * Dagger Android injector types for the premium cancelled dialog fragment; the Factory creates a
 * subcomponent for one instance, which inject then fills.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription;

import dagger.android.AndroidInjector;

public abstract class PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment {
    public interface PremiumCancelledDialogFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        /**
         * create takes the object that this subcomponent will inject.
         */
        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
