/*
 * Dagger factory that builds the review screen's ViewModel. get pulls a UserRepository, an
 * EmailHelper and an AnalyticsManager from their providers. It hands them, with the held module,
 * to the static providesReviewViewModel, which delegates construction to ReviewScreenModule and
 * rejects a null result. The factory does no caching of its own, so each get call runs the module
 * method again. The result is typed only as ViewModel, so the concrete class is whatever the
 * module returns.
 */
package com.ixtafen.weeronline.screen.main.review;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.support.EmailHelper;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class ReviewScreenModule_ProvidesReviewViewModelFactory implements Factory<ViewModel> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<EmailHelper> emailHelperProvider;
    /**
     * The module instance whose providesReviewViewModel does the actual construction; it is held
     * for the life of the factory.
     */
    public final ReviewScreenModule module;
    public final Provider<UserRepository> userRepositoryProvider;

    public ReviewScreenModule_ProvidesReviewViewModelFactory(ReviewScreenModule module2, Provider<UserRepository> userRepositoryProvider2, Provider<EmailHelper> emailHelperProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        this.module = module2;
        this.userRepositoryProvider = userRepositoryProvider2;
        this.emailHelperProvider = emailHelperProvider2;
        this.analyticsManagerProvider = analyticsManagerProvider2;
    }

    @Override
    public ViewModel get() {
        // Providers are resolved left to right: user repository, email helper, analytics manager.
        // If one throws, the later ones are not asked and no ViewModel is built.
        return providesReviewViewModel(this.module, this.userRepositoryProvider.get(), this.emailHelperProvider.get(), this.analyticsManagerProvider.get());
    }

    public static ReviewScreenModule_ProvidesReviewViewModelFactory create(ReviewScreenModule module2, Provider<UserRepository> userRepositoryProvider2, Provider<EmailHelper> emailHelperProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        return new ReviewScreenModule_ProvidesReviewViewModelFactory(module2, userRepositoryProvider2, emailHelperProvider2, analyticsManagerProvider2);
    }

    /**
     * Usable without providers. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ViewModel providesReviewViewModel(ReviewScreenModule instance, UserRepository userRepository, EmailHelper emailHelper, AnalyticsManager analyticsManager) {
        ViewModel viewModel = instance.providesReviewViewModel(userRepository, emailHelper, analyticsManager);
        // checkNotNullFromProvides throws if the module returned null, so a null never reaches the
        // caller.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
