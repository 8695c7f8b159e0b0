/*
 * Builds the search screen's ViewModel for Dagger. The constructor and create() only store the
 * module and three providers, and nothing is resolved until get() runs. get() then pulls a
 * PlaceRepository, a UserCurrentLocation and an AnalyticsManager and passes them, with the module,
 * to the static providesSearchViewModel. That method calls the module's own method of the same
 * name and rejects a null result. Each get() call queries the providers again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.ixtafen.weeronline.screen.search;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.location.UserCurrentLocation;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

public final class SearchScreenBuilder_ProvidesSearchViewModelFactory implements dagger.internal.Factory<ViewModel> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final SearchScreenBuilder module;
    public final Provider<PlaceRepository> placeRepositoryProvider;
    public final Provider<UserCurrentLocation> userCurrentLocationProvider;

    @Override
    public ViewModel get() {
        // Java evaluates the arguments left to right, so the repository is resolved first, then
        // the location, then the analytics manager. If one provider throws, the later ones are not
        // called.
        return providesSearchViewModel(this.module, this.placeRepositoryProvider.get(), this.userCurrentLocationProvider.get(), this.analyticsManagerProvider.get());
    }

    public SearchScreenBuilder_ProvidesSearchViewModelFactory(SearchScreenBuilder searchScreenBuilder, Provider<PlaceRepository> provider, Provider<UserCurrentLocation> provider2, Provider<AnalyticsManager> provider3) {
        this.module = searchScreenBuilder;
        this.placeRepositoryProvider = provider;
        this.userCurrentLocationProvider = provider2;
        this.analyticsManagerProvider = provider3;
    }

    public static SearchScreenBuilder_ProvidesSearchViewModelFactory create(SearchScreenBuilder searchScreenBuilder, Provider<PlaceRepository> provider, Provider<UserCurrentLocation> provider2, Provider<AnalyticsManager> provider3) {
        return new SearchScreenBuilder_ProvidesSearchViewModelFactory(searchScreenBuilder, provider, provider2, provider3);
    }

    /**
     * Static form for callers whose dependencies are already resolved. The module's result goes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ViewModel providesSearchViewModel(SearchScreenBuilder searchScreenBuilder, PlaceRepository placeRepository, UserCurrentLocation userCurrentLocation, AnalyticsManager analyticsManager) {
        ViewModel viewModel = searchScreenBuilder.providesSearchViewModel(placeRepository, userCurrentLocation, analyticsManager);
        // Throws a NullPointerException when the module returns null, so get() never yields null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
