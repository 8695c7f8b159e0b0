/*
 * Lets the dependency graph produce the main screen's ViewModel. The factory stores the module and
 * twenty providers. Each get() reads every provider once and passes the values to the module's
 * providesMainScreenModel, which builds the view model. The result is null-checked before it is
 * returned, so a null from the module fails right at the call instead of at first use. The static
 * providesMainScreenModel lets code that already holds the dependencies call the module the same
 * way without a factory.
 */
package com.ixtafen.weeronline.screen.main;

import androidx.lifecycle.ViewModel;
import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.data.repository.ForecastRepository;
import com.ixtafen.weeronline.data.repository.NewsRepository;
import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.data.wintersport.WinterSportRepository;
import com.ixtafen.weeronline.domain.notifications.DynamicLocationNotificationsSync;
import com.ixtafen.weeronline.domain.notifications.NotificationsSync;
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.location.UserCurrentLocation;
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker;
import com.ixtafen.weeronline.paywall.PurchaseLogger;
import com.ixtafen.weeronline.screen.main.news.NewsBadgeCountHelper;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeLauncher;
import com.ixtafen.weeronline.support.DispatcherProvider;
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler;
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogDisplayHandler;
import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies MainViewModel through MainModule.providesMainScreenModel. Nothing is cached: every get()
 * asks each provider again, in the module method's parameter order, and builds a new view model.
 */
public final class MainModule_ProvidesMainScreenModelFactory implements Factory<ViewModel> {
  /**
   * Kept because providesMainScreenModel is an instance method on the module, unlike the static
   * helper of the same name in this class.
   */
  public final MainModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PlaceRepository> placeRepositoryProvider;

  public final Provider<ForecastRepository> forecastRepositoryProvider;

  public final Provider<PrecipitationRepository> precipitationRepositoryProvider;

  public final Provider<NewsRepository> newsRepositoryProvider;

  public final Provider<WinterSportRepository> winterSportRepositoryProvider;

  public final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  public final Provider<AdParameters> adParametersProvider;

  public final Provider<IAPStatus> iapStatusProvider;

  public final Provider<NewsBadgeCountHelper> newsBadgeCountHelperProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public final Provider<HomeBottomMenuIndexHandler> homeBottomMenuIndexHandlerProvider;

  public final Provider<PurchaseLogger> purchaseLoggerProvider;

  public final Provider<PremiumCancelledDialogDisplayHandler> premiumCancelledDialogDisplayHandlerProvider;

  public final Provider<UserCurrentLocation> userCurrentLocationProvider;

  public final Provider<NotificationsSync> notificationsSyncProvider;

  public final Provider<DynamicLocationNotificationsSync> dynamicLocationNotificationsSyncProvider;

  public final Provider<NotificationStatusTracker> notificationStatusTrackerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<PriceIncreaseNoticeLauncher> priceIncreaseNoticeLauncherProvider;

  /**
   * Only stores the arguments. No provider is read here, so no dependency is created until get()
   * runs.
   */
  public MainModule_ProvidesMainScreenModelFactory(MainModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<PrecipitationRepository> precipitationRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WinterSportRepository> winterSportRepositoryProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<IAPStatus> iapStatusProvider,
      Provider<NewsBadgeCountHelper> newsBadgeCountHelperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<HomeBottomMenuIndexHandler> homeBottomMenuIndexHandlerProvider,
      Provider<PurchaseLogger> purchaseLoggerProvider,
      Provider<PremiumCancelledDialogDisplayHandler> premiumCancelledDialogDisplayHandlerProvider,
      Provider<UserCurrentLocation> userCurrentLocationProvider,
      Provider<NotificationsSync> notificationsSyncProvider,
      Provider<DynamicLocationNotificationsSync> dynamicLocationNotificationsSyncProvider,
      Provider<NotificationStatusTracker> notificationStatusTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PriceIncreaseNoticeLauncher> priceIncreaseNoticeLauncherProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.forecastRepositoryProvider = forecastRepositoryProvider;
    this.precipitationRepositoryProvider = precipitationRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.winterSportRepositoryProvider = winterSportRepositoryProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.adParametersProvider = adParametersProvider;
    this.iapStatusProvider = iapStatusProvider;
    this.newsBadgeCountHelperProvider = newsBadgeCountHelperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.homeBottomMenuIndexHandlerProvider = homeBottomMenuIndexHandlerProvider;
    this.purchaseLoggerProvider = purchaseLoggerProvider;
    this.premiumCancelledDialogDisplayHandlerProvider = premiumCancelledDialogDisplayHandlerProvider;
    this.userCurrentLocationProvider = userCurrentLocationProvider;
    this.notificationsSyncProvider = notificationsSyncProvider;
    this.dynamicLocationNotificationsSyncProvider = dynamicLocationNotificationsSyncProvider;
    this.notificationStatusTrackerProvider = notificationStatusTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.priceIncreaseNoticeLauncherProvider = priceIncreaseNoticeLauncherProvider;
  }

  /**
   * Reads all twenty providers on every call and builds nothing once for reuse. For unscoped
   * bindings, each call can create new repositories or helpers, and two calls yield two separate
   * view models.
   */
  @Override
  public ViewModel get() {
    // The argument order must match providesMainScreenModel's parameter list. All twenty parameter
    // types differ, so swapping two arguments fails to compile instead of passing the wrong
    // object.
    return providesMainScreenModel(module, userRepositoryProvider.get(), placeRepositoryProvider.get(), forecastRepositoryProvider.get(), precipitationRepositoryProvider.get(), newsRepositoryProvider.get(), winterSportRepositoryProvider.get(), currentViewedPlaceProvider.get(), adParametersProvider.get(), iapStatusProvider.get(), newsBadgeCountHelperProvider.get(), dispatcherProviderProvider.get(), homeBottomMenuIndexHandlerProvider.get(), purchaseLoggerProvider.get(), premiumCancelledDialogDisplayHandlerProvider.get(), userCurrentLocationProvider.get(), notificationsSyncProvider.get(), dynamicLocationNotificationsSyncProvider.get(), notificationStatusTrackerProvider.get(), analyticsManagerProvider.get(), priceIncreaseNoticeLauncherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same module and providers in the same order.
   */
  public static MainModule_ProvidesMainScreenModelFactory create(MainModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<PrecipitationRepository> precipitationRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WinterSportRepository> winterSportRepositoryProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<IAPStatus> iapStatusProvider,
      Provider<NewsBadgeCountHelper> newsBadgeCountHelperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<HomeBottomMenuIndexHandler> homeBottomMenuIndexHandlerProvider,
      Provider<PurchaseLogger> purchaseLoggerProvider,
      Provider<PremiumCancelledDialogDisplayHandler> premiumCancelledDialogDisplayHandlerProvider,
      Provider<UserCurrentLocation> userCurrentLocationProvider,
      Provider<NotificationsSync> notificationsSyncProvider,
      Provider<DynamicLocationNotificationsSync> dynamicLocationNotificationsSyncProvider,
      Provider<NotificationStatusTracker> notificationStatusTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PriceIncreaseNoticeLauncher> priceIncreaseNoticeLauncherProvider) {
    return new MainModule_ProvidesMainScreenModelFactory(module, userRepositoryProvider, placeRepositoryProvider, forecastRepositoryProvider, precipitationRepositoryProvider, newsRepositoryProvider, winterSportRepositoryProvider, currentViewedPlaceProvider, adParametersProvider, iapStatusProvider, newsBadgeCountHelperProvider, dispatcherProviderProvider, homeBottomMenuIndexHandlerProvider, purchaseLoggerProvider, premiumCancelledDialogDisplayHandlerProvider, userCurrentLocationProvider, notificationsSyncProvider, dynamicLocationNotificationsSyncProvider, notificationStatusTrackerProvider, analyticsManagerProvider, priceIncreaseNoticeLauncherProvider);
  }

  /**
   * Builds the view model from ready dependencies: it calls the module, checks the result and
   * returns it, with no providers involved. The declared return type is ViewModel, matching
   * Factory<ViewModel>, so callers must cast to reach MainViewModel members.
   */
  public static ViewModel providesMainScreenModel(MainModule instance,
      UserRepository userRepository,
      PlaceRepository placeRepository,
      ForecastRepository forecastRepository,
      PrecipitationRepository precipitationRepository,
      NewsRepository newsRepository,
      WinterSportRepository winterSportRepository,
      CurrentViewedPlace currentViewedPlace,
      AdParameters adParameters,
      IAPStatus iapStatus,
      NewsBadgeCountHelper newsBadgeCountHelper,
      DispatcherProvider dispatcherProvider,
      HomeBottomMenuIndexHandler homeBottomMenuIndexHandler,
      PurchaseLogger purchaseLogger,
      PremiumCancelledDialogDisplayHandler premiumCancelledDialogDisplayHandler,
      UserCurrentLocation userCurrentLocation,
      NotificationsSync notificationsSync,
      DynamicLocationNotificationsSync dynamicLocationNotificationsSync,
      NotificationStatusTracker notificationStatusTracker,
      AnalyticsManager analyticsManager,
      PriceIncreaseNoticeLauncher priceIncreaseNoticeLauncher) {
    // How the view model is built is up to the module. This line forwards the twenty values in the
    // order they arrived.
    ViewModel viewModel = instance.providesMainScreenModel(userRepository, placeRepository, forecastRepository, precipitationRepository, newsRepository, winterSportRepository, currentViewedPlace, adParameters, iapStatus, newsBadgeCountHelper, dispatcherProvider, homeBottomMenuIndexHandler, purchaseLogger, premiumCancelledDialogDisplayHandler, userCurrentLocation, notificationsSync, dynamicLocationNotificationsSync, notificationStatusTracker, analyticsManager, priceIncreaseNoticeLauncher);
    // Throws NullPointerException if the module returned null, so a null view model never reaches
    // the caller.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
