/*
 * Adapts the premium-cancelled module's provider method to Dagger's Factory interface. On each
 * call, get asks its provider for an EmailHelper, hands it to the module and checks that the
 * result is not null. The static create and providesPremiumCancelledViewModel methods let callers
 * build the factory, or call the module directly, without going through get.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.support.EmailHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a premium-cancelled ViewModel on every get call and keeps no instance itself.
 */
public final class PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory implements Factory<ViewModel> {
    public final PremiumCancelledDialogModule module;
    public final Provider<EmailHelper> emailHelperProvider;

    public PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory(PremiumCancelledDialogModule module, Provider<EmailHelper> emailHelperProvider) {
        this.module = module;
        this.emailHelperProvider = emailHelperProvider;
    }

    @Override
    public ViewModel get() {
        return providesPremiumCancelledViewModel(module, emailHelperProvider.get());
    }

    public static PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory create(PremiumCancelledDialogModule module, Provider<EmailHelper> emailHelperProvider) {
        return new PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory(module, emailHelperProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so a missing view model fails
     * here rather than when the value is first used.
     */
    public static ViewModel providesPremiumCancelledViewModel(PremiumCancelledDialogModule instance, EmailHelper emailHelper) {
        ViewModel viewModel = instance.providesPremiumCancelledViewModel(emailHelper);
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
