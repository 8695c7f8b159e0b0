/*
 * Builds the activities screen's ViewModel for Dagger. get() reads a CinemaRepository and an
 * AnalyticsManager from their providers at call time and hands them, with the stored
 * ActivitiesScreenBuilder, to the builder's provideActivitiesViewModel. The result is checked for
 * null before it is returned, so a builder that returns null fails here with an exception instead
 * of later in the screen.
 */
package com.ixtafen.weeronline.screen.details.activities;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.branded.cinema.CinemaRepository;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class ActivitiesScreenBuilder_ProvideActivitiesViewModelFactory implements Factory<ViewModel> {
  public final ActivitiesScreenBuilder screenBuilder;

  public final Provider<CinemaRepository> cinemaRepositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ActivitiesScreenBuilder_ProvideActivitiesViewModelFactory(
      ActivitiesScreenBuilder screenBuilder, Provider<CinemaRepository> cinemaRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.screenBuilder = screenBuilder;
    this.cinemaRepositoryProvider = cinemaRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Both providers are queried on every get(), so whether two calls see the same repository and
    // analytics instances depends on how those providers are scoped.
    return provideActivitiesViewModel(screenBuilder, cinemaRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static ActivitiesScreenBuilder_ProvideActivitiesViewModelFactory create(
      ActivitiesScreenBuilder screenBuilder, Provider<CinemaRepository> cinemaRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ActivitiesScreenBuilder_ProvideActivitiesViewModelFactory(screenBuilder, cinemaRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Static so a component that already holds concrete values can call the builder without
   * providers; Preconditions.checkNotNull throws NullPointerException if the builder returns null.
   */
  public static ViewModel provideActivitiesViewModel(ActivitiesScreenBuilder instance,
      CinemaRepository cinemaRepository, AnalyticsManager analyticsManager) {
    ViewModel viewModel = instance.provideActivitiesViewModel(cinemaRepository, analyticsManager);
    Preconditions.checkNotNull(viewModel);
    return viewModel;
  }
}
