/*
 * Static setters that write the premium-cancelled dialog fragment's view model factory and display
 * handler directly into its fields. Each call overwrites whatever value the field already held.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogDisplayHandler;

/**
 * Fills the premium-cancelled dialog fragment's injected fields; the component sets the android
 * injector itself.
 */
public final class PremiumCancelledDialogFragment_MembersInjector {
    /**
     * Holds no state and has a private constructor, so callers use only the static setters.
     */
    private PremiumCancelledDialogFragment_MembersInjector() {
    }

    public static void injectViewModelFactory(PremiumCancelledDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPremiumCancelledDialogDisplayHandler(PremiumCancelledDialogFragment instance, PremiumCancelledDialogDisplayHandler premiumCancelledDialogDisplayHandler) {
        instance.premiumCancelledDialogDisplayHandler = premiumCancelledDialogDisplayHandler;
    }
}
