/*
 * Wraps FaqScreenBuilder.providesFaqViewModel as a Dagger Factory<ViewModel>. Construction stores
 * the builder and five providers without resolving them. get() pulls ContentRepository,
 * EmailHelper, DispatcherProvider, AppLocaleProvider and AnalyticsManager in that order and passes
 * them to the static method. That method calls the builder and throws if it returns null, so the
 * ViewModel map entry never yields null.
 */
package com.ixtafen.weeronline.screen.main.menu.faq;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.AppLocaleProvider;
import com.ixtafen.weeronline.data.repository.ContentRepository;
import com.ixtafen.weeronline.support.DispatcherProvider;
import com.ixtafen.weeronline.support.EmailHelper;
import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces the FAQ screen's ViewModel through the builder's providesFaqViewModel; the providers are resolved again on each get().
 */
public final class FaqScreenBuilder_ProvidesFaqViewModelFactory implements Factory<ViewModel> {
    public final FaqScreenBuilder builder;
    public final Provider<ContentRepository> contentRepositoryProvider;
    public final Provider<EmailHelper> emailHelperProvider;
    public final Provider<DispatcherProvider> dispatcherProviderProvider;
    /**
     * A provider of AppLocaleProvider, hence the doubled suffix, as with
     * dispatcherProviderProvider.
     */
    public final Provider<AppLocaleProvider> appLocaleProviderProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public FaqScreenBuilder_ProvidesFaqViewModelFactory(FaqScreenBuilder builder, Provider<ContentRepository> contentRepositoryProvider, Provider<EmailHelper> emailHelperProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AppLocaleProvider> appLocaleProviderProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.builder = builder;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.emailHelperProvider = emailHelperProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.appLocaleProviderProvider = appLocaleProviderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor. The result holds the
     * providers and has not called any of them yet.
     */
    public static FaqScreenBuilder_ProvidesFaqViewModelFactory create(FaqScreenBuilder builder, Provider<ContentRepository> contentRepositoryProvider, Provider<EmailHelper> emailHelperProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AppLocaleProvider> appLocaleProviderProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new FaqScreenBuilder_ProvidesFaqViewModelFactory(builder, contentRepositoryProvider, emailHelperProvider, dispatcherProviderProvider, appLocaleProviderProvider, analyticsManagerProvider);
    }

    public static ViewModel providesFaqViewModel(FaqScreenBuilder builder, ContentRepository contentRepository, EmailHelper emailHelper, DispatcherProvider dispatcherProvider, AppLocaleProvider appLocaleProvider, AnalyticsManager analyticsManager) {
        // The five dependencies are forwarded in the order the builder method declares. Two
        // swapped arguments of the same type would still compile, but here all five types differ,
        // so a mix-up would not.
        return Preconditions.checkNotNullFromProvides(builder.providesFaqViewModel(contentRepository, emailHelper, dispatcherProvider, appLocaleProvider, analyticsManager));
    }

    @Override
    public ViewModel get() {
        // If any provider throws, the ones after it are not called and no ViewModel is created.
        return providesFaqViewModel(this.builder, this.contentRepositoryProvider.get(), this.emailHelperProvider.get(), this.dispatcherProviderProvider.get(), this.appLocaleProviderProvider.get(), this.analyticsManagerProvider.get());
    }
}
