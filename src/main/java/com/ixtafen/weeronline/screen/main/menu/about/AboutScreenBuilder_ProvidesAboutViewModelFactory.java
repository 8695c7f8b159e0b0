/*
 * Wraps AboutScreenBuilder.providesAboutViewModel as a Dagger Factory<ViewModel>, which is what
 * the ViewModel map entry holds. The constructor only stores the builder and three providers.
 * get() resolves ContentRepository, DispatcherProvider and AnalyticsManager in that order and
 * passes them, with the builder, to the static method. That method throws if the builder returns
 * null.
 */
package com.ixtafen.weeronline.screen.main.menu.about;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.ContentRepository;
import com.ixtafen.weeronline.support.DispatcherProvider;
import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces the about screen's ViewModel through the builder's providesAboutViewModel; the providers are resolved again on each get().
 */
public final class AboutScreenBuilder_ProvidesAboutViewModelFactory implements Factory<ViewModel> {
    public final AboutScreenBuilder builder;
    public final Provider<ContentRepository> contentRepositoryProvider;
    /**
     * A provider of DispatcherProvider, hence the doubled name. AboutViewModel loads the text on
     * its io dispatcher.
     */
    public final Provider<DispatcherProvider> dispatcherProviderProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public AboutScreenBuilder_ProvidesAboutViewModelFactory(AboutScreenBuilder builder, Provider<ContentRepository> contentRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.builder = builder;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor.
     */
    public static AboutScreenBuilder_ProvidesAboutViewModelFactory create(AboutScreenBuilder builder, Provider<ContentRepository> contentRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new AboutScreenBuilder_ProvidesAboutViewModelFactory(builder, contentRepositoryProvider, dispatcherProviderProvider, analyticsManagerProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when the builder returns null, so
     * this map entry never yields null.
     */
    public static ViewModel providesAboutViewModel(AboutScreenBuilder builder, ContentRepository contentRepository, DispatcherProvider dispatcherProvider, AnalyticsManager analyticsManager) {
        return Preconditions.checkNotNullFromProvides(builder.providesAboutViewModel(contentRepository, dispatcherProvider, analyticsManager));
    }

    @Override
    public ViewModel get() {
        return providesAboutViewModel(this.builder, this.contentRepositoryProvider.get(), this.dispatcherProviderProvider.get(), this.analyticsManagerProvider.get());
    }
}
