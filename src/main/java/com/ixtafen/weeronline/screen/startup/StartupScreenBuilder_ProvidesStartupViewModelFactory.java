/*
 * Builds the startup screen's ViewModel for Dagger from eight dependencies plus the module. The
 * constructor and create() store the module and eight providers without calling any of them. get()
 * resolves every provider once, in one fixed order, and passes the values to the static
 * providesStartupViewModel. That method forwards them to the module's own method and rejects a
 * null result. Two of the inputs, StartupHelper and SplitRainSunTileMigration, are types that the
 * module's providesDeviceConfigProvider and providesSplitRainSunTileMigration methods return. Each
 * get() queries all providers again, so sharing of instances depends on how they are scoped.
 */
package com.ixtafen.weeronline.screen.startup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.ForecastDataVariant;
import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger;
import com.ixtafen.weeronline.support.DispatcherProvider;

import dagger.internal.Provider;

public final class StartupScreenBuilder_ProvidesStartupViewModelFactory implements Factory<ViewModel> {
    /**
     * Provider of a DispatcherProvider; the doubled word comes from appending Provider to the type
     * name.
     */
    public final Provider<DispatcherProvider> dispatcherProviderProvider;
    public final Provider<ExperimentExposureLogger> experimentExposureLoggerProvider;
    public final Provider<ForecastDataVariant> forecastDataVariantProvider;
    public final Provider<StartupHelper> helperProvider;
    public final StartupScreenBuilder module;
    public final Provider<PlaceRepository> placeRepositoryProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<SplitRainSunTileMigration> splitRainSunTileMigrationProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    @Override
    public ViewModel get() {
        // The arguments are resolved left to right: helper, user repository, place repository,
        // shared preferences, forecast variant, dispatcher, migration, then the exposure logger.
        // If, say, the shared-preferences provider throws, the last four providers are never
        // called and no ViewModel is built.
        return providesStartupViewModel(this.module, this.helperProvider.get(), this.userRepositoryProvider.get(), this.placeRepositoryProvider.get(), this.sharedPreferencesProvider.get(), this.forecastDataVariantProvider.get(), this.dispatcherProviderProvider.get(), this.splitRainSunTileMigrationProvider.get(), this.experimentExposureLoggerProvider.get());
    }

    /**
     * The parameter order is the same order that get() and providesStartupViewModel use. Because
     * each position has a distinct type, passing providers in a different order fails to compile
     * instead of miswiring.
     */
    public StartupScreenBuilder_ProvidesStartupViewModelFactory(StartupScreenBuilder startupScreenBuilder, Provider<StartupHelper> provider, Provider<UserRepository> provider2, Provider<PlaceRepository> provider3, Provider<SharedPreferences> provider4, Provider<ForecastDataVariant> provider5, Provider<DispatcherProvider> provider6, Provider<SplitRainSunTileMigration> provider7, Provider<ExperimentExposureLogger> provider8) {
        this.module = startupScreenBuilder;
        this.helperProvider = provider;
        this.userRepositoryProvider = provider2;
        this.placeRepositoryProvider = provider3;
        this.sharedPreferencesProvider = provider4;
        this.forecastDataVariantProvider = provider5;
        this.dispatcherProviderProvider = provider6;
        this.splitRainSunTileMigrationProvider = provider7;
        this.experimentExposureLoggerProvider = provider8;
    }

    /**
     * Same as the constructor, with the same parameter order.
     */
    public static StartupScreenBuilder_ProvidesStartupViewModelFactory create(StartupScreenBuilder startupScreenBuilder, Provider<StartupHelper> provider, Provider<UserRepository> provider2, Provider<PlaceRepository> provider3, Provider<SharedPreferences> provider4, Provider<ForecastDataVariant> provider5, Provider<DispatcherProvider> provider6, Provider<SplitRainSunTileMigration> provider7, Provider<ExperimentExposureLogger> provider8) {
        return new StartupScreenBuilder_ProvidesStartupViewModelFactory(startupScreenBuilder, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Static form for dependencies that are already resolved. The module's ViewModel passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ViewModel providesStartupViewModel(StartupScreenBuilder startupScreenBuilder, StartupHelper startupHelper, UserRepository userRepository, PlaceRepository placeRepository, SharedPreferences sharedPreferences, ForecastDataVariant forecastDataVariant, DispatcherProvider dispatcherProvider, SplitRainSunTileMigration splitRainSunTileMigration, ExperimentExposureLogger experimentExposureLogger) {
        // The already-resolved values are handed on unchanged and in the same order. Any use of
        // the SharedPreferences or the migration is left to the module's method.
        ViewModel viewModel = startupScreenBuilder.providesStartupViewModel(startupHelper, userRepository, placeRepository, sharedPreferences, forecastDataVariant, dispatcherProvider, splitRainSunTileMigration, experimentExposureLogger);
        // Throws a NullPointerException if the module returned null, so get() never yields null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
