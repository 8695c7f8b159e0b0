package com.ixtafen.weeronline.injection;

import android.content.Context;
import caching.LazyAdapter;
import com.ixtafen.weeronline.ads.AdBuilder;
import com.ixtafen.weeronline.ads.AdBuilder_ProvidesAdParametersFactory;
import com.ixtafen.weeronline.ads.AdBuilder_ProvidesPPIDGeneratorFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideAdEventsFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialAdsRepositoryFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialConfigUseCaseFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialGatewayFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialVisibilityFactory;
import com.ixtafen.weeronline.ads.ipn.IpnAdsBuilder;
import com.ixtafen.weeronline.ads.ipn.IpnAdsBuilder_ProvidesIpnAdTargetingFactory;
import com.ixtafen.weeronline.ads.ipn.IpnAdsBuilder_ProvidesIpnAdsSettingsFactory;
import com.ixtafen.weeronline.analytics.locations.LocationsCountUserPropertySetter_Factory;
import com.ixtafen.weeronline.analytics.notifications.AppNotificationSubscriptionChecker_Factory;
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter_Factory;
import com.ixtafen.weeronline.data.UserRepositoryBuilder;
import com.ixtafen.weeronline.data.UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory;
import com.ixtafen.weeronline.data.UserRepositoryBuilder_ProvidesUserPreferenceFactory;
import com.ixtafen.weeronline.data.UserRepositoryBuilder_ProvidesUserRepositoryFactory;
import com.ixtafen.weeronline.data.UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory;
import com.ixtafen.weeronline.data.injection.DataComponent;
import com.ixtafen.weeronline.iap.IAPClientBuilder;
import com.ixtafen.weeronline.iap.IAPClientBuilder_ProvidesIAPClientFactory;
import com.ixtafen.weeronline.iap.IAPClientBuilder_ProvidesIAPStatusFactory;
import com.ixtafen.weeronline.iap.IAPClientBuilder_ProvidesKmmIapClientFactory;
import com.ixtafen.weeronline.iap.IAPClientBuilder_ProvidesPaywallOfferingProviderFactory;
import com.ixtafen.weeronline.location.LocationBuilder;
import com.ixtafen.weeronline.location.LocationBuilder_ProvidesLocationPermissionHelperFactory;
import com.ixtafen.weeronline.pushnotif.NotificationRegisterDeviceWorker_Factory;
import com.ixtafen.weeronline.pushnotif.NotificationRegisterDeviceWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.RainNotificationsHandler_Factory;
import com.ixtafen.weeronline.pushnotif.RegisterDeviceGenerator_Factory;
import com.ixtafen.weeronline.pushnotif.RegisterDeviceGenerator_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.ShowPushNotificationWorker_Factory;
import com.ixtafen.weeronline.pushnotif.ShowPushNotificationWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.SyncNotificationsWorker_Factory;
import com.ixtafen.weeronline.pushnotif.SyncNotificationsWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.UpdateDynamicLocationWorker_Factory;
import com.ixtafen.weeronline.pushnotif.UpdateDynamicLocationWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.UpdateRainNotificationsWorker_Factory;
import com.ixtafen.weeronline.pushnotif.UpdateRainNotificationsWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideDynamicLocationNotificationsSyncFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideGpsPlaceSubscriptionDataSourceFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideNotificationsSyncFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvidePlusOnlyPlaceSubscriptionDataSourceFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideRainNotificationsUpdaterFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideSavedPlacesSubscriptionDataSourceFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideSubscribeNotificationsUseCaseFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideUnsubscribeNotificationsUseCaseFactory;
import com.ixtafen.weeronline.screen.main.MainModule;
import com.ixtafen.weeronline.screen.main.MainModule_ProvidesMainScreenModelFactory;
import com.ixtafen.weeronline.screen.main.MainModule_ProvidesPremiumCancelledViewModelHandlerFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule_ProvidesActiveSubscriptionRepositoryFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule_ProvidesGetPriceIncreaseNoticeUseCaseFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule_ProvidesHistoryRepositoryFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule_ProvidesLauncherFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule_ProvidesMarkPriceIncreaseNoticeShownUseCaseFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule_ProvidesNavigatorFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule_ProvidesStorefrontRepositoryFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeModule_ProvidesTrackerFactory;
import dagger.internal.Provider;
import dalvatia.network.billing.IAPClient;

/**
 * Holder for the application-wide component; all wiring lives in the nested implementation.
 */
public final class DaggerAppComponent {

  /**
   * Application-level graph. Each dependency is held as a Provider field and handed to the
   * providers that need it, so the graph is wired once, in the constructor.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Kept as a field, unlike adBuilder, ipnAdsBuilder, locationBuilder and the other builder
     * arguments, which the constructor uses only to create providers.
     */
    public final DataComponent dataComponent;

    public final AppModule appModule;

    public final InterstitialAdBuilder interstitialAdBuilder;

    public final MainModule mainModule;

    public final Provider<ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent.Factory> paywallActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent.Factory> startupActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindSubscriptionPushActivity.SubscriptionPushActivitySubcomponent.Factory> subscriptionPushActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent.Factory> blankFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent.Factory> promoFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent.Factory> priceIncreaseNoticeFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent.Factory> subscriptionFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindTileSettingsFragment.TileSettingsFragmentSubcomponent.Factory> tileSettingsFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindManageTilesPromoFragment.ManageTilesPromoDialogFragmentSubcomponent.Factory> manageTilesPromoDialogFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent.Factory> darkModeSettingsFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindFaqFragment.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindNewsDetailFragment.NewsDetailFragmentSubcomponent.Factory> newsDetailFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindWeatherAlarmFragment.WeatherAlarmFragmentSubcomponent.Factory> weatherAlarmFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindNextHourFragment.NextHourFragmentSubcomponent.Factory> nextHourFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindTwoDaysFragment.TwoDaysFragmentSubcomponent.Factory> twoDaysFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindRainRadarFragment.RainRadarFragmentSubcomponent.Factory> rainRadarFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindRainGraphMainFragment.RainGraphMainFragmentSubcomponent.Factory> rainGraphMainFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindSunGraphFragment.SunFragmentSubcomponent.Factory> sunFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindTwoWeeksFragment.TwoWeeksFragmentSubcomponent.Factory> twoWeeksFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindWeatherTextFragment.WeatherTextFragmentSubcomponent.Factory> weatherTextFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.Factory> activitiesFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindHealthFragment.HealthFragmentSubcomponent.Factory> healthFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindHayFeverFragment.HayFeverFragmentSubcomponent.Factory> hayFeverFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindRheumaFragment.RheumaFragmentSubcomponent.Factory> rheumaFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindMigraineFragment.MigraineFragmentSubcomponent.Factory> migraineFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindWinterSportFragment.WinterSportFragmentSubcomponent.Factory> winterSportFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindMyPlacesFragment.MyPlacesFragmentSubcomponent.Factory> myPlacesFragmentSubcomponentFactoryProvider;

    public final Provider<WidgetBuilder_BindWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent.Factory> widgetConfigurationActivitySubcomponentFactoryProvider;

    public final Provider<WidgetBuilder_BindWidgetConfigurationFragment.WidgetConfigurationFragmentSubcomponent.Factory> widgetConfigurationFragmentSubcomponentFactoryProvider;

    public final Provider<WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

    public final Provider<WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent.Factory> widgetDayPartProviderSubcomponentFactoryProvider;

    public final Provider<PushNotificationBuilder_BindWolFirebaseMessagingService.WolFirebaseMessagingServiceSubcomponent.Factory> wolFirebaseMessagingServiceSubcomponentFactoryProvider;

    public final Provider<IAPClient> iapClientProvider;

    public final Provider<Context> appContextProvider;

    /**
     * Only wires providers. No get() is called here, so no dependency is built during
     * construction. The order of the assignments matters: a factory keeps the provider references
     * it is given. If a provider were passed before its own line had run, the factory would hold
     * null.
     */
    public AppComponentImpl(AppModule appModule, AdBuilder adBuilder, IpnAdsBuilder ipnAdsBuilder,
        InterstitialAdBuilder interstitialAdBuilder, LocationBuilder locationBuilder, MainModule mainModule,
        PriceIncreaseNoticeModule priceIncreaseNoticeModule, UserRepositoryBuilder userRepositoryBuilder,
        IAPClientBuilder iapClientBuilder, NotificationsModule notificationsModule, DataComponent dataComponent) {
      this.dataComponent = dataComponent;
      this.appModule = appModule;
      this.interstitialAdBuilder = interstitialAdBuilder;
      this.mainModule = mainModule;
      // These providers and the two at 206–207 receive this while most fields below are still
      // unassigned. They must not read component fields until the constructor has returned.
      paywallActivitySubcomponentFactoryProvider = new PaywallActivitySubcomponentFactoryProvider(this);
      startupActivitySubcomponentFactoryProvider = new StartupActivitySubcomponentFactoryProvider(this);
      onBoardingActivitySubcomponentFactoryProvider = new OnBoardingActivitySubcomponentFactoryProvider(this);
      subscriptionPushActivitySubcomponentFactoryProvider = new SubscriptionPushActivitySubcomponentFactoryProvider(this);
      mainActivitySubcomponentFactoryProvider = new MainActivitySubcomponentFactoryProvider(this);
      blankFragmentSubcomponentFactoryProvider = new BlankFragmentSubcomponentFactoryProvider(this);
      promoFragmentSubcomponentFactoryProvider = new PromoFragmentSubcomponentFactoryProvider(this);
      priceIncreaseNoticeFragmentSubcomponentFactoryProvider = new PriceIncreaseNoticeFragmentSubcomponentFactoryProvider(this);
      searchFragmentSubcomponentFactoryProvider = new SearchFragmentSubcomponentFactoryProvider(this);
      subscriptionFragmentSubcomponentFactoryProvider = new SubscriptionFragmentSubcomponentFactoryProvider(this);
      tileSettingsFragmentSubcomponentFactoryProvider = new TileSettingsFragmentSubcomponentFactoryProvider(this);
      manageTilesPromoDialogFragmentSubcomponentFactoryProvider = new ManageTilesPromoDialogFragmentSubcomponentFactoryProvider(this);
      notificationSettingsFragmentSubcomponentFactoryProvider = new NotificationSettingsFragmentSubcomponentFactoryProvider(this);
      darkModeSettingsFragmentSubcomponentFactoryProvider = new DarkModeSettingsFragmentSubcomponentFactoryProvider(this);
      faqFragmentSubcomponentFactoryProvider = new FaqFragmentSubcomponentFactoryProvider(this);
      aboutFragmentSubcomponentFactoryProvider = new AboutFragmentSubcomponentFactoryProvider(this);
      newsDetailFragmentSubcomponentFactoryProvider = new NewsDetailFragmentSubcomponentFactoryProvider(this);
      weatherAlarmFragmentSubcomponentFactoryProvider = new WeatherAlarmFragmentSubcomponentFactoryProvider(this);
      nextHourFragmentSubcomponentFactoryProvider = new NextHourFragmentSubcomponentFactoryProvider(this);
      twoDaysFragmentSubcomponentFactoryProvider = new TwoDaysFragmentSubcomponentFactoryProvider(this);
      rainRadarFragmentSubcomponentFactoryProvider = new RainRadarFragmentSubcomponentFactoryProvider(this);
      rainGraphMainFragmentSubcomponentFactoryProvider = new RainGraphMainFragmentSubcomponentFactoryProvider(this);
      sunFragmentSubcomponentFactoryProvider = new SunFragmentSubcomponentFactoryProvider(this);
      twoWeeksFragmentSubcomponentFactoryProvider = new TwoWeeksFragmentSubcomponentFactoryProvider(this);
      weatherTextFragmentSubcomponentFactoryProvider = new WeatherTextFragmentSubcomponentFactoryProvider(this);
      activitiesFragmentSubcomponentFactoryProvider = new ActivitiesFragmentSubcomponentFactoryProvider(this);
      healthFragmentSubcomponentFactoryProvider = new HealthFragmentSubcomponentFactoryProvider(this);
      hayFeverFragmentSubcomponentFactoryProvider = new HayFeverFragmentSubcomponentFactoryProvider(this);
      rheumaFragmentSubcomponentFactoryProvider = new RheumaFragmentSubcomponentFactoryProvider(this);
      migraineFragmentSubcomponentFactoryProvider = new MigraineFragmentSubcomponentFactoryProvider(this);
      winterSportFragmentSubcomponentFactoryProvider = new WinterSportFragmentSubcomponentFactoryProvider(this);
      myPlacesFragmentSubcomponentFactoryProvider = new MyPlacesFragmentSubcomponentFactoryProvider(this);
      widgetConfigurationActivitySubcomponentFactoryProvider = new WidgetConfigurationActivitySubcomponentFactoryProvider(this);
      widgetConfigurationFragmentSubcomponentFactoryProvider = new WidgetConfigurationFragmentSubcomponentFactoryProvider(this);
      widgetProviderSubcomponentFactoryProvider = new WidgetProviderSubcomponentFactoryProvider(this);
      widgetDayPartProviderSubcomponentFactoryProvider = new WidgetDayPartProviderSubcomponentFactoryProvider(this);
      wolFirebaseMessagingServiceSubcomponentFactoryProvider = new WolFirebaseMessagingServiceSubcomponentFactoryProvider(this);
      nextInjectorFactoryProvider = new NextInjectorFactoryProvider(this);
      lastInjectorFactoryProvider = new LastInjectorFactoryProvider(this);
      // Scoped bindings are wrapped so that each instance is created only once.
      iapClientProvider = LazyAdapter.memoize(IAPClientBuilder_ProvidesKmmIapClientFactory.create(iapClientBuilder));
      // Depends on iapClientProvider from the line above, so the two lines cannot be swapped.
      weeronlineIapClientProvider = LazyAdapter.memoize(IAPClientBuilder_ProvidesIAPClientFactory.create(iapClientBuilder, iapClientProvider));
      appContextProvider = LazyAdapter.memoize(AppModule_ProvidesAppContextFactory.create(appModule));
      // Not memoized here; the instance comes from dataComponent. It must come before the three
      // preference providers, localCacheProvider and the history repository, which all take it.
      sharedPreferencesProvider = new SharedPreferenceProvider(dataComponent);
      userPreferenceProvider = LazyAdapter.memoize(UserRepositoryBuilder_ProvidesUserPreferenceFactory.create(userRepositoryBuilder, sharedPreferencesProvider));
      userReviewPreferenceProvider = LazyAdapter.memoize(UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory.create(userRepositoryBuilder, sharedPreferencesProvider));
      subscriptionPreferenceProvider = LazyAdapter.memoize(UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory.create(userRepositoryBuilder, sharedPreferencesProvider));
      userRepositoryProvider = LazyAdapter.memoize(UserRepositoryBuilder_ProvidesUserRepositoryFactory.create(userRepositoryBuilder, appContextProvider, userPreferenceProvider, userReviewPreferenceProvider, subscriptionPreferenceProvider));
      iAPStatusProvider = LazyAdapter.memoize(IAPClientBuilder_ProvidesIAPStatusFactory.create(iapClientBuilder, weeronlineIapClientProvider, userRepositoryProvider));
      providesConsentManagerProvider = LazyAdapter.memoize(AppModule_ProvidesConsentManagerFactory.create(appModule));
      currentViewedPlaceProvider = LazyAdapter.memoize(AppModule_ProvidesCurrentViewedPlaceFactory.create(appModule));
      provideDispatcherProvider = LazyAdapter.memoize(AppModule_ProvideDispatcherProviderFactory.create(appModule));
      pPIDGeneratorProvider = LazyAdapter.memoize(AdBuilder_ProvidesPPIDGeneratorFactory.create(adBuilder));
      providesAdParametersProvider = LazyAdapter.memoize(AdBuilder_ProvidesAdParametersFactory.create(adBuilder, appContextProvider, currentViewedPlaceProvider, providesConsentManagerProvider, provideDispatcherProvider, pPIDGeneratorProvider));
      providesIpnAdsSettingsProvider = LazyAdapter.memoize(IpnAdsBuilder_ProvidesIpnAdsSettingsFactory.create(ipnAdsBuilder));
      providesIpnAdTargetingProvider = LazyAdapter.memoize(IpnAdsBuilder_ProvidesIpnAdTargetingFactory.create(ipnAdsBuilder, providesAdParametersProvider));
      provideFacebookConsentEvaluatorProvider = AppModule_ProvideFacebookConsentEvaluatorFactory.create(appModule);
      provideFacebookConsentControllerProvider = LazyAdapter.memoize(AppModule_ProvideFacebookConsentControllerFactory.create(appModule, provideFacebookConsentEvaluatorProvider));
      provideNotificationsRepositoryProvider = new NotificationsRepositoryProvider(dataComponent);
      appInfoProvider = LazyAdapter.memoize(AppModule_ProvideAppInfoProviderFactory.create(appModule));
      // Yields a factory for RegisterDeviceGenerator rather than a generator, and is not memoized.
      // It needs appInfoProvider and iAPStatusProvider assigned first.
      registerDeviceGeneratorProvider = RegisterDeviceGenerator_Factory_Impl.createFactoryProvider(RegisterDeviceGenerator_Factory.create(appInfoProvider, iAPStatusProvider));
      analyticsManagerProvider = LazyAdapter.memoize(AppModule_ProvidesAnalyticsManagerFactory.create(appModule));
      notificationRegisterDeviceWorkerFactoryProvider = NotificationRegisterDeviceWorker_Factory_Impl.createFactoryProvider(NotificationRegisterDeviceWorker_Factory.create(provideNotificationsRepositoryProvider, registerDeviceGeneratorProvider, analyticsManagerProvider));
      provideNotificationTypesDataSourceProvider = new NotificationTypesDataSourceProvider(dataComponent);
      updateDynamicLocationWorkerFactoryProvider = UpdateDynamicLocationWorker_Factory_Impl.createFactoryProvider(UpdateDynamicLocationWorker_Factory.create(provideNotificationsRepositoryProvider, provideNotificationTypesDataSourceProvider));
      provideMyPlacesDataSourceProvider = new MyPlacesDataSourceProvider(dataComponent);
      // The GPS and saved-places sources take the same two data-source providers in opposite
      // order. Each follows its own factory's create signature, so the arguments must not be
      // aligned with each other.
      providesGpsPlaceSubscriptionDataSourceProvider = NotificationsModule_ProvideGpsPlaceSubscriptionDataSourceFactory.create(notificationsModule, provideNotificationTypesDataSourceProvider, provideMyPlacesDataSourceProvider);
      providesSavedPlacesSubscriptionDataSourceProvider = NotificationsModule_ProvideSavedPlacesSubscriptionDataSourceFactory.create(notificationsModule, provideMyPlacesDataSourceProvider, provideNotificationTypesDataSourceProvider);
      // The plus-only source is built inline and not stored, so no other binding shares it. It
      // wraps the saved-places source and gates it on iAPStatusProvider.
      provideSubscribeNotificationsUseCaseProvider = NotificationsModule_ProvideSubscribeNotificationsUseCaseFactory.create(notificationsModule, providesGpsPlaceSubscriptionDataSourceProvider, NotificationsModule_ProvidePlusOnlyPlaceSubscriptionDataSourceFactory.create(notificationsModule, providesSavedPlacesSubscriptionDataSourceProvider, iAPStatusProvider), provideNotificationsRepositoryProvider);
      // The unsubscribe use case is also built inline. It reuses the same GPS and saved-places
      // providers as the subscribe use case above.
      syncNotificationsWorkerFactoryProvider = SyncNotificationsWorker_Factory_Impl.createFactoryProvider(SyncNotificationsWorker_Factory.create(provideSubscribeNotificationsUseCaseProvider, NotificationsModule_ProvideUnsubscribeNotificationsUseCaseFactory.create(notificationsModule, providesGpsPlaceSubscriptionDataSourceProvider, providesSavedPlacesSubscriptionDataSourceProvider, provideNotificationsRepositoryProvider)));
      // This worker factory takes no dependencies.
      showPushNotificationWorkerFactoryProvider = ShowPushNotificationWorker_Factory_Impl.createFactoryProvider(ShowPushNotificationWorker_Factory.create());
      provideNotificationsSyncProvider = LazyAdapter.memoize(NotificationsModule_ProvideNotificationsSyncFactory.create(notificationsModule, appContextProvider));
      providePlaceRepositoryProvider = new PlaceRepositoryProvider(dataComponent);
      providesUserCurrentLocationProvider = LazyAdapter.memoize(AppModule_ProvidesUserCurrentLocationFactory.create(appModule, appContextProvider, providePlaceRepositoryProvider, provideDispatcherProvider));
      updateRainNotificationsWorkerFactoryProvider = UpdateRainNotificationsWorker_Factory_Impl.createFactoryProvider(UpdateRainNotificationsWorker_Factory.create(RainNotificationsHandler_Factory.create(provideMyPlacesDataSourceProvider, provideNotificationTypesDataSourceProvider, provideNotificationsSyncProvider, providesUserCurrentLocationProvider)));
      providesNotificationStatusTrackerProvider = LazyAdapter.memoize(AppModule_ProvidesNotificationStatusTrackerFactory.create(appModule));
      provideAppNotificationSubscriptionCheckerProvider = LazyAdapter.memoize(AppNotificationSubscriptionChecker_Factory.create(userRepositoryProvider, provideNotificationTypesDataSourceProvider, provideMyPlacesDataSourceProvider, providesNotificationStatusTrackerProvider));
      locationsCountUserPropertySetterProvider = LazyAdapter.memoize(LocationsCountUserPropertySetter_Factory.create(analyticsManagerProvider, providePlaceRepositoryProvider));
      forecastRepositoryProvider = new ForecastRepositoryProvider(dataComponent);
      precipitationRepositoryProvider = new PrecipitationRepositoryProvider(dataComponent);
      weatherNewsRepositoryProvider = new WeatherNewsRepositoryProvider(dataComponent);
      winterSportRepositoryProvider = new WinterSportRepositoryProvider(dataComponent);
      providesNewsBadgeCounterProvider = LazyAdapter.memoize(AppModule_ProvidesNewsBadgeCounterFactory.create(appModule, userRepositoryProvider));
      providesHomeBottomMenuIndexHandlerProvider = LazyAdapter.memoize(AppModule_ProvidesHomeBottomMenuIndexHandlerFactory.create(appModule));
      providePurchaseLoggerProvider = AppModule_ProvidePurchaseLoggerFactory.create(appModule, provideFacebookConsentEvaluatorProvider);
      localCacheProvider = LazyAdapter.memoize(AppModule_LocalCacheFactory.create(appModule, sharedPreferencesProvider));
      // Not memoized. It needs localCacheProvider from the line above together with the purchase
      // status.
      providesPremiumCancelledViewModelHandlerProvider = MainModule_ProvidesPremiumCancelledViewModelHandlerFactory.create(mainModule, localCacheProvider, iAPStatusProvider);
      provideDynamicLocationNotificationsSyncProvider = LazyAdapter.memoize(NotificationsModule_ProvideDynamicLocationNotificationsSyncFactory.create(notificationsModule, appContextProvider));
      providesAnnouncementRepositoryProvider = PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory.create(priceIncreaseNoticeModule);
      providesActiveSubscriptionRepositoryProvider = PriceIncreaseNoticeModule_ProvidesActiveSubscriptionRepositoryFactory.create(priceIncreaseNoticeModule);
      providesStorefrontRepositoryProvider = PriceIncreaseNoticeModule_ProvidesStorefrontRepositoryFactory.create(priceIncreaseNoticeModule);
      providesHistoryRepositoryProvider = PriceIncreaseNoticeModule_ProvidesHistoryRepositoryFactory.create(priceIncreaseNoticeModule, sharedPreferencesProvider);
      providesGetPriceIncreaseNoticeUseCaseProvider = PriceIncreaseNoticeModule_ProvidesGetPriceIncreaseNoticeUseCaseFactory.create(priceIncreaseNoticeModule, providesAnnouncementRepositoryProvider, providesActiveSubscriptionRepositoryProvider, providesStorefrontRepositoryProvider, providesHistoryRepositoryProvider);
      provideNavigationProvider = LazyAdapter.memoize(AppModule_ProvideNavigationFactory.create(appModule));
      providesNavigatorProvider = PriceIncreaseNoticeModule_ProvidesNavigatorFactory.create(priceIncreaseNoticeModule, provideNavigationProvider);
      providesMainScreenModelProvider = MainModule_ProvidesMainScreenModelFactory.create(mainModule, userRepositoryProvider, providePlaceRepositoryProvider, forecastRepositoryProvider, precipitationRepositoryProvider, weatherNewsRepositoryProvider, winterSportRepositoryProvider, currentViewedPlaceProvider, providesAdParametersProvider, iAPStatusProvider, providesNewsBadgeCounterProvider, provideDispatcherProvider, providesHomeBottomMenuIndexHandlerProvider, providePurchaseLoggerProvider, providesPremiumCancelledViewModelHandlerProvider, providesUserCurrentLocationProvider, provideNotificationsSyncProvider, provideDynamicLocationNotificationsSyncProvider, providesNotificationStatusTrackerProvider, analyticsManagerProvider, PriceIncreaseNoticeModule_ProvidesLauncherFactory.create(priceIncreaseNoticeModule, providesGetPriceIncreaseNoticeUseCaseProvider, providesNavigatorProvider));
      providesPaywallOfferingProvider = IAPClientBuilder_ProvidesPaywallOfferingProviderFactory.create(iapClientBuilder);
      forecastDataVariantProvider = new ForecastDataVariantProvider(dataComponent);
      providesExperimentExposureLoggerProvider = AppModule_ProvidesExperimentExposureLoggerFactory.create(appModule);
      providesLocationPermissionHelperProvider = LazyAdapter.memoize(LocationBuilder_ProvidesLocationPermissionHelperFactory.create(locationBuilder, analyticsManagerProvider));
      provideAdEventsProvider = LazyAdapter.memoize(InterstitialAdBuilder_ProvideAdEventsFactory.create(interstitialAdBuilder));
      provideInterstitialVisibilityProvider = LazyAdapter.memoize(InterstitialAdBuilder_ProvideInterstitialVisibilityFactory.create(interstitialAdBuilder));
      providesToastControllerProvider = LazyAdapter.memoize(AppModule_ProvidesToastControllerFactory.create(appModule, appContextProvider));
      providesToastAnchorStateProvider = LazyAdapter.memoize(AppModule_ProvidesToastAnchorStateFactory.create(appModule));
      newsSelectedTagProvider = LazyAdapter.memoize(AppModule_NewsSelectedTagProviderFactory.create(appModule));
      provideInterstitialGatewayProvider = InterstitialAdBuilder_ProvideInterstitialGatewayFactory.create(interstitialAdBuilder, provideAdEventsProvider, InterstitialAdBuilder_ProvideInterstitialConfigUseCaseFactory.create(interstitialAdBuilder, InterstitialAdBuilder_ProvideInterstitialAdsRepositoryFactory.create(interstitialAdBuilder)), iAPStatusProvider, provideInterstitialVisibilityProvider);
      // The GraphModule factories on this and the following lines take no module instance, so no
      // GraphModule object is passed to the constructor.
      providesRainGraphStateBuilderProvider = LazyAdapter.memoize(GraphModule_ProvidesRainGraphStateBuilderFactory.create());
      providesSunGraphStateBuilderProvider = LazyAdapter.memoize(GraphModule_ProvidesSunGraphStateBuilderFactory.create());
      providesRainTileHeaderSelectorProvider = LazyAdapter.memoize(GraphModule_ProvidesRainTileHeaderSelectorFactory.create());
      providesSunTileHeaderSelectorProvider = LazyAdapter.memoize(GraphModule_ProvidesSunTileHeaderSelectorFactory.create());
      appLocaleProvider = new AppLocaleProviderProvider(dataComponent);
      settingsUserPropertiesSetterProvider = SettingsUserPropertiesSetter_Factory.create(analyticsManagerProvider, userRepositoryProvider, appLocaleProvider);
      firebaseSupportDataProvider = new FirebaseSupportDataProviderProvider(dataComponent);
      // Shares the history repository with the notice use case. Marking a notice shown and reading
      // notices therefore go through the same binding.
      providesMarkPriceIncreaseNoticeShownUseCaseProvider = PriceIncreaseNoticeModule_ProvidesMarkPriceIncreaseNoticeShownUseCaseFactory.create(priceIncreaseNoticeModule, providesHistoryRepositoryProvider);
      providesTrackerProvider = PriceIncreaseNoticeModule_ProvidesTrackerFactory.create(priceIncreaseNoticeModule, analyticsManagerProvider);
      provideRainNotificationsUpdaterProvider = LazyAdapter.memoize(NotificationsModule_ProvideRainNotificationsUpdaterFactory.create(notificationsModule, appContextProvider));
      provideContentRepositoryProvider = new ContentRepositoryProvider(dataComponent);
      sunDetailInfoSelectorProvider = LazyAdapter.memoize(GraphModule_ProvidesSunDetailInfoSelectorFactory.create());
      providesSnowGraphStateBuilderProvider = LazyAdapter.memoize(GraphModule_ProvidesSnowGraphStateBuilderFactory.create());
      providesSnowGraphHeaderSelectorProvider = LazyAdapter.memoize(GraphModule_ProvidesSnowGraphHeaderSelectorFactory.create());
      toasterFactoryProvider = AppModule_ProvidesToasterFactory.create(appModule, providesToastControllerProvider);
      provideWidgetRepositoryProvider = new WidgetRepositoryProvider(dataComponent);
    }
  }
}
