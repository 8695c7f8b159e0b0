/*
 * Builds the application's dependency graph and injects Android entry points from it. create()
 * passes the modules and the DataComponent to AppComponentImpl. Its constructor wires each binding
 * as a Provider field in dependency order and wraps shared bindings in DoubleCheck so they are
 * built once. To inject an activity, fragment, service, view or widget, androidInjector() looks up
 * its exact class and gets a subcomponent factory. The subcomponent then writes the fields through
 * the *_MembersInjector helpers. The main activity, onboarding, sun and rain graph subcomponents
 * build wider maps so that their child fragments resolve through them.
 */
package com.ixtafen.weeronline.injection;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ixtafen.weeronline.App;
import com.ixtafen.weeronline.App_MembersInjector;
import com.ixtafen.weeronline.ads.AdBuilder;
import com.ixtafen.weeronline.ads.AdBuilder_ProvidesAdParametersFactory;
import com.ixtafen.weeronline.ads.AdBuilder_ProvidesPPIDGeneratorFactory;
import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.ads.AdViewContainerModule_BindAdViewContainer;
import com.ixtafen.weeronline.ads.AdViewContainer_MembersInjector;
import com.ixtafen.weeronline.ads.events.InterstitialAdEvents;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideAdEventsFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialAdControllerFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialAdDispatcherFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialAdShownRecorderFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialAdsRepositoryFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialConfigUseCaseFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialGatewayFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialVisibilityFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdTrigger;
import com.ixtafen.weeronline.ads.ipn.IpnAdsBuilder;
import com.ixtafen.weeronline.ads.ipn.IpnAdsBuilder_ProvidesIpnAdTargetingFactory;
import com.ixtafen.weeronline.ads.ipn.IpnAdsBuilder_ProvidesIpnAdsSettingsFactory;
import com.ixtafen.weeronline.analytics.locations.LocationsCountUserPropertySetter;
import com.ixtafen.weeronline.analytics.locations.LocationsCountUserPropertySetter_Factory;
import com.ixtafen.weeronline.analytics.notifications.AppNotificationSubscriptionChecker;
import com.ixtafen.weeronline.analytics.notifications.AppNotificationSubscriptionChecker_Factory;
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter;
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter_Factory;
import com.ixtafen.weeronline.branded.cinema.CinemaBuilder;
import com.ixtafen.weeronline.branded.cinema.CinemaBuilder_ProvidesCinemaRepositoryFactory;
import com.ixtafen.weeronline.branded.cinema.CinemaBuilder_ProvidesVueApiFactory;
import com.ixtafen.weeronline.cache.LocalCache;
import com.ixtafen.weeronline.data.AppLocaleProvider;
import com.ixtafen.weeronline.data.ForecastDataVariant;
import com.ixtafen.weeronline.data.UserRepositoryBuilder;
import com.ixtafen.weeronline.data.UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory;
import com.ixtafen.weeronline.data.UserRepositoryBuilder_ProvidesUserPreferenceFactory;
import com.ixtafen.weeronline.data.UserRepositoryBuilder_ProvidesUserRepositoryFactory;
import com.ixtafen.weeronline.data.UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory;
import com.ixtafen.weeronline.data.injection.DataComponent;
import com.ixtafen.weeronline.data.persistence.SubscriptionPreference;
import com.ixtafen.weeronline.data.persistence.UserPreference;
import com.ixtafen.weeronline.data.persistence.UserReviewPreference;
import com.ixtafen.weeronline.data.repository.ContentRepository;
import com.ixtafen.weeronline.data.repository.ForecastRepository;
import com.ixtafen.weeronline.data.repository.NewsRepository;
import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.data.widget.WidgetRepository;
import com.ixtafen.weeronline.data.wintersport.WinterSportRepository;
import com.ixtafen.weeronline.domain.AppInfoProvider;
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource;
import com.ixtafen.weeronline.domain.notifications.DynamicLocationNotificationsSync;
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository;
import com.ixtafen.weeronline.domain.notifications.NotificationsSync;
import com.ixtafen.weeronline.domain.notifications.RainNotificationsUpdater;
import com.ixtafen.weeronline.domain.notifications.sources.GpsPlaceSubscriptionDataSource;
import com.ixtafen.weeronline.domain.notifications.sources.SavedPlacesSubscriptionDataSource;
import com.ixtafen.weeronline.domain.notifications.subscription.usecases.SubscribeNotificationsUseCase;
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository;
import com.ixtafen.weeronline.domain.subscription.analytics.PriceIncreaseNoticeTracker;
import com.ixtafen.weeronline.domain.subscription.repository.ActiveSubscriptionRepository;
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseAnnouncementRepository;
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseNoticeHistoryRepository;
import com.ixtafen.weeronline.domain.subscription.repository.StorefrontRepository;
import com.ixtafen.weeronline.domain.subscription.usecase.GetPriceIncreaseNoticeUseCase;
import com.ixtafen.weeronline.domain.subscription.usecase.MarkPriceIncreaseNoticeShownUseCase;
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider;
import com.ixtafen.weeronline.facebook.FacebookConsentController;
import com.ixtafen.weeronline.facebook.FacebookTrackingConsentEvaluator;
import com.ixtafen.weeronline.iap.IAPClientBuilder;
import com.ixtafen.weeronline.iap.IAPClientBuilder_ProvidesIAPClientFactory;
import com.ixtafen.weeronline.iap.IAPClientBuilder_ProvidesIAPStatusFactory;
import com.ixtafen.weeronline.iap.IAPClientBuilder_ProvidesKmmIapClientFactory;
import com.ixtafen.weeronline.iap.IAPClientBuilder_ProvidesPaywallOfferingProviderFactory;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.location.LocationBuilder;
import com.ixtafen.weeronline.location.LocationBuilder_ProvidesLocationPermissionHelperFactory;
import com.ixtafen.weeronline.location.LocationPermissionHelper;
import com.ixtafen.weeronline.location.UserCurrentLocation;
import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility;
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger;
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker;
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder;
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector;
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStateBuilder;
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfoSelector;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector;
import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.paywall.PaywallActivity;
import com.ixtafen.weeronline.paywall.PaywallActivity_MembersInjector;
import com.ixtafen.weeronline.paywall.PaywallOfferingProvider;
import com.ixtafen.weeronline.paywall.PaywallScreenBuilder;
import com.ixtafen.weeronline.paywall.PaywallScreenBuilder_ProvidesPaywallViewModelFactory;
import com.ixtafen.weeronline.paywall.PaywallViewModel;
import com.ixtafen.weeronline.paywall.PurchaseLogger;
import com.ixtafen.weeronline.pushnotif.NotificationRegisterDeviceWorker;
import com.ixtafen.weeronline.pushnotif.NotificationRegisterDeviceWorker_Factory;
import com.ixtafen.weeronline.pushnotif.NotificationRegisterDeviceWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.RainNotificationsHandler_Factory;
import com.ixtafen.weeronline.pushnotif.RegisterDeviceGenerator;
import com.ixtafen.weeronline.pushnotif.RegisterDeviceGenerator_Factory;
import com.ixtafen.weeronline.pushnotif.RegisterDeviceGenerator_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.ShowPushNotificationWorker;
import com.ixtafen.weeronline.pushnotif.ShowPushNotificationWorker_Factory;
import com.ixtafen.weeronline.pushnotif.ShowPushNotificationWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.SyncNotificationsWorker;
import com.ixtafen.weeronline.pushnotif.SyncNotificationsWorker_Factory;
import com.ixtafen.weeronline.pushnotif.SyncNotificationsWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.UpdateDynamicLocationWorker;
import com.ixtafen.weeronline.pushnotif.UpdateDynamicLocationWorker_Factory;
import com.ixtafen.weeronline.pushnotif.UpdateDynamicLocationWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.UpdateRainNotificationsWorker;
import com.ixtafen.weeronline.pushnotif.UpdateRainNotificationsWorker_Factory;
import com.ixtafen.weeronline.pushnotif.UpdateRainNotificationsWorker_Factory_Impl;
import com.ixtafen.weeronline.pushnotif.WolFirebaseMessagingService;
import com.ixtafen.weeronline.pushnotif.WolFirebaseMessagingService_MembersInjector;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideDynamicLocationNotificationsSyncFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideGpsPlaceSubscriptionDataSourceFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideNotificationsSyncFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvidePlusOnlyPlaceSubscriptionDataSourceFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideRainNotificationsUpdaterFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideSavedPlacesSubscriptionDataSourceFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideSubscribeNotificationsUseCaseFactory;
import com.ixtafen.weeronline.pushnotif.injection.NotificationsModule_ProvideUnsubscribeNotificationsUseCaseFactory;
import com.ixtafen.weeronline.screen.BlankFragment;
import com.ixtafen.weeronline.screen.details.NextHourFragment;
import com.ixtafen.weeronline.screen.details.RainRadarFragment;
import com.ixtafen.weeronline.screen.details.WeatherAlarmFragment;
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment;
import com.ixtafen.weeronline.screen.details.activities.ActivitiesScreenBuilder;
import com.ixtafen.weeronline.screen.details.activities.ActivitiesScreenBuilder_ProvideActivitiesViewModelFactory;
import com.ixtafen.weeronline.screen.details.activities.ActivitiesViewModel;
import com.ixtafen.weeronline.screen.details.health.HealthFragment;
import com.ixtafen.weeronline.screen.details.health.HealthFragment_MembersInjector;
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverFragment;
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineFragment;
import com.ixtafen.weeronline.screen.details.health.rheuma.RheumaFragment;
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment;
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment_MembersInjector;
import com.ixtafen.weeronline.screen.details.news.NewsDetailScreenBuilder;
import com.ixtafen.weeronline.screen.details.news.NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.details.news.NewsDetailScreenBuilder_ProvidesNewsDetailViewModelFactory;
import com.ixtafen.weeronline.screen.details.news.NewsDetailViewModel;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphFragment;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphFragment_MembersInjector;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphMainFragment;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphScreenBuilder_BindRainGraphFragment;
import com.ixtafen.weeronline.screen.details.sun.Sun7dFragment;
import com.ixtafen.weeronline.screen.details.sun.SunFragment;
import com.ixtafen.weeronline.screen.details.sun.SunGraph24hFragment;
import com.ixtafen.weeronline.screen.details.sun.SunGraph24hFragment_MembersInjector;
import com.ixtafen.weeronline.screen.details.sun.SunScreenBuilder_BindSunGraph24HFragment;
import com.ixtafen.weeronline.screen.details.sun.SunScreenBuilder_BindSunGraph7dFragment;
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysFragment;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksFragment;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksScreenBuilder;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksScreenBuilder_ProvideTwoWeeksViewModelFactory;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksViewModel;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment_MembersInjector;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextScreenBuilder;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextScreenBuilder_ProvideWeatherTextNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextScreenBuilder_ProvidesWeatherTextViewModelFactory;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextViewModel;
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragment;
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;
import com.ixtafen.weeronline.screen.main.MainActivity;
import com.ixtafen.weeronline.screen.main.MainActivity_MembersInjector;
import com.ixtafen.weeronline.screen.main.MainFragment;
import com.ixtafen.weeronline.screen.main.MainFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.MainModule;
import com.ixtafen.weeronline.screen.main.MainModule_ProvidesMainScreenModelFactory;
import com.ixtafen.weeronline.screen.main.MainModule_ProvidesPremiumCancelledViewModelHandlerFactory;
import com.ixtafen.weeronline.screen.main.MainScreenBuilder_BindMainFragment;
import com.ixtafen.weeronline.screen.main.MainViewModel;
import com.ixtafen.weeronline.screen.main.city.CityFragment;
import com.ixtafen.weeronline.screen.main.city.CityFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.city.CityScreenBuilder_BindCityFragment;
import com.ixtafen.weeronline.screen.main.city.CityScreenBuilder_BindRadarCardView;
import com.ixtafen.weeronline.screen.main.city.CityScreenModule;
import com.ixtafen.weeronline.screen.main.city.CityScreenModule_ProvideCityNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.main.city.CityScreenModule_ProvideCityRepositoriesFactory;
import com.ixtafen.weeronline.screen.main.city.CityScreenModule_ProvideCityViewModelFactory;
import com.ixtafen.weeronline.screen.main.city.CityViewModel;
import com.ixtafen.weeronline.screen.main.city.WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView;
import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView;
import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView_MembersInjector;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.MenuFragment;
import com.ixtafen.weeronline.screen.main.menu.MenuFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenBuilder_BindMenuFragment;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenModule;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenModule_ProvideMenuNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenModule_ProvidesMenuViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.MenuViewModel;
import com.ixtafen.weeronline.screen.main.menu.about.AboutFragment;
import com.ixtafen.weeronline.screen.main.menu.about.AboutScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.about.AboutScreenBuilder_ProvidesAboutViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.about.AboutViewModel;
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsScreenBuilder_ProvidesDarkModeSettingsViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsViewModel;
import com.ixtafen.weeronline.screen.main.menu.faq.FaqFragment;
import com.ixtafen.weeronline.screen.main.menu.faq.FaqScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.faq.FaqScreenBuilder_ProvidesFaqViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.faq.FaqViewModel;
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsScreenBuilder_ProvidesNotificationSettingsViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsViewModel;
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogModule;
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionScreenBuilder_ProvidesSubscriptionViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionViewModel;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushScreenBuilder_ProvidesSubscriptionPushViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushViewModel;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoScreenBuilder_ProvideManageTilesPromoViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoViewModel;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsScreenBuilder_ProvideTileSettingsNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsViewModel;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesScreenBuilder;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory;
import com.ixtafen.weeronline.screen.main.news.NewsBadgeCountHelper;
import com.ixtafen.weeronline.screen.main.news.NewsFragment;
import com.ixtafen.weeronline.screen.main.news.NewsModule;
import com.ixtafen.weeronline.screen.main.news.NewsModule_ProvideNewsNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.main.news.NewsModule_ProvidesLocaleProviderFactory;
import com.ixtafen.weeronline.screen.main.news.NewsModule_ProvidesNewsViewModelFactory;
import com.ixtafen.weeronline.screen.main.news.NewsScreenBuilder_BindNewsFragment;
import com.ixtafen.weeronline.screen.main.news.NewsViewModel;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment_MembersInjector;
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
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeScreenBuilder;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeUseCasesFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeViewModel;
import com.ixtafen.weeronline.screen.main.priceincrease.navigation.PriceIncreaseNoticeNavigator;
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment;
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.review.ReviewScreenBuilder_BindReviewDialogFragment;
import com.ixtafen.weeronline.screen.main.review.ReviewScreenModule;
import com.ixtafen.weeronline.screen.main.review.ReviewScreenModule_ProvidesReviewViewModelFactory;
import com.ixtafen.weeronline.screen.main.review.ReviewViewModel;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity_MembersInjector;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindCookiesOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindLocationOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindWelcomeFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenModule;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenModule_ProvideCookiesOnBoardingNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenModule_ProvideLocationOnBoardingNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenModule_ProvideWelcomeNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenModule_ProvidesWelcomeViewModelFactory;
import com.ixtafen.weeronline.screen.onboarding.cookies.CookiesOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.cookies.CookiesOnBoardingFragment_MembersInjector;
import com.ixtafen.weeronline.screen.onboarding.cookies.CookiesOnBoardingViewModel;
import com.ixtafen.weeronline.screen.onboarding.location.LocationOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.location.LocationOnBoardingViewModel;
import com.ixtafen.weeronline.screen.onboarding.welcome.WelcomeFragment;
import com.ixtafen.weeronline.screen.onboarding.welcome.WelcomeViewModel;
import com.ixtafen.weeronline.screen.promo.PromoFragment;
import com.ixtafen.weeronline.screen.promo.PromoFragment_MembersInjector;
import com.ixtafen.weeronline.screen.promo.PromoScreenBuilder;
import com.ixtafen.weeronline.screen.promo.PromoScreenBuilder_ProvidesPromoViewModelFactory;
import com.ixtafen.weeronline.screen.promo.PromoViewModel;
import com.ixtafen.weeronline.screen.radar.RadarModule;
import com.ixtafen.weeronline.screen.radar.RadarModule_ProvidesRadarViewModelFactory;
import com.ixtafen.weeronline.screen.radar.RadarViewModel;
import com.ixtafen.weeronline.screen.search.SearchFragment;
import com.ixtafen.weeronline.screen.search.SearchScreenBuilder;
import com.ixtafen.weeronline.screen.search.SearchScreenBuilder_ProvidesSearchViewModelFactory;
import com.ixtafen.weeronline.screen.search.SearchViewModel;
import com.ixtafen.weeronline.screen.startup.StartupActivity;
import com.ixtafen.weeronline.screen.startup.StartupActivity_MembersInjector;
import com.ixtafen.weeronline.screen.startup.StartupScreenBuilder;
import com.ixtafen.weeronline.screen.startup.StartupScreenBuilder_ProvidesDeviceConfigProviderFactory;
import com.ixtafen.weeronline.screen.startup.StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory;
import com.ixtafen.weeronline.screen.startup.StartupScreenBuilder_ProvidesStartupViewModelFactory;
import com.ixtafen.weeronline.screen.startup.StartupViewModel;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapModule;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapModule_ProvidesWeatherMapViewModelFactory;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel;
import com.ixtafen.weeronline.support.DispatcherProvider;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.support.app.ViewModelFactory;
import com.ixtafen.weeronline.support.email.EmailHelperBuilder;
import com.ixtafen.weeronline.support.email.EmailHelperBuilder_ProvidesEmailHelperFactory;
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting;
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings;
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler;
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesViewModel;
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider;
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogDisplayHandler;
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledViewModel;
import com.ixtafen.weeronline.ui.support.toast.ToastController;
import com.ixtafen.weeronline.ui.support.toast.Toaster;
import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState;
import com.ixtafen.weeronline.widget.WidgetConfigurationActivity;
import com.ixtafen.weeronline.widget.WidgetConfigurationActivity_MembersInjector;
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment;
import com.ixtafen.weeronline.widget.WidgetConfigurationViewModel;
import com.ixtafen.weeronline.widget.WidgetDayPartProvider;
import com.ixtafen.weeronline.widget.WidgetDayPartProvider_MembersInjector;
import com.ixtafen.weeronline.widget.WidgetProvider;
import com.ixtafen.weeronline.widget.WidgetProviderHelper;
import com.ixtafen.weeronline.widget.WidgetProvider_MembersInjector;
import com.ixtafen.weeronline.widget.WidgetScreenBuilder;
import com.ixtafen.weeronline.widget.WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory;
import com.ixtafen.weeronline.widget.WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dalvatia.network.ads.ppid.PPIDGenerator;
import dalvatia.network.analytics.AnalyticsManager;
import dalvatia.network.billing.IAPClient;
import dalvatia.network.consent.ConsentManager;

import java.util.Map;

/**
 * Holds only the static create method and the nested component, subcomponent, factory and builder
 * classes. The private constructor below keeps this outer class from being instantiated. Every
 * nested class is static and is handed the AppComponentImpl it needs through its constructor, so
 * none of them depends on an enclosing instance.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Builds the application's graph: its modules (AppModule over the application and its info
   * provider, the others argument-free) and the data component that it reads repositories from.
   */
  public static AppComponent create(Application app, AppInfoProvider appInfoProvider,
      DataComponent dataComponent) {
    // Each call builds a new, independent graph, because every DoubleCheck-cached object lives
    // inside its own AppComponentImpl. Calling create twice would give two user repositories, two
    // IAP clients, two Navigation objects and so on. AppModule is the only module built with
    // arguments here. The screen modules are created later, one per subcomponent, by the factory
    // classes near the end of the file. The arguments are positional, so their order must match
    // the AppComponentImpl constructor.
    return new AppComponentImpl(new AppModule(app, appInfoProvider), new AdBuilder(),
        new IpnAdsBuilder(), new InterstitialAdBuilder(), new LocationBuilder(), new MainModule(),
        new PriceIncreaseNoticeModule(), new UserRepositoryBuilder(), new IAPClientBuilder(),
        new NotificationsModule(), dataComponent);
  }

  /**
   * Application-level graph. Each dependency is held as a Provider field and handed to the
   * providers that need it, so the graph is wired once, in the constructor.
   *
   * Root of the object graph. It holds one subcomponent factory provider per injectable Android
   * entry point, plus adapters that expose DataComponent accessors as providers. All fields are
   * final and set once.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Kept after construction because inject(App) passes dataComponent::preferenceFiles to the
     * application. The adapter providers below each hold their own reference to the same object,
     * so this field is not what they read.
     */
    public final DataComponent dataComponent;

    /**
     * Kept because several subcomponents call AppModule's static provide methods themselves at
     * injection time instead of going through a Provider field. The routers of the main,
     * onboarding and widget configuration activities and the city fragment's toaster are built
     * from this module on every inject.
     */
    public final AppModule appModule;

    /**
     * Read by MainActivitySubcomponentImpl, which calls this module's static provide methods
     * directly. It assembles a new interstitial dispatcher, controller and shown-recorder on every
     * MainActivity injection instead of caching them here.
     */
    public final InterstitialAdBuilder interstitialAdBuilder;

    /**
     * Read by PremiumCancelledDialogFragmentSubcomponentImpl, which builds the premium-cancelled
     * display handler straight from this module with the cached LocalCache and IAPStatus on each
     * dialog injection.
     */
    public final MainModule mainModule;

    /**
     * Refers to this same instance. The provider classes in their own files (such as
     * SubscriptionPushActivitySubcomponentFactoryProvider) read it to hand the component to the
     * subcomponent factories they create.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * Every factory provider declared here must also be registered in
     * androidInjector(), or its entry point type cannot be injected.
     */
    public final Provider<ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent.Factory> paywallActivitySubcomponentFactoryProvider;

    /**
     * Like every factory provider field in this class, it is set once in the constructor. It is
     * shared by androidInjector() and by every nested map that repeats the app's entries, so all
     * those maps create StartupActivity subcomponents through this one provider object.
     */
    public final Provider<ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent.Factory> startupActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindSubscriptionPushActivity.SubscriptionPushActivitySubcomponent.Factory> subscriptionPushActivitySubcomponentFactoryProvider;

    /**
     * The MainActivity subcomponent reached through this provider builds a wider injector map.
     * That is why the main, city, news, menu, review and premium-cancelled fragments and the rain
     * radar card view resolve only through the injector handed to MainActivity and its fragments.
     */
    public final Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent.Factory> blankFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent.Factory> promoFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent.Factory> priceIncreaseNoticeFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    /**
     * This factory is registered under SubscriptionFragment.class in androidInjector().
     */
    public final Provider<ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent.Factory> removeAdsFragmentSubcomponentFactoryProvider;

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

    /**
     * The RainGraphMainFragment subcomponent reached from here extends the app's map with a
     * RainGraphFragment entry, so rain graph child fragments are injected through the main rain
     * graph fragment's injector.
     */
    public final Provider<ActivityBuilder_BindRainGraphMainFragment.RainGraphMainFragmentSubcomponent.Factory> rainGraphMainFragmentSubcomponentFactoryProvider;

    /**
     * The SunFragment subcomponent reached from here owns the map that resolves the 24-hour and
     * 7-day sun graph fragments. The app's own map has no entry for either.
     */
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

    /**
     * The widget provider and day-part provider subcomponents reached from these two fields each
     * build a new WidgetProviderHelper on every injection, so widget broadcasts never share a
     * helper through this path.
     */
    public final Provider<WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

    public final Provider<WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent.Factory> widgetDayPartProviderSubcomponentFactoryProvider;

    public final Provider<PushNotificationBuilder_BindWolFirebaseMessagingService.WolFirebaseMessagingServiceSubcomponent.Factory> wolFirebaseMessagingServiceSubcomponentFactoryProvider;

    public final Provider<AdViewContainerModule_BindAdViewContainer.AdViewContainerSubcomponent.Factory> adViewContainerSubcomponentFactoryProvider;

    public final Provider<WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView.WeatherAdviceCardViewSubcomponent.Factory> weatherAdviceCardViewSubcomponentFactoryProvider;

    /**
     * Client from the dalvatia billing library, cached once per component. Within this file it is
     * consumed only by the app's own IAPClient on the next field, which is what the rest of the
     * graph injects.
     */
    public final Provider<IAPClient> iapClientProvider;

    /**
     * The app-level IAPClient, cached. IAPStatus, the email helpers built in the FAQ, review and
     * premium-cancelled subcomponents, and the subscription push view model are all built on this
     * one instance.
     */
    public final Provider<com.ixtafen.weeronline.iap.IAPClient> weeronlineIapClientProvider;

    public final Provider<Context> appContextProvider;

    /**
     * Not cached: every get() asks DataComponent.sharedPreference() again. The three preference
     * objects, LocalCache, the price increase history repository and the startup view model
     * receive this provider.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<UserPreference> userPreferenceProvider;

    public final Provider<UserReviewPreference> userReviewPreferenceProvider;

    public final Provider<SubscriptionPreference> subscriptionPreferenceProvider;

    /**
     * The most widely shared binding. It is cached once per component and injected into
     * activities, fragments, views, the messaging service, widget helpers and many view models, so
     * every consumer in a process sees the same UserRepository.
     */
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * Cached IAP status, built from the app client and the user repository. The plus-only
     * subscription source, the interstitial trigger, the main screen model and several screen view
     * models all read this one instance.
     */
    public final Provider<IAPStatus> iAPStatusProvider;

    public final Provider<ConsentManager> providesConsentManagerProvider;

    public final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

    /**
     * One DispatcherProvider for the whole graph, cached. View models, the widget helpers, the
     * email helpers and the user location binding receive it.
     */
    public final Provider<DispatcherProvider> provideDispatcherProvider;

    public final Provider<PPIDGenerator> pPIDGeneratorProvider;

    /**
     * Cached AdParameters. Every fragment that takes the base fragment members receives this
     * instance as its ad helper, and the IPN targeting, the ad view container and MainActivity's
     * interstitial controller are built from it as well.
     */
    public final Provider<AdParameters> providesAdParametersProvider;

    public final Provider<IpnAdsSettings> providesIpnAdsSettingsProvider;

    public final Provider<IpnAdTargeting> providesIpnAdTargetingProvider;

    public final Provider<FacebookTrackingConsentEvaluator> provideFacebookConsentEvaluatorProvider;

    public final Provider<FacebookConsentController> provideFacebookConsentControllerProvider;

    public final Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    public final Provider<AppInfoProvider> appInfoProvider;

    /**
     * Provider of an assisted factory rather than of generators. The register-device worker
     * factory uses it to create RegisterDeviceGenerator objects with arguments supplied at run
     * time.
     */
    public final Provider<RegisterDeviceGenerator.Factory> registerDeviceGeneratorProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * The worker factory providers on this and the following worker fields are collected in
     * inject(App) into the map, keyed by worker class, that the application's WorkerFactory reads.
     */
    public final Provider<NotificationRegisterDeviceWorker.Factory> notificationRegisterDeviceWorkerFactoryProvider;

    public final Provider<NotificationTypesDataSource> provideNotificationTypesDataSourceProvider;

    public final Provider<UpdateDynamicLocationWorker.Factory> updateDynamicLocationWorkerFactoryProvider;

    public final Provider<MyPlacesDataSource> provideMyPlacesDataSourceProvider;

    public final Provider<GpsPlaceSubscriptionDataSource> providesGpsPlaceSubscriptionDataSourceProvider;

    public final Provider<SavedPlacesSubscriptionDataSource> providesSavedPlacesSubscriptionDataSourceProvider;

    public final Provider<SubscribeNotificationsUseCase> provideSubscribeNotificationsUseCaseProvider;

    public final Provider<SyncNotificationsWorker.Factory> syncNotificationsWorkerFactoryProvider;

    public final Provider<ShowPushNotificationWorker.Factory> showPushNotificationWorkerFactoryProvider;

    public final Provider<NotificationsSync> provideNotificationsSyncProvider;

    public final Provider<PlaceRepository> providePlaceRepositoryProvider;

    public final Provider<UserCurrentLocation> providesUserCurrentLocationProvider;

    public final Provider<UpdateRainNotificationsWorker.Factory> updateRainNotificationsWorkerFactoryProvider;

    public final Provider<NotificationStatusTracker> providesNotificationStatusTrackerProvider;

    public final Provider<AppNotificationSubscriptionChecker> provideAppNotificationSubscriptionCheckerProvider;

    public final Provider<LocationsCountUserPropertySetter> locationsCountUserPropertySetterProvider;

    public final Provider<ForecastRepository> forecastRepositoryProvider;

    public final Provider<PrecipitationRepository> precipitationRepositoryProvider;

    public final Provider<NewsRepository> weatherNewsRepositoryProvider;

    public final Provider<WinterSportRepository> winterSportRepositoryProvider;

    public final Provider<NewsBadgeCountHelper> providesNewsBadgeCounterProvider;

    public final Provider<HomeBottomMenuIndexHandler> providesHomeBottomMenuIndexHandlerProvider;

    public final Provider<PurchaseLogger> providePurchaseLoggerProvider;

    public final Provider<LocalCache> localCacheProvider;

    /**
     * Unscoped provider of the premium-cancelled display handler. It feeds the main screen model,
     * while the premium-cancelled dialog builds its own handler directly from the module with the
     * same two inputs.
     */
    public final Provider<PremiumCancelledDialogDisplayHandler> providesPremiumCancelledViewModelHandlerProvider;

    public final Provider<DynamicLocationNotificationsSync> provideDynamicLocationNotificationsSyncProvider;

    public final Provider<PriceIncreaseAnnouncementRepository> providesAnnouncementRepositoryProvider;

    public final Provider<ActiveSubscriptionRepository> providesActiveSubscriptionRepositoryProvider;

    public final Provider<StorefrontRepository> providesStorefrontRepositoryProvider;

    public final Provider<PriceIncreaseNoticeHistoryRepository> providesHistoryRepositoryProvider;

    public final Provider<GetPriceIncreaseNoticeUseCase> providesGetPriceIncreaseNoticeUseCaseProvider;

    public final Provider<Navigation> provideNavigationProvider;

    public final Provider<PriceIncreaseNoticeNavigator> providesNavigatorProvider;

    /**
     * Provider of the main screen view model, not cached here. It is the MainViewModel entry of
     * every ViewModelFactory map in this file, so each screen can request MainViewModel next to
     * its own view model.
     */
    public final Provider<ViewModel> providesMainScreenModelProvider;

    public final Provider<PaywallOfferingProvider> providesPaywallOfferingProvider;

    public final Provider<ForecastDataVariant> forecastDataVariantProvider;

    public final Provider<ExperimentExposureLogger> providesExperimentExposureLoggerProvider;

    public final Provider<LocationPermissionHelper> providesLocationPermissionHelperProvider;

    public final Provider<InterstitialAdEvents> provideAdEventsProvider;

    public final Provider<InterstitialAdVisibility> provideInterstitialVisibilityProvider;

    public final Provider<ToastController> providesToastControllerProvider;

    public final Provider<ToastAnchorState> providesToastAnchorStateProvider;

    public final Provider<NewsSelectedTagProvider> newsSelectedTagProvider;

    /**
     * The interstitial trigger handed to the city view model. The trigger itself is unscoped, but
     * its events and visibility inputs are cached, so it observes the same objects as
     * MainActivity's interstitial dispatcher.
     */
    public final Provider<InterstitialAdTrigger> provideInterstitialGatewayProvider;

    public final Provider<RainGraphStateBuilder> providesRainGraphStateBuilderProvider;

    public final Provider<SunGraphStateBuilder> providesSunGraphStateBuilderProvider;

    public final Provider<RainTileHeaderSelector> providesRainTileHeaderSelectorProvider;

    public final Provider<SunTileHeaderSelector> providesSunTileHeaderSelectorProvider;

    public final Provider<AppLocaleProvider> appLocaleProvider;

    public final Provider<SettingsUserPropertiesSetter> settingsUserPropertiesSetterProvider;

    public final Provider<FirebaseSupportDataProvider> firebaseSupportDataProvider;

    public final Provider<MarkPriceIncreaseNoticeShownUseCase> providesMarkPriceIncreaseNoticeShownUseCaseProvider;

    public final Provider<PriceIncreaseNoticeTracker> providesTrackerProvider;

    public final Provider<RainNotificationsUpdater> provideRainNotificationsUpdaterProvider;

    public final Provider<ContentRepository> provideContentRepositoryProvider;

    public final Provider<SunDetailInfoSelector> sunDetailInfoSelectorProvider;

    public final Provider<SnowGraphStateBuilder> providesSnowGraphStateBuilderProvider;

    public final Provider<SnowGraphHeaderSelector> providesSnowGraphHeaderSelectorProvider;

    /**
     * Unscoped Toaster provider over the cached ToastController. The MyPlaces view model receives
     * this provider, while CityFragment builds its toaster from the module directly with the same
     * controller.
     */
    public final Provider<Toaster> toasterFactoryProvider;

    public final Provider<WidgetRepository> provideWidgetRepositoryProvider;

    /**
     * Parameters arrive in the order create() passes them. Only the data component and four of the
     * modules are kept as fields. The remaining modules are used solely while wiring the providers
     * below and are not reachable after construction.
     */
    public AppComponentImpl(AppModule appModule, AdBuilder adBuilder, IpnAdsBuilder ipnAdsBuilder,
        InterstitialAdBuilder interstitialAdBuilder, LocationBuilder locationBuilder, MainModule mainModule,
        PriceIncreaseNoticeModule priceIncreaseNoticeModule, UserRepositoryBuilder userRepositoryBuilder,
        IAPClientBuilder iapClientBuilder, NotificationsModule notificationsModule, DataComponent dataComponent) {
      // The stored module and component fields are assigned before anything else so that the
      // provider wiring and the subcomponents can read them later. The factory providers assigned
      // next only keep this and touch no field while the constructor runs.
      this.dataComponent = dataComponent;
      this.appModule = appModule;
      this.interstitialAdBuilder = interstitialAdBuilder;
      this.mainModule = mainModule;
      // These providers, including the ad view container and weather advice card view ones at the
      // end of the list, receive this while most fields below are still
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
      removeAdsFragmentSubcomponentFactoryProvider = new SubscriptionFragmentSubcomponentFactoryProvider(this);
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
      adViewContainerSubcomponentFactoryProvider = new AdViewContainerSubcomponentFactoryProvider(this);
      weatherAdviceCardViewSubcomponentFactoryProvider = new WeatherAdviceCardViewSubcomponentFactoryProvider(this);
      // Scoped bindings are wrapped so that each instance is created only once.
      iapClientProvider = DoubleCheck.provider(IAPClientBuilder_ProvidesKmmIapClientFactory.create(iapClientBuilder));
      // From here on, each assignment may name only fields assigned above it. The compiler rejects
      // reading a blank final field by its simple name before it is definitely assigned, so a new
      // binding must go below everything it depends on. The app client receives the library
      // client's provider, not an instance, so the library client is built when the app client is
      // first requested.
      weeronlineIapClientProvider = DoubleCheck.provider(IAPClientBuilder_ProvidesIAPClientFactory.create(iapClientBuilder, iapClientProvider));
      // App context, cached, taken from the AppModule that create() built around the Application.
      // The user repository, ad parameters, notification syncs, user location, toast controller
      // and radar view models take it.
      appContextProvider = DoubleCheck.provider(AppModule_ProvidesAppContextFactory.create(appModule));
      // Adapter, not cached: it calls DataComponent.sharedPreference() on every get(). The three
      // preference objects below are cached, so each keeps what it was built with on its first
      // request.
      sharedPreferencesProvider = new SharedPreferenceProvider(dataComponent);
      // The user, user-review and subscription preferences are three separate cached objects over
      // the same shared-preferences adapter. The StartupActivity subcomponent also reads the user
      // preference directly for its tile migration.
      userPreferenceProvider = DoubleCheck.provider(UserRepositoryBuilder_ProvidesUserPreferenceFactory.create(userRepositoryBuilder, sharedPreferencesProvider));
      userReviewPreferenceProvider = DoubleCheck.provider(UserRepositoryBuilder_ProvidesUserReviewPreferenceFactory.create(userRepositoryBuilder, sharedPreferencesProvider));
      subscriptionPreferenceProvider = DoubleCheck.provider(UserRepositoryBuilder_ProvidesSubscriptionPreferenceFactory.create(userRepositoryBuilder, sharedPreferencesProvider));
      // The user repository takes the context and all three preference objects, passed
      // positionally in the order this factory's create method declares.
      userRepositoryProvider = DoubleCheck.provider(UserRepositoryBuilder_ProvidesUserRepositoryFactory.create(userRepositoryBuilder, appContextProvider, userPreferenceProvider, userReviewPreferenceProvider, subscriptionPreferenceProvider));
      // IAP status depends on both the app client and the user repository, so it is assigned after
      // both.
      iAPStatusProvider = DoubleCheck.provider(IAPClientBuilder_ProvidesIAPStatusFactory.create(iapClientBuilder, weeronlineIapClientProvider, userRepositoryProvider));
      // The consent manager, the current viewed place and the dispatcher provider are cached
      // app-wide. The ad parameters below depend on all three, so they come first.
      providesConsentManagerProvider = DoubleCheck.provider(AppModule_ProvidesConsentManagerFactory.create(appModule));
      currentViewedPlaceProvider = DoubleCheck.provider(AppModule_ProvidesCurrentViewedPlaceFactory.create(appModule));
      provideDispatcherProvider = DoubleCheck.provider(AppModule_ProvideDispatcherProviderFactory.create(appModule));
      pPIDGeneratorProvider = DoubleCheck.provider(AdBuilder_ProvidesPPIDGeneratorFactory.create(adBuilder));
      // Five inputs in positional order: context, current viewed place, consent manager,
      // dispatcher and PPID generator. The first get() of AdParameters builds whichever of these
      // has not been built yet.
      providesAdParametersProvider = DoubleCheck.provider(AdBuilder_ProvidesAdParametersFactory.create(adBuilder, appContextProvider, currentViewedPlaceProvider, providesConsentManagerProvider, provideDispatcherProvider, pPIDGeneratorProvider));
      providesIpnAdsSettingsProvider = DoubleCheck.provider(IpnAdsBuilder_ProvidesIpnAdsSettingsFactory.create(ipnAdsBuilder));
      // IPN targeting is derived from the cached ad parameters. Both IPN bindings are cached and
      // are injected into the application and into the 24-hour sun graph fragment.
      providesIpnAdTargetingProvider = DoubleCheck.provider(IpnAdsBuilder_ProvidesIpnAdTargetingFactory.create(ipnAdsBuilder, providesAdParametersProvider));
      // Left unscoped: every get() calls the module method again. The consent controller on the
      // next line captures an evaluator when it is first built. The purchase logger, also
      // unscoped, asks this provider again whenever a logger is requested.
      provideFacebookConsentEvaluatorProvider = AppModule_ProvideFacebookConsentEvaluatorFactory.create(appModule);
      provideFacebookConsentControllerProvider = DoubleCheck.provider(AppModule_ProvideFacebookConsentControllerFactory.create(appModule, provideFacebookConsentEvaluatorProvider));
      provideNotificationsRepositoryProvider = new NotificationsRepositoryProvider(dataComponent);
      // Cached wrapper around AppModule's app info, which the module received in create(). The
      // register-device generator factory reads it.
      appInfoProvider = DoubleCheck.provider(AppModule_ProvideAppInfoProviderFactory.create(appModule));
      // createFactoryProvider wraps the assisted factory so that callers receive a
      // RegisterDeviceGenerator.Factory. Generators are built later with their run-time arguments;
      // their injected inputs come from the app info and IAP status providers.
      registerDeviceGeneratorProvider = RegisterDeviceGenerator_Factory_Impl.createFactoryProvider(RegisterDeviceGenerator_Factory.create(appInfoProvider, iAPStatusProvider));
      analyticsManagerProvider = DoubleCheck.provider(AppModule_ProvidesAnalyticsManagerFactory.create(appModule));
      // Takes the notifications repository, the generator factory provider and analytics in this
      // order. Worker instances are created for each work request through the map that inject(App)
      // builds.
      notificationRegisterDeviceWorkerFactoryProvider = NotificationRegisterDeviceWorker_Factory_Impl.createFactoryProvider(NotificationRegisterDeviceWorker_Factory.create(provideNotificationsRepositoryProvider, registerDeviceGeneratorProvider, analyticsManagerProvider));
      provideNotificationTypesDataSourceProvider = new NotificationTypesDataSourceProvider(dataComponent);
      // The dynamic location worker needs only the notifications repository and the notification
      // types source.
      updateDynamicLocationWorkerFactoryProvider = UpdateDynamicLocationWorker_Factory_Impl.createFactoryProvider(UpdateDynamicLocationWorker_Factory.create(provideNotificationsRepositoryProvider, provideNotificationTypesDataSourceProvider));
      provideMyPlacesDataSourceProvider = new MyPlacesDataSourceProvider(dataComponent);
      // Both place sources are unscoped and take the notification types and my-places sources, but
      // in opposite positional orders. The GPS source takes types first and the saved-places
      // source takes my-places first, each following its own module method.
      providesGpsPlaceSubscriptionDataSourceProvider = NotificationsModule_ProvideGpsPlaceSubscriptionDataSourceFactory.create(notificationsModule, provideNotificationTypesDataSourceProvider, provideMyPlacesDataSourceProvider);
      providesSavedPlacesSubscriptionDataSourceProvider = NotificationsModule_ProvideSavedPlacesSubscriptionDataSourceFactory.create(notificationsModule, provideMyPlacesDataSourceProvider, provideNotificationTypesDataSourceProvider);
      // The plus-only place source is built inline from the saved-places source and IAP status. No
      // field holds it, so it is reachable only through this subscribe use case.
      provideSubscribeNotificationsUseCaseProvider = NotificationsModule_ProvideSubscribeNotificationsUseCaseFactory.create(notificationsModule, providesGpsPlaceSubscriptionDataSourceProvider, NotificationsModule_ProvidePlusOnlyPlaceSubscriptionDataSourceFactory.create(notificationsModule, providesSavedPlacesSubscriptionDataSourceProvider, iAPStatusProvider), provideNotificationsRepositoryProvider);
      // The unsubscribe use case is built inline and takes the saved-places source directly, not
      // the plus-only wrapper. Only the sync worker factory receives either use case.
      syncNotificationsWorkerFactoryProvider = SyncNotificationsWorker_Factory_Impl.createFactoryProvider(SyncNotificationsWorker_Factory.create(provideSubscribeNotificationsUseCaseProvider, NotificationsModule_ProvideUnsubscribeNotificationsUseCaseFactory.create(notificationsModule, providesGpsPlaceSubscriptionDataSourceProvider, providesSavedPlacesSubscriptionDataSourceProvider, provideNotificationsRepositoryProvider)));
      // The show-push worker factory has no injected inputs; every argument of its workers is
      // supplied at creation.
      showPushNotificationWorkerFactoryProvider = ShowPushNotificationWorker_Factory_Impl.createFactoryProvider(ShowPushNotificationWorker_Factory.create());
      // Notifications sync is cached and needs only the context. The rain notifications handler,
      // the main screen model and the MyPlaces view model share this instance.
      provideNotificationsSyncProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsSyncFactory.create(notificationsModule, appContextProvider));
      providePlaceRepositoryProvider = new PlaceRepositoryProvider(dataComponent);
      // User current location takes the context, the place repository and the dispatcher. It is
      // cached because the widget helpers, search, onboarding, email helpers and main screen all
      // read it.
      providesUserCurrentLocationProvider = DoubleCheck.provider(AppModule_ProvidesUserCurrentLocationFactory.create(appModule, appContextProvider, providePlaceRepositoryProvider, provideDispatcherProvider));
      // RainNotificationsHandler is assembled inline from four providers and is the sole input of
      // the rain worker factory. No other binding reaches it.
      updateRainNotificationsWorkerFactoryProvider = UpdateRainNotificationsWorker_Factory_Impl.createFactoryProvider(UpdateRainNotificationsWorker_Factory.create(RainNotificationsHandler_Factory.create(provideMyPlacesDataSourceProvider, provideNotificationTypesDataSourceProvider, provideNotificationsSyncProvider, providesUserCurrentLocationProvider)));
      providesNotificationStatusTrackerProvider = DoubleCheck.provider(AppModule_ProvidesNotificationStatusTrackerFactory.create(appModule));
      // The subscription checker is cached, and notificationSubscriptionChecker() and inject(App)
      // both hand out this same instance.
      provideAppNotificationSubscriptionCheckerProvider = DoubleCheck.provider(AppNotificationSubscriptionChecker_Factory.create(userRepositoryProvider, provideNotificationTypesDataSourceProvider, provideMyPlacesDataSourceProvider, providesNotificationStatusTrackerProvider));
      // Cached; it reads the place repository through the uncached adapter, so it sees whatever
      // DataComponent returns when it is built.
      locationsCountUserPropertySetterProvider = DoubleCheck.provider(LocationsCountUserPropertySetter_Factory.create(analyticsManagerProvider, providePlaceRepositoryProvider));
      // These four repository adapters are not cached; each get() reads DataComponent again. They
      // are assigned before the main screen model, which takes all four.
      forecastRepositoryProvider = new ForecastRepositoryProvider(dataComponent);
      precipitationRepositoryProvider = new PrecipitationRepositoryProvider(dataComponent);
      weatherNewsRepositoryProvider = new WeatherNewsRepositoryProvider(dataComponent);
      winterSportRepositoryProvider = new WinterSportRepositoryProvider(dataComponent);
      // The news badge counter is cached and built over the user repository. The main screen model
      // and the notification settings and news view models share it.
      providesNewsBadgeCounterProvider = DoubleCheck.provider(AppModule_ProvidesNewsBadgeCounterFactory.create(appModule, userRepositoryProvider));
      providesHomeBottomMenuIndexHandlerProvider = DoubleCheck.provider(AppModule_ProvidesHomeBottomMenuIndexHandlerFactory.create(appModule));
      // Purchase logger is unscoped, so each request calls the module again with the Facebook
      // consent evaluator provider.
      providePurchaseLoggerProvider = AppModule_ProvidePurchaseLoggerFactory.create(appModule, provideFacebookConsentEvaluatorProvider);
      // LocalCache is cached and built over the shared-preferences adapter. The premium-cancelled
      // handler, both through this field and in the dialog subcomponent, reads it.
      localCacheProvider = DoubleCheck.provider(AppModule_LocalCacheFactory.create(appModule, sharedPreferencesProvider));
      providesPremiumCancelledViewModelHandlerProvider = MainModule_ProvidesPremiumCancelledViewModelHandlerFactory.create(mainModule, localCacheProvider, iAPStatusProvider);
      provideDynamicLocationNotificationsSyncProvider = DoubleCheck.provider(NotificationsModule_ProvideDynamicLocationNotificationsSyncFactory.create(notificationsModule, appContextProvider));
      // The price increase repositories and use cases are all unscoped. Each request for the
      // get-notice use case asks the module again for the announcement, active subscription,
      // storefront and history repositories.
      providesAnnouncementRepositoryProvider = PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory.create(priceIncreaseNoticeModule);
      providesActiveSubscriptionRepositoryProvider = PriceIncreaseNoticeModule_ProvidesActiveSubscriptionRepositoryFactory.create(priceIncreaseNoticeModule);
      providesStorefrontRepositoryProvider = PriceIncreaseNoticeModule_ProvidesStorefrontRepositoryFactory.create(priceIncreaseNoticeModule);
      // The history repository is the one price increase binding backed by shared preferences. The
      // mark-shown use case and the get-notice use case both take it.
      providesHistoryRepositoryProvider = PriceIncreaseNoticeModule_ProvidesHistoryRepositoryFactory.create(priceIncreaseNoticeModule, sharedPreferencesProvider);
      providesGetPriceIncreaseNoticeUseCaseProvider = PriceIncreaseNoticeModule_ProvidesGetPriceIncreaseNoticeUseCaseFactory.create(priceIncreaseNoticeModule, providesAnnouncementRepositoryProvider, providesActiveSubscriptionRepositoryProvider, providesStorefrontRepositoryProvider, providesHistoryRepositoryProvider);
      // One Navigation per component, cached. Every router, every screen navigation use case and
      // the price increase navigator is built around this same instance.
      provideNavigationProvider = DoubleCheck.provider(AppModule_ProvideNavigationFactory.create(appModule));
      providesNavigatorProvider = PriceIncreaseNoticeModule_ProvidesNavigatorFactory.create(priceIncreaseNoticeModule, provideNavigationProvider);
      // Twenty inputs follow the module, passed positionally. The last, the price increase
      // launcher, is built inline from the get-notice use case and the navigator and exists only
      // inside this binding. An input added to the module method must be inserted here at the same
      // position.
      providesMainScreenModelProvider = MainModule_ProvidesMainScreenModelFactory.create(mainModule, userRepositoryProvider, providePlaceRepositoryProvider, forecastRepositoryProvider, precipitationRepositoryProvider, weatherNewsRepositoryProvider, winterSportRepositoryProvider, currentViewedPlaceProvider, providesAdParametersProvider, iAPStatusProvider, providesNewsBadgeCounterProvider, provideDispatcherProvider, providesHomeBottomMenuIndexHandlerProvider, providePurchaseLoggerProvider, providesPremiumCancelledViewModelHandlerProvider, providesUserCurrentLocationProvider, provideNotificationsSyncProvider, provideDynamicLocationNotificationsSyncProvider, providesNotificationStatusTrackerProvider, analyticsManagerProvider, PriceIncreaseNoticeModule_ProvidesLauncherFactory.create(priceIncreaseNoticeModule, providesGetPriceIncreaseNoticeUseCaseProvider, providesNavigatorProvider));
      // Unscoped; the subscription view model and the paywall view model each receive this
      // provider.
      providesPaywallOfferingProvider = IAPClientBuilder_ProvidesPaywallOfferingProviderFactory.create(iapClientBuilder);
      // The forecast data variant adapter is read only by the startup view model.
      forecastDataVariantProvider = new ForecastDataVariantProvider(dataComponent);
      // Unscoped; the startup view model is the one consumer of the experiment exposure logger
      // here.
      providesExperimentExposureLoggerProvider = AppModule_ProvidesExperimentExposureLoggerFactory.create(appModule);
      // Cached and built over analytics. The widget configuration view model, the widget helpers
      // and the location onboarding view model share it.
      providesLocationPermissionHelperProvider = DoubleCheck.provider(LocationBuilder_ProvidesLocationPermissionHelperFactory.create(locationBuilder, analyticsManagerProvider));
      // Interstitial events and visibility are cached so that MainActivity's ad dispatcher and the
      // city screen's interstitial trigger observe the same objects.
      provideAdEventsProvider = DoubleCheck.provider(InterstitialAdBuilder_ProvideAdEventsFactory.create(interstitialAdBuilder));
      provideInterstitialVisibilityProvider = DoubleCheck.provider(InterstitialAdBuilder_ProvideInterstitialVisibilityFactory.create(interstitialAdBuilder));
      providesToastControllerProvider = DoubleCheck.provider(AppModule_ProvidesToastControllerFactory.create(appModule, appContextProvider));
      providesToastAnchorStateProvider = DoubleCheck.provider(AppModule_ProvidesToastAnchorStateFactory.create(appModule));
      // One NewsSelectedTagProvider is shared by the news, news detail and city navigation
      // bindings, so a tag set on one screen is visible to the others.
      newsSelectedTagProvider = DoubleCheck.provider(AppModule_NewsSelectedTagProviderFactory.create(appModule));
      // The interstitial trigger is unscoped. Its config use case and the ads repository beneath
      // it are built inline and belong only to this binding.
      provideInterstitialGatewayProvider = InterstitialAdBuilder_ProvideInterstitialGatewayFactory.create(interstitialAdBuilder, provideAdEventsProvider, InterstitialAdBuilder_ProvideInterstitialConfigUseCaseFactory.create(interstitialAdBuilder, InterstitialAdBuilder_ProvideInterstitialAdsRepositoryFactory.create(interstitialAdBuilder)), iAPStatusProvider, provideInterstitialVisibilityProvider);
      // GraphModule's factories take no module instance, so create() has no arguments. The rain
      // and sun graph builders and tile selectors are cached and shared by the city, promo, rain
      // graph and sun graph fragments.
      providesRainGraphStateBuilderProvider = DoubleCheck.provider(GraphModule_ProvidesRainGraphStateBuilderFactory.create());
      providesSunGraphStateBuilderProvider = DoubleCheck.provider(GraphModule_ProvidesSunGraphStateBuilderFactory.create());
      providesRainTileHeaderSelectorProvider = DoubleCheck.provider(GraphModule_ProvidesRainTileHeaderSelectorFactory.create());
      providesSunTileHeaderSelectorProvider = DoubleCheck.provider(GraphModule_ProvidesSunTileHeaderSelectorFactory.create());
      appLocaleProvider = new AppLocaleProviderProvider(dataComponent);
      // The settings user properties setter is unscoped. The application, the menu view model and
      // the dark mode view model each receive this provider.
      settingsUserPropertiesSetterProvider = SettingsUserPropertiesSetter_Factory.create(analyticsManagerProvider, userRepositoryProvider, appLocaleProvider);
      firebaseSupportDataProvider = new FirebaseSupportDataProviderProvider(dataComponent);
      // The mark-shown use case and the tracker below feed only the price increase notice
      // subcomponent.
      providesMarkPriceIncreaseNoticeShownUseCaseProvider = PriceIncreaseNoticeModule_ProvidesMarkPriceIncreaseNoticeShownUseCaseFactory.create(priceIncreaseNoticeModule, providesHistoryRepositoryProvider);
      providesTrackerProvider = PriceIncreaseNoticeModule_ProvidesTrackerFactory.create(priceIncreaseNoticeModule, analyticsManagerProvider);
      // Cached; the notification settings view model is the consumer of the rain notifications
      // updater.
      provideRainNotificationsUpdaterProvider = DoubleCheck.provider(NotificationsModule_ProvideRainNotificationsUpdaterFactory.create(notificationsModule, appContextProvider));
      provideContentRepositoryProvider = new ContentRepositoryProvider(dataComponent);
      // The sun detail selector here and the snow graph builder and header selector below are
      // cached. Only the 24-hour sun graph fragment and the winter sport fragment read them.
      sunDetailInfoSelectorProvider = DoubleCheck.provider(GraphModule_ProvidesSunDetailInfoSelectorFactory.create());
      providesSnowGraphStateBuilderProvider = DoubleCheck.provider(GraphModule_ProvidesSnowGraphStateBuilderFactory.create());
      providesSnowGraphHeaderSelectorProvider = DoubleCheck.provider(GraphModule_ProvidesSnowGraphHeaderSelectorFactory.create());
      toasterFactoryProvider = AppModule_ProvidesToasterFactory.create(appModule, providesToastControllerProvider);
      provideWidgetRepositoryProvider = new WidgetRepositoryProvider(dataComponent);
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call; nothing is cached, and
     * subcomponents call this once per injected fragment or activity. Keys are concrete classes:
     * the dispatcher looks up the injected object's own class, so a subclass of a registered type
     * needs its own entry. ImmutableMap.Builder.build() rejects a class put twice with an
     * IllegalArgumentException.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final DispatchingAndroidInjector<Object> androidInjector() {
      // The argument 39 equals the number of put(...) registrations that follow. Change this count
      // whenever an entry point is added or removed, so the two stay equal.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
      // The expected size given to the builder only presizes it; Guava neither limits nor checks
      // the number of entries put. The order of the put calls has no effect on lookup.
      builder.put(PaywallActivity.class, paywallActivitySubcomponentFactoryProvider);
      builder.put(StartupActivity.class, startupActivitySubcomponentFactoryProvider);
      builder.put(OnBoardingActivity.class, onBoardingActivitySubcomponentFactoryProvider);
      builder.put(SubscriptionPushActivity.class, subscriptionPushActivitySubcomponentFactoryProvider);
      builder.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
      builder.put(BlankFragment.class, blankFragmentSubcomponentFactoryProvider);
      builder.put(PromoFragment.class, promoFragmentSubcomponentFactoryProvider);
      builder.put(PriceIncreaseNoticeFragment.class, priceIncreaseNoticeFragmentSubcomponentFactoryProvider);
      builder.put(SearchFragment.class, searchFragmentSubcomponentFactoryProvider);
      builder.put(SubscriptionFragment.class, removeAdsFragmentSubcomponentFactoryProvider);
      builder.put(TileSettingsFragment.class, tileSettingsFragmentSubcomponentFactoryProvider);
      builder.put(ManageTilesPromoDialogFragment.class, manageTilesPromoDialogFragmentSubcomponentFactoryProvider);
      builder.put(NotificationSettingsFragment.class, notificationSettingsFragmentSubcomponentFactoryProvider);
      builder.put(DarkModeSettingsFragment.class, darkModeSettingsFragmentSubcomponentFactoryProvider);
      builder.put(FaqFragment.class, faqFragmentSubcomponentFactoryProvider);
      builder.put(AboutFragment.class, aboutFragmentSubcomponentFactoryProvider);
      builder.put(NewsDetailFragment.class, newsDetailFragmentSubcomponentFactoryProvider);
      builder.put(WeatherAlarmFragment.class, weatherAlarmFragmentSubcomponentFactoryProvider);
      builder.put(NextHourFragment.class, nextHourFragmentSubcomponentFactoryProvider);
      builder.put(TwoDaysFragment.class, twoDaysFragmentSubcomponentFactoryProvider);
      builder.put(RainRadarFragment.class, rainRadarFragmentSubcomponentFactoryProvider);
      builder.put(RainGraphMainFragment.class, rainGraphMainFragmentSubcomponentFactoryProvider);
      builder.put(SunFragment.class, sunFragmentSubcomponentFactoryProvider);
      builder.put(TwoWeeksFragment.class, twoWeeksFragmentSubcomponentFactoryProvider);
      builder.put(WeatherTextFragment.class, weatherTextFragmentSubcomponentFactoryProvider);
      builder.put(ActivitiesFragment.class, activitiesFragmentSubcomponentFactoryProvider);
      builder.put(HealthFragment.class, healthFragmentSubcomponentFactoryProvider);
      builder.put(HayFeverFragment.class, hayFeverFragmentSubcomponentFactoryProvider);
      builder.put(RheumaFragment.class, rheumaFragmentSubcomponentFactoryProvider);
      builder.put(MigraineFragment.class, migraineFragmentSubcomponentFactoryProvider);
      builder.put(WinterSportFragment.class, winterSportFragmentSubcomponentFactoryProvider);
      // The wintersport tabs, as WinterSportScreenBuilder's bind files declare them: each gets the base fragment members.
      builder.put(com.ixtafen.weeronline.screen.details.wintersport.WinterSportInfoFragment.class, (javax.inject.Provider) () -> (com.ixtafen.weeronline.screen.details.wintersport.WinterSportScreenBuilder_BindWinterSportInfoFragment.WinterSportInfoFragmentSubcomponent.Factory) tab -> (com.ixtafen.weeronline.screen.details.wintersport.WinterSportScreenBuilder_BindWinterSportInfoFragment.WinterSportInfoFragmentSubcomponent) this::injectBaseFragment);
      builder.put(com.ixtafen.weeronline.screen.details.wintersport.WinterSportNewsFragment.class, (javax.inject.Provider) () -> (com.ixtafen.weeronline.screen.details.wintersport.WinterSportScreenBuilder_BindWinterSportNewsFragment.WinterSportNewsFragmentSubcomponent.Factory) tab -> (com.ixtafen.weeronline.screen.details.wintersport.WinterSportScreenBuilder_BindWinterSportNewsFragment.WinterSportNewsFragmentSubcomponent) this::injectBaseFragment);
      builder.put(com.ixtafen.weeronline.screen.details.wintersport.WinterSportWebCamFragment.class, (javax.inject.Provider) () -> (com.ixtafen.weeronline.screen.details.wintersport.WinterSportScreenBuilder_BindWinterSportWebcamFragment.WinterSportWebCamFragmentSubcomponent.Factory) tab -> (com.ixtafen.weeronline.screen.details.wintersport.WinterSportScreenBuilder_BindWinterSportWebcamFragment.WinterSportWebCamFragmentSubcomponent) this::injectBaseFragment);
      builder.put(MyPlacesFragment.class, myPlacesFragmentSubcomponentFactoryProvider);
      builder.put(WidgetConfigurationActivity.class, widgetConfigurationActivitySubcomponentFactoryProvider);
      builder.put(WidgetConfigurationFragment.class, widgetConfigurationFragmentSubcomponentFactoryProvider);
      builder.put(WidgetProvider.class, widgetProviderSubcomponentFactoryProvider);
      builder.put(WidgetDayPartProvider.class, widgetDayPartProviderSubcomponentFactoryProvider);
      builder.put(WolFirebaseMessagingService.class, wolFirebaseMessagingServiceSubcomponentFactoryProvider);
      // The older detail activities use AndroidInjector.Builder subclasses. dagger-android's
      // Builder.create calls seedInstance and then build, so each dispatch runs the null check in
      // seedInstance and gets a fresh lambda subcomponent. The provider lambda returns a new
      // builder on every get().
      builder.put(com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverActivity.class, (javax.inject.Provider) () -> new HayFeverActivitySubcomponentBuilder(this));
      builder.put(com.ixtafen.weeronline.screen.details.health.migraine.MigraineActivity.class, (javax.inject.Provider) () -> new MigraineActivitySubcomponentBuilder(this));
      builder.put(com.ixtafen.weeronline.screen.details.health.rheuma.RheumaActivity.class, (javax.inject.Provider) () -> new RheumaActivitySubcomponentBuilder(this));
      builder.put(com.ixtafen.weeronline.screen.details._legacy.wintersport.WintersportActivity.class, (javax.inject.Provider) () -> new WintersportActivitySubcomponentBuilder(this));
      builder.put(com.ixtafen.weeronline.screen.details.twodays.TwoDaysActivity.class, (javax.inject.Provider) () -> new TwoDaysActivitySubcomponentBuilder(this));
      builder.put(com.ixtafen.weeronline.screen.details.WeatherAlarmActivity.class, (javax.inject.Provider) () -> new WeatherAlarmActivitySubcomponentBuilder(this));
      builder.put(com.ixtafen.weeronline.screen.details._legacy.weathertext.WeatherTextActivity.class, (javax.inject.Provider) () -> new WeatherTextActivitySubcomponentBuilder(this));
      builder.put(com.ixtafen.weeronline.screen.details._legacy.nexthour.NextHourActivity.class, (javax.inject.Provider) () -> new NextHourActivitySubcomponentBuilder(this));
      builder.put(com.ixtafen.weeronline.screen.details._legacy.twoweeks.TwoWeeksActivity.class, (javax.inject.Provider) () -> new TwoWeeksActivitySubcomponentBuilder(this));
      builder.put(AdViewContainer.class, adViewContainerSubcomponentFactoryProvider);
      builder.put(WeatherAdviceCardView.class, weatherAdviceCardViewSubcomponentFactoryProvider);
      ImmutableMap classKeyedFactories = builder.build();
      // No entries are keyed by class-name string, so the dispatcher receives an empty second map.
      ImmutableMap stringKeyedFactories = ImmutableMap.of();
      // Class-keyed factories come first and string-keyed factories second, matching the parameter
      // order of DispatchingAndroidInjector_Factory.newInstance.
      return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
    }

    /** A fragment with only the base fragment members: its injector, the ad helper and the shared view model factory. */
    final void injectBaseFragment(com.ixtafen.weeronline.support.app.BaseFragment fragment) {
      // Each call builds a new dispatching injector for the fragment's children and a new factory
      // holding only MainViewModel. The ad helper is the cached AdParameters instance.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
    }

    /**
     * Returns a new factory on every call, holding only the MainViewModel entry, so screens
     * injected with it cannot obtain any other view model class from it. Subcomponents that own a
     * screen view model build their own maps instead.
     */
    public final ViewModelFactory viewModelFactory() {
      ImmutableMap<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders =
          ImmutableMap.of(MainViewModel.class, providesMainScreenModelProvider);
      return new ViewModelFactory(viewModelProviders);
    }

    /**
     * The application's own fields. IAPStatus and ConsentManager stay lazy; the WorkManager worker
     * factory maps each worker class to its assisted factory.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(App app) {
      // ImmutableMap.of takes the five worker classes and their assisted factory providers as
      // alternating key and value arguments. A worker added to the graph needs an entry here as
      // well as a field above.
      ImmutableMap workerFactories = ImmutableMap.of(
          NotificationRegisterDeviceWorker.class, notificationRegisterDeviceWorkerFactoryProvider,
          ShowPushNotificationWorker.class, showPushNotificationWorkerFactoryProvider,
          SyncNotificationsWorker.class, syncNotificationsWorkerFactoryProvider,
          UpdateDynamicLocationWorker.class, updateDynamicLocationWorkerFactoryProvider,
          UpdateRainNotificationsWorker.class, updateRainNotificationsWorkerFactoryProvider);
      // Arguments are positional and must follow App_MembersInjector.create. this::androidInjector
      // and dataComponent::preferenceFiles are method references used as providers, so each get()
      // builds a new injector or asks the data component again. The worker lambda likewise makes a
      // new WorkerFactory over the same map on every get().
      App_MembersInjector.create(this::androidInjector, iAPStatusProvider, userRepositoryProvider,
          providesConsentManagerProvider, providesAdParametersProvider, providesIpnAdsSettingsProvider,
          providesIpnAdTargetingProvider, provideFacebookConsentControllerProvider,
          () -> WorkerFactory_Factory.newInstance(workerFactories),
          provideAppNotificationSubscriptionCheckerProvider, settingsUserPropertiesSetterProvider,
          dataComponent::preferenceFiles, locationsCountUserPropertySetterProvider).injectMembers(app);
    }

    /**
     * An Android entry point, through the injector factory registered for its class. The
     * application itself (DaggerApplication.onCreate calls this) gets only its Android injector
     * here; its own fields wait for inject(App), which App calls once the shared module is
     * configured.
     */
    @Override
    public void inject(Object instance) {
      // Checked first because the application class has no key in androidInjector(), so
      // dispatching it would fail. A DaggerApplication receives only its AndroidInjector field
      // here.
      if (instance instanceof DaggerApplication) {
        DaggerApplication_MembersInjector.injectAndroidInjector((DaggerApplication) instance, androidInjector());
      } else {
        // Any other object goes through a newly built dispatcher. The dispatcher throws
        // IllegalArgumentException when the exact class of the object has no entry in the map.
        androidInjector().inject(instance);
      }
    }

    @Override
    public AppNotificationSubscriptionChecker notificationSubscriptionChecker() {
      // Returns the cached checker, so every call yields the same instance once it has been built.
      return provideAppNotificationSubscriptionCheckerProvider.get();
    }

    // Providers of the subcomponent factories registered in androidInjector(), for the entry
    // points that have no provider class in a file of its own. Each get() returns
    // a new factory built on the component passed in at construction; nothing is cached.
    public static final class PaywallActivitySubcomponentFactoryProvider implements Provider<ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public PaywallActivitySubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent.Factory get() {
        // Each get() returns a new factory that holds only the component reference. The dispatcher
        // calls get() for each injection, so no state carries over between paywall activities.
        return new PaywallActivitySubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to StartupActivitySubcomponentFactory, which builds a new StartupScreenBuilder, and so
     * a new startup view model factory, for each StartupActivity injected.
     */
    public static final class StartupActivitySubcomponentFactoryProvider implements Provider<ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public StartupActivitySubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent.Factory get() {
        return new StartupActivitySubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the onboarding factory. Each onboarding subcomponent it creates has its own
     * welcome, cookies and location fragment factories and its own view model factories.
     */
    public static final class OnBoardingActivitySubcomponentFactoryProvider implements Provider<ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public OnBoardingActivitySubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory get() {
        return new OnBoardingActivitySubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Registered under SubscriptionFragment.class. The factory it returns builds a
     * SubscriptionScreenBuilder and a subscription view model factory per fragment.
     */
    public static final class SubscriptionFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public SubscriptionFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent.Factory get() {
        return new SubscriptionFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the tile settings factory, which builds a new TileSettingsScreenBuilder per
     * fragment injection.
     */
    public static final class TileSettingsFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindTileSettingsFragment.TileSettingsFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public TileSettingsFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindTileSettingsFragment.TileSettingsFragmentSubcomponent.Factory get() {
        return new TileSettingsFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the manage-tiles promo dialog factory. That dialog's subcomponent injects through
     * the dialog-fragment injector helper rather than the fragment one.
     */
    public static final class ManageTilesPromoDialogFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindManageTilesPromoFragment.ManageTilesPromoDialogFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public ManageTilesPromoDialogFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindManageTilesPromoFragment.ManageTilesPromoDialogFragmentSubcomponent.Factory get() {
        return new ManageTilesPromoDialogFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the notification settings factory. Its view model factory takes ten inputs from the
     * app component.
     */
    public static final class NotificationSettingsFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public NotificationSettingsFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
        return new NotificationSettingsFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the dark mode settings factory, whose view model factory receives the settings
     * properties setter, user repository and analytics.
     */
    public static final class DarkModeSettingsFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public DarkModeSettingsFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent.Factory get() {
        return new DarkModeSettingsFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the FAQ factory, which also creates an EmailHelperBuilder so that each FAQ
     * subcomponent gets its own email helper factory.
     */
    public static final class FaqFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindFaqFragment.FaqFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public FaqFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindFaqFragment.FaqFragmentSubcomponent.Factory get() {
        return new FaqFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the about-screen factory, whose view model reads the content repository adapter.
     */
    public static final class AboutFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindAboutFragment.AboutFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public AboutFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindAboutFragment.AboutFragmentSubcomponent.Factory get() {
        return new AboutFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the news detail factory. Its subcomponent builds a news navigation use case around
     * the shared Navigation.
     */
    public static final class NewsDetailFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindNewsDetailFragment.NewsDetailFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public NewsDetailFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindNewsDetailFragment.NewsDetailFragmentSubcomponent.Factory get() {
        return new NewsDetailFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * The weather alarm fragment, like next hour and two days below, gets only the base fragment
     * members.
     */
    public static final class WeatherAlarmFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindWeatherAlarmFragment.WeatherAlarmFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public WeatherAlarmFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindWeatherAlarmFragment.WeatherAlarmFragmentSubcomponent.Factory get() {
        return new WeatherAlarmFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the next-hour factory. The fragment receives the app injector and the
     * MainViewModel-only factory.
     */
    public static final class NextHourFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindNextHourFragment.NextHourFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public NextHourFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindNextHourFragment.NextHourFragmentSubcomponent.Factory get() {
        return new NextHourFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the two-day factory, which passes no screen module to its subcomponent.
     */
    public static final class TwoDaysFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindTwoDaysFragment.TwoDaysFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public TwoDaysFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindTwoDaysFragment.TwoDaysFragmentSubcomponent.Factory get() {
        return new TwoDaysFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the rain radar factory, which creates a RadarModule and a WeatherMapModule per
     * fragment.
     */
    public static final class RainRadarFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindRainRadarFragment.RainRadarFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public RainRadarFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindRainRadarFragment.RainRadarFragmentSubcomponent.Factory get() {
        return new RainRadarFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to RainGraphMainFragmentSubcomponentFactory. Each subcomponent it creates has its own
     * rain graph fragment factory tied to itself.
     */
    public static final class RainGraphMainFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindRainGraphMainFragment.RainGraphMainFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public RainGraphMainFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindRainGraphMainFragment.RainGraphMainFragmentSubcomponent.Factory get() {
        return new RainGraphMainFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the sun fragment factory. Each sun subcomponent owns providers for its 24-hour and
     * 7-day children.
     */
    public static final class SunFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindSunGraphFragment.SunFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public SunFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindSunGraphFragment.SunFragmentSubcomponent.Factory get() {
        return new SunFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the two-week factory, whose view model factory takes IAP status, ad parameters and
     * analytics.
     */
    public static final class TwoWeeksFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindTwoWeeksFragment.TwoWeeksFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public TwoWeeksFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindTwoWeeksFragment.TwoWeeksFragmentSubcomponent.Factory get() {
        return new TwoWeeksFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the weather text factory, which builds a WeatherTextScreenBuilder per fragment.
     */
    public static final class WeatherTextFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindWeatherTextFragment.WeatherTextFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public WeatherTextFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindWeatherTextFragment.WeatherTextFragmentSubcomponent.Factory get() {
        return new WeatherTextFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the activities factory, which creates an ActivitiesScreenBuilder and a
     * CinemaBuilder per fragment.
     */
    public static final class ActivitiesFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public ActivitiesFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.Factory get() {
        return new ActivitiesFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the health factory. Besides the base members, its subcomponent injects the user
     * repository.
     */
    public static final class HealthFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindHealthFragment.HealthFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public HealthFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindHealthFragment.HealthFragmentSubcomponent.Factory get() {
        return new HealthFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Hay fever, rheuma and migraine fragments each get only the base fragment members through
     * their subcomponents.
     */
    public static final class HayFeverFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindHayFeverFragment.HayFeverFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public HayFeverFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindHayFeverFragment.HayFeverFragmentSubcomponent.Factory get() {
        return new HayFeverFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    public static final class RheumaFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindRheumaFragment.RheumaFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public RheumaFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindRheumaFragment.RheumaFragmentSubcomponent.Factory get() {
        return new RheumaFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    public static final class MigraineFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindMigraineFragment.MigraineFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public MigraineFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindMigraineFragment.MigraineFragmentSubcomponent.Factory get() {
        return new MigraineFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the winter sport factory. That fragment's injector is the app map, which holds the
     * three winter sport tab entries.
     */
    public static final class WinterSportFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindWinterSportFragment.WinterSportFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public WinterSportFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindWinterSportFragment.WinterSportFragmentSubcomponent.Factory get() {
        return new WinterSportFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the MyPlaces factory. Each subcomponent builds its view model factory once in its
     * constructor.
     */
    public static final class MyPlacesFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindMyPlacesFragment.MyPlacesFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public MyPlacesFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuilder_BindMyPlacesFragment.MyPlacesFragmentSubcomponent.Factory get() {
        return new MyPlacesFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the widget configuration activity factory. Its subcomponent injects the Android
     * injector and a router.
     */
    public static final class WidgetConfigurationActivitySubcomponentFactoryProvider implements Provider<WidgetBuilder_BindWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public WidgetConfigurationActivitySubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public WidgetBuilder_BindWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent.Factory get() {
        return new WidgetConfigurationActivitySubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the widget configuration fragment factory, which creates a WidgetScreenBuilder per
     * fragment.
     */
    public static final class WidgetConfigurationFragmentSubcomponentFactoryProvider implements Provider<WidgetBuilder_BindWidgetConfigurationFragment.WidgetConfigurationFragmentSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public WidgetConfigurationFragmentSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public WidgetBuilder_BindWidgetConfigurationFragment.WidgetConfigurationFragmentSubcomponent.Factory get() {
        return new WidgetConfigurationFragmentSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the widget provider factory. No screen module is involved; the helper is built from
     * app providers.
     */
    public static final class WidgetProviderSubcomponentFactoryProvider implements Provider<WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public WidgetProviderSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent.Factory get() {
        return new WidgetProviderSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Leads to the widget day-part factory, the counterpart of the widget provider path above.
     */
    public static final class WidgetDayPartProviderSubcomponentFactoryProvider implements Provider<WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent.Factory> {
      public final AppComponentImpl appComponentImpl;

      public WidgetDayPartProviderSubcomponentFactoryProvider(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent.Factory get() {
        return new WidgetDayPartProviderSubcomponentFactory(appComponentImpl);
      }
    }

    /**
     * Nothing is cached in this class: each get() asks dataComponent again, so instance identity
     * and lifetime are whatever DataComponent returns. The value is handed to
     * Preconditions.checkNotNullFromComponent before it is returned. Every sibling provider below follows this same pattern for its own DataComponent
     * accessor.
     */
    public static final class PlaceRepositoryProvider implements Provider<PlaceRepository> {
      public final DataComponent dataComponent;

      public PlaceRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public PlaceRepository get() {
        PlaceRepository repository = dataComponent.placeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Read only by the startup view model, through the StartupActivity subcomponent.
     */
    public static final class ForecastDataVariantProvider implements Provider<ForecastDataVariant> {
      public final DataComponent dataComponent;

      public ForecastDataVariantProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public ForecastDataVariant get() {
        ForecastDataVariant variant = dataComponent.forecastDataVariant();
        Preconditions.checkNotNullFromComponent(variant);
        return variant;
      }
    }

    /**
     * Feeds the settings user properties setter and the FAQ view model.
     */
    public static final class AppLocaleProviderProvider implements Provider<AppLocaleProvider> {
      public final DataComponent dataComponent;

      public AppLocaleProviderProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public AppLocaleProvider get() {
        AppLocaleProvider provider = dataComponent.appLocaleProvider();
        Preconditions.checkNotNullFromComponent(provider);
        return provider;
      }
    }

    /**
     * Feeds the main screen model and both radar view model factories, the one for the rain radar
     * fragment and the one for the card view.
     */
    public static final class PrecipitationRepositoryProvider implements Provider<PrecipitationRepository> {
      public final DataComponent dataComponent;

      public PrecipitationRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public PrecipitationRepository get() {
        PrecipitationRepository repository = dataComponent.precipitationRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Feeds the main screen model, the MyPlaces, weather text and weather map view models, and,
     * through DoubleCheck.lazy, the widget helpers.
     */
    public static final class ForecastRepositoryProvider implements Provider<ForecastRepository> {
      public final DataComponent dataComponent;

      public ForecastRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public ForecastRepository get() {
        ForecastRepository repository = dataComponent.forecastRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Registered under the name weatherNewsRepository on DataComponent. It feeds the main screen
     * model and the news, news detail and notification settings view models.
     */
    public static final class WeatherNewsRepositoryProvider implements Provider<NewsRepository> {
      public final DataComponent dataComponent;

      public WeatherNewsRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public NewsRepository get() {
        NewsRepository repository = dataComponent.weatherNewsRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Read only by the email helper factories in the FAQ, review and premium-cancelled
     * subcomponents.
     */
    public static final class FirebaseSupportDataProviderProvider implements Provider<FirebaseSupportDataProvider> {
      public final DataComponent dataComponent;

      public FirebaseSupportDataProviderProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public FirebaseSupportDataProvider get() {
        FirebaseSupportDataProvider provider = dataComponent.firebaseSupportDataProvider();
        Preconditions.checkNotNullFromComponent(provider);
        return provider;
      }
    }

    /**
     * Feeds the worker factories for registering the device and for updating the dynamic location,
     * and the subscribe and unsubscribe use cases.
     */
    public static final class NotificationsRepositoryProvider implements Provider<NotificationsRepository> {
      public final DataComponent dataComponent;

      public NotificationsRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public NotificationsRepository get() {
        NotificationsRepository repository = dataComponent.notificationsRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Feeds the place subscription sources, the rain notifications handler, the subscription
     * checker, the dynamic location worker and the notification settings view model.
     */
    public static final class NotificationTypesDataSourceProvider implements Provider<NotificationTypesDataSource> {
      public final DataComponent dataComponent;

      public NotificationTypesDataSourceProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public NotificationTypesDataSource get() {
        NotificationTypesDataSource source = dataComponent.notificationTypesDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }

    /**
     * Read by the about and FAQ view model factories.
     */
    public static final class ContentRepositoryProvider implements Provider<ContentRepository> {
      public final DataComponent dataComponent;

      public ContentRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public ContentRepository get() {
        ContentRepository repository = dataComponent.contentRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Feeds the widget configuration view model and, through DoubleCheck.lazy, the widget helpers.
     * A helper therefore fetches it on first use, not at injection.
     */
    public static final class WidgetRepositoryProvider implements Provider<WidgetRepository> {
      public final DataComponent dataComponent;

      public WidgetRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public WidgetRepository get() {
        WidgetRepository repository = dataComponent.widgetRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Read only by the main screen model.
     */
    public static final class WinterSportRepositoryProvider implements Provider<WinterSportRepository> {
      public final DataComponent dataComponent;

      public WinterSportRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public WinterSportRepository get() {
        WinterSportRepository repository = dataComponent.winterSportRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Feeds the cached preference objects, LocalCache, the price increase history repository and
     * the startup view model.
     */
    public static final class SharedPreferenceProvider implements Provider<SharedPreferences> {
      public final DataComponent dataComponent;

      public SharedPreferenceProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public SharedPreferences get() {
        SharedPreferences preferences = dataComponent.sharedPreference();
        Preconditions.checkNotNullFromComponent(preferences);
        return preferences;
      }
    }

    /**
     * Feeds the GPS and saved-places subscription sources, the rain notifications handler, the
     * subscription checker and the notification settings view model.
     */
    public static final class MyPlacesDataSourceProvider implements Provider<MyPlacesDataSource> {
      public final DataComponent dataComponent;

      public MyPlacesDataSourceProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public MyPlacesDataSource get() {
        MyPlacesDataSource source = dataComponent.myPlacesDataSource();
        Preconditions.checkNotNullFromComponent(source);
        return source;
      }
    }
  }

  /**
   * Injects only the user repository. A view has no AndroidInjector field, so no dispatcher is
   * built on this path.
   */
  public static final class WeatherAdviceCardViewSubcomponentImpl implements WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView.WeatherAdviceCardViewSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public WeatherAdviceCardViewSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Object injected) {
      // The cast succeeds because the dispatcher reaches this subcomponent only through the
      // WeatherAdviceCardView key. Registering the factory under another class would make it throw
      // ClassCastException here.
      WeatherAdviceCardView view = (WeatherAdviceCardView) injected;
      WeatherAdviceCardView_MembersInjector.injectUserRepository(view, appComponentImpl.userRepositoryProvider.get());
    }
  }

  /**
   * Here inject takes AdViewContainer itself rather than Object, so no cast is needed. The only
   * member written is the cached ad parameters.
   */
  public static final class AdViewContainerSubcomponentImpl implements AdViewContainerModule_BindAdViewContainer.AdViewContainerSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public AdViewContainerSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AdViewContainer adViewContainer) {
      AdViewContainer_MembersInjector.injectAdParameters(adViewContainer, appComponentImpl.providesAdParametersProvider.get());
    }
  }

  /**
   * Injects only the user repository into the messaging service. Services have no AndroidInjector
   * field on this path.
   */
  public static final class WolFirebaseMessagingServiceSubcomponentImpl implements PushNotificationBuilder_BindWolFirebaseMessagingService.WolFirebaseMessagingServiceSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public WolFirebaseMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Object injected) {
      WolFirebaseMessagingService instance = (WolFirebaseMessagingService) injected;
      WolFirebaseMessagingService_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
    }
  }

  /**
   * Adds the widget configuration view model factory to what the parent component supplies. That
   * factory is used only in this subcomponent's inject.
   *
   * The widget configuration view model factory is built once per subcomponent. The navigation
   * use case factory wraps the shared navigation provider, not a fetched Navigation, so it is
   * only an input to that factory.
   */
  public static final class WidgetConfigurationFragmentSubcomponentImpl implements WidgetBuilder_BindWidgetConfigurationFragment.WidgetConfigurationFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public final WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory widgetConfigurationViewModelFactory;

    /**
     * Runs once per fragment, because the factory creates a new subcomponent, with a new
     * WidgetScreenBuilder, for each injection.
     */
    public WidgetConfigurationFragmentSubcomponentImpl(AppComponentImpl appComponent, WidgetScreenBuilder builder) {
      this.appComponentImpl = appComponent;
      WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory factory = WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory.create(builder,
          appComponent.provideNavigationProvider);
      // Seven inputs after the builder, positional: permission helper, user location, widget
      // repository, dispatcher, the navigation use case factory and analytics.
      widgetConfigurationViewModelFactory = WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory.create(builder, appComponent.providesLocationPermissionHelperProvider, appComponent.providesUserCurrentLocationProvider, appComponent.provideWidgetRepositoryProvider, appComponent.provideDispatcherProvider,
          factory, appComponent.analyticsManagerProvider);
    }

    @Override
    public void inject(Object injected) {
      WidgetConfigurationFragment instance = (WidgetConfigurationFragment) injected;
      // Each injected fragment gets its own injector from a fresh androidInjector()
      // call. It covers every type registered there.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.androidInjector());
      // The ad helper is the same cached AdParameters that every base fragment receives.
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponentImpl.providesAdParametersProvider.get());
      // The factory holds two keys, MainViewModel and WidgetConfigurationViewModel, so this
      // fragment can request only those two classes.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponentImpl.providesMainScreenModelProvider, WidgetConfigurationViewModel.class, widgetConfigurationViewModelFactory)));
    }
  }

  public static final class WidgetProviderSubcomponentImpl implements WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public WidgetProviderSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Object injected) {
      // The cast relies on this subcomponent being registered only under WidgetProvider.class.
      WidgetProvider instance = (WidgetProvider) injected;
      // Builds a new WidgetProviderHelper on every inject, so widget providers never share a
      // helper through this path. The arguments are positional and must follow the helper's
      // constructor order. The first four pass their providers through DoubleCheck.lazy. The user
      // repository and the dispatcher provider are fetched with get() at injection time.
      // WidgetDayPartProvider uses an identical construction, so keep the two in step.
      WidgetProvider_MembersInjector.injectWidgetProviderHelper(instance, new WidgetProviderHelper(DoubleCheck.lazy(appComponentImpl.providesLocationPermissionHelperProvider), DoubleCheck.lazy(appComponentImpl.providesUserCurrentLocationProvider), DoubleCheck.lazy(appComponentImpl.provideWidgetRepositoryProvider), DoubleCheck.lazy(appComponentImpl.forecastRepositoryProvider), appComponentImpl.userRepositoryProvider.get(), appComponentImpl.provideDispatcherProvider.get()));
    }
  }

  public static final class WidgetDayPartProviderSubcomponentImpl implements WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public WidgetDayPartProviderSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Object injected) {
      WidgetDayPartProvider instance = (WidgetDayPartProvider) injected;
      // Mirrors WidgetProviderSubcomponentImpl: a new helper per injection, four lazily fetched
      // inputs and two fetched now. Both paths must change together when the helper's constructor
      // changes.
      WidgetDayPartProvider_MembersInjector.injectWidgetProviderHelper(instance, new WidgetProviderHelper(DoubleCheck.lazy(appComponentImpl.providesLocationPermissionHelperProvider), DoubleCheck.lazy(appComponentImpl.providesUserCurrentLocationProvider), DoubleCheck.lazy(appComponentImpl.provideWidgetRepositoryProvider), DoubleCheck.lazy(appComponentImpl.forecastRepositoryProvider), appComponentImpl.userRepositoryProvider.get(), appComponentImpl.provideDispatcherProvider.get()));
    }
  }

  public static final class WidgetConfigurationActivitySubcomponentImpl
      implements WidgetBuilder_BindWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent {
    public final AppComponentImpl appComponent;

    @Override
    public void inject(Object injected) {
      WidgetConfigurationActivity activity = (WidgetConfigurationActivity) injected;
      AppComponentImpl appComponent = this.appComponent;
      // The activity's injector is the app map, so fragments inside the widget configuration
      // activity resolve through the app component, including WidgetConfigurationFragment.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponent.androidInjector());
      // Fetched once per injection; being cached, it is the same Navigation that every other
      // router and navigation use case wraps.
      Navigation navigation = appComponent.provideNavigationProvider.get();
      // The router is built directly from AppModule on each injection and is not cached anywhere
      // in the graph.
      WidgetConfigurationActivity_MembersInjector.injectRouter(activity,
          AppModule_ProvideRouterFactory.provideRouter(appComponent.appModule, navigation));
    }

    public WidgetConfigurationActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  public static final class MyPlacesFragmentSubcomponentImpl
      implements ActivityBuilder_BindMyPlacesFragment.MyPlacesFragmentSubcomponent {
    public final AppComponentImpl appComponent;
    /**
     * Built once per subcomponent in the constructor and reused by that subcomponent's inject.
     * Since each fragment gets a new subcomponent, fragments do not share it.
     */
    public final MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory myPlacesViewModelFactory;

    @Override
    public void inject(Object injected) {
      MyPlacesFragment fragment = (MyPlacesFragment) injected;
      AppComponentImpl appComponent = this.appComponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment,
          new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, MyPlacesViewModel.class, myPlacesViewModelFactory)));
      // The toast anchor state is cached app-wide, so MyPlacesFragment and MainFragment hold the
      // same anchor object.
      MyPlacesFragment_MembersInjector.injectToastAnchorState(fragment, appComponent.providesToastAnchorStateProvider.get());
    }

    public MyPlacesFragmentSubcomponentImpl(AppComponentImpl appComponent, MyPlacesScreenBuilder builder) {
      this.appComponent = appComponent;
      // The navigation factory wraps the Navigation provider rather than a fetched instance, so
      // Navigation is resolved only when the view model is created.
      MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory factory = MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory.create(builder,
          appComponent.provideNavigationProvider);
      // Nine inputs after the builder, in positional order: place and forecast repositories, user
      // location, analytics, navigation, notifications sync, the toaster provider and IAP status.
      myPlacesViewModelFactory = MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory.create(builder, appComponent.providePlaceRepositoryProvider, appComponent.forecastRepositoryProvider, appComponent.providesUserCurrentLocationProvider, appComponent.analyticsManagerProvider, factory,
          appComponent.provideNotificationsSyncProvider, appComponent.toasterFactoryProvider, appComponent.iAPStatusProvider);
    }
  }

  public static final class WinterSportFragmentSubcomponentImpl
      implements ActivityBuilder_BindWinterSportFragment.WinterSportFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    @Override
    public void inject(Object injected) {
      WinterSportFragment fragment = (WinterSportFragment) injected;
      AppComponentImpl appComponent = this.appComponent;
      // Handing the fragment the app injector is what lets its winter sport info, news and webcam
      // tabs resolve: the app map registers those three classes.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
      // The snow graph state builder and header selector are cached, so every winter sport
      // fragment shares them.
      WinterSportFragment_MembersInjector.injectSnowGraphStateBuilder(fragment, appComponent.providesSnowGraphStateBuilderProvider.get());
      WinterSportFragment_MembersInjector.injectSnowGraphHeaderSelector(fragment, appComponent.providesSnowGraphHeaderSelectorProvider.get());
    }

    public WinterSportFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  public static final class MigraineFragmentSubcomponentImpl
      implements ActivityBuilder_BindMigraineFragment.MigraineFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    @Override
    public void inject(Object injected) {
      MigraineFragment fragment = (MigraineFragment) injected;
      AppComponentImpl appComponent = this.appComponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      // A migraine fragment can obtain only MainViewModel from this factory.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    }

    public MigraineFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  public static final class RheumaFragmentSubcomponentImpl
      implements ActivityBuilder_BindRheumaFragment.RheumaFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    @Override
    public void inject(Object injected) {
      RheumaFragment fragment = (RheumaFragment) injected;
      AppComponentImpl appComponent = this.appComponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      // Same members as the migraine and hay fever fragments: injector, ad helper and the
      // MainViewModel-only factory.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    }

    public RheumaFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  public static final class HayFeverFragmentSubcomponentImpl
      implements ActivityBuilder_BindHayFeverFragment.HayFeverFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    @Override
    public void inject(Object injected) {
      HayFeverFragment fragment = (HayFeverFragment) injected;
      AppComponentImpl appComponent = this.appComponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      // Base members only. Any other view model this fragment needs is not available from this
      // factory.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    }

    public HayFeverFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  public static final class HealthFragmentSubcomponentImpl
      implements ActivityBuilder_BindHealthFragment.HealthFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    @Override
    public void inject(Object injected) {
      HealthFragment fragment = (HealthFragment) injected;
      AppComponentImpl appComponent = this.appComponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
      // The user repository is the cached app-wide instance and is written after the base members.
      HealthFragment_MembersInjector.injectUserRepository(fragment, appComponent.userRepositoryProvider.get());
    }

    public HealthFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  public static final class ActivitiesFragmentSubcomponentImpl
      implements ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent {
    public final AppComponentImpl appComponent;
    /**
     * Built once per subcomponent and keyed under ActivitiesViewModel.class in inject.
     */
    public final ActivitiesScreenBuilder_ProvideActivitiesViewModelFactory activitiesViewModelFactory;

    @Override
    public void inject(Object injected) {
      ActivitiesFragment fragment = (ActivitiesFragment) injected;
      AppComponentImpl appComponent = this.appComponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment,
          new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, ActivitiesViewModel.class, activitiesViewModelFactory)));
    }

    public ActivitiesFragmentSubcomponentImpl(AppComponentImpl appComponent, ActivitiesScreenBuilder builder,
        CinemaBuilder cinemaBuilder) {
      this.appComponent = appComponent;
      // The cinema repository factory is built inline over the API factory, and both are unscoped.
      // Each request for the activities view model asks them again, and nothing outside this
      // subcomponent reaches them.
      activitiesViewModelFactory = ActivitiesScreenBuilder_ProvideActivitiesViewModelFactory.create(builder,
          CinemaBuilder_ProvidesCinemaRepositoryFactory.create(cinemaBuilder,
          CinemaBuilder_ProvidesVueApiFactory.create(cinemaBuilder)), appComponent.analyticsManagerProvider);
    }
  }

  public static final class WeatherTextFragmentSubcomponentImpl
      implements ActivityBuilder_BindWeatherTextFragment.WeatherTextFragmentSubcomponent {
    public final AppComponentImpl appComponent;
    /**
     * Kept as a field only because it is built before the view model factory that takes it. inject
     * does not read it.
     */
    public final WeatherTextScreenBuilder_ProvideWeatherTextNavigationUseCaseFactory weatherTextNavigationUseCaseFactory;
    public final WeatherTextScreenBuilder_ProvidesWeatherTextViewModelFactory weatherTextViewModelFactory;

    @Override
    public void inject(Object injected) {
      WeatherTextFragment fragment = (WeatherTextFragment) injected;
      AppComponentImpl appComponent = this.appComponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment,
          new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, WeatherTextViewModel.class, weatherTextViewModelFactory)));
      // The consent manager is the cached app-wide instance, the same one given to MainActivity
      // and the news detail fragment.
      WeatherTextFragment_MembersInjector.injectConsentManager(fragment, appComponent.providesConsentManagerProvider.get());
    }

    public WeatherTextFragmentSubcomponentImpl(AppComponentImpl appComponent, WeatherTextScreenBuilder builder) {
      this.appComponent = appComponent;
      // The navigation use case takes both Navigation and the home bottom menu index handler, so
      // weather text navigation can switch the bottom menu tab.
      weatherTextNavigationUseCaseFactory = WeatherTextScreenBuilder_ProvideWeatherTextNavigationUseCaseFactory.create(builder, appComponent.provideNavigationProvider, appComponent.providesHomeBottomMenuIndexHandlerProvider);
      // Match-news-overview-link factory with no inputs besides the builder, passed as the last
      // view model argument.
      WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory factory = WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory.create(builder);
      weatherTextViewModelFactory = WeatherTextScreenBuilder_ProvidesWeatherTextViewModelFactory.create(builder, appComponent.forecastRepositoryProvider, appComponent.provideDispatcherProvider, weatherTextNavigationUseCaseFactory, appComponent.analyticsManagerProvider,
          factory);
    }
  }

  public static final class TwoWeeksFragmentSubcomponentImpl
      implements ActivityBuilder_BindTwoWeeksFragment.TwoWeeksFragmentSubcomponent {
    public final AppComponentImpl appComponent;
    public final TwoWeeksScreenBuilder_ProvideTwoWeeksViewModelFactory twoWeeksViewModelFactory;

    @Override
    public void inject(Object injected) {
      TwoWeeksFragment fragment = (TwoWeeksFragment) injected;
      AppComponentImpl appComponent = this.appComponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment,
          new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, TwoWeeksViewModel.class, twoWeeksViewModelFactory)));
    }

    public TwoWeeksFragmentSubcomponentImpl(AppComponentImpl appComponent, TwoWeeksScreenBuilder builder) {
      this.appComponent = appComponent;
      // Inputs in order: IAP status, ad parameters, analytics.
      twoWeeksViewModelFactory = TwoWeeksScreenBuilder_ProvideTwoWeeksViewModelFactory.create(builder, appComponent.iAPStatusProvider, appComponent.providesAdParametersProvider, appComponent.analyticsManagerProvider);
    }
  }

  public static final class SunFragmentSubcomponentImpl
      implements ActivityBuilder_BindSunGraphFragment.SunFragmentSubcomponent {
    /**
     * Refers to this subcomponent. It is kept like the self fields of the other parent
     * subcomponents, for code that needs it from inside nested classes.
     */
    public final SunFragmentSubcomponentImpl self = this;
    public final AppComponentImpl appComponent;
    /**
     * Child factory providers, built once per sun subcomponent and placed in its own injector map
     * so the two sun graph children resolve here.
     */
    public final Provider<SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent.Factory> sunGraph24hFactory;
    public final Provider<SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent.Factory> sun7dFactory;

    @Override
    public void inject(Object injected) {
      SunFragment fragment = (SunFragment) injected;
      // The injector comes from this subcomponent's own map, not the app's, so the 24-hour and
      // 7-day fragments nested in SunFragment can be injected.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, buildAndroidInjector());
      AppComponentImpl appComponent = this.appComponent;
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    }

    public SunFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      // The providers receive this subcomponent. The 24-hour and 7-day factory classes below take
      // it, so their subcomponents can build injectors from buildAndroidInjector().
      sunGraph24hFactory = new SunGraph24hFragmentSubcomponentFactoryProvider(this);
      sun7dFactory = new Sun7dFragmentSubcomponentFactoryProvider(this);
    }

    /**
     * A new map and dispatcher on every call. It repeats 39 of the app component's entries and
     * adds the two sun graph children. The winter sport tabs and the older detail activities
     * registered in androidInjector() are not among those 39.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final DispatchingAndroidInjector<Object> buildAndroidInjector() {
      // 41 equals the number of put calls below: 39 from the app component plus the 2 sun
      // graph factories.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(41);
      // The class literal sits in a local only before its put; the entry is the same as the app's
      // PaywallActivity entry.
      Class<PaywallActivity> paywallActivityClass = PaywallActivity.class;
      AppComponentImpl appComponent = this.appComponent;
      builder.put(paywallActivityClass, appComponent.paywallActivitySubcomponentFactoryProvider);
      builder.put(StartupActivity.class, appComponent.startupActivitySubcomponentFactoryProvider);
      builder.put(OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactoryProvider);
      builder.put(SubscriptionPushActivity.class, appComponent.subscriptionPushActivitySubcomponentFactoryProvider);
      builder.put(MainActivity.class, appComponent.mainActivitySubcomponentFactoryProvider);
      builder.put(BlankFragment.class, appComponent.blankFragmentSubcomponentFactoryProvider);
      builder.put(PromoFragment.class, appComponent.promoFragmentSubcomponentFactoryProvider);
      builder.put(PriceIncreaseNoticeFragment.class, appComponent.priceIncreaseNoticeFragmentSubcomponentFactoryProvider);
      builder.put(SearchFragment.class, appComponent.searchFragmentSubcomponentFactoryProvider);
      // The key is SubscriptionFragment.class, but the factory field is named
      // removeAdsFragmentSubcomponentFactoryProvider.
      builder.put(SubscriptionFragment.class, appComponent.removeAdsFragmentSubcomponentFactoryProvider);
      builder.put(TileSettingsFragment.class, appComponent.tileSettingsFragmentSubcomponentFactoryProvider);
      builder.put(ManageTilesPromoDialogFragment.class, appComponent.manageTilesPromoDialogFragmentSubcomponentFactoryProvider);
      builder.put(NotificationSettingsFragment.class, appComponent.notificationSettingsFragmentSubcomponentFactoryProvider);
      builder.put(DarkModeSettingsFragment.class, appComponent.darkModeSettingsFragmentSubcomponentFactoryProvider);
      builder.put(FaqFragment.class, appComponent.faqFragmentSubcomponentFactoryProvider);
      builder.put(AboutFragment.class, appComponent.aboutFragmentSubcomponentFactoryProvider);
      builder.put(NewsDetailFragment.class, appComponent.newsDetailFragmentSubcomponentFactoryProvider);
      builder.put(WeatherAlarmFragment.class, appComponent.weatherAlarmFragmentSubcomponentFactoryProvider);
      builder.put(NextHourFragment.class, appComponent.nextHourFragmentSubcomponentFactoryProvider);
      builder.put(TwoDaysFragment.class, appComponent.twoDaysFragmentSubcomponentFactoryProvider);
      builder.put(RainRadarFragment.class, appComponent.rainRadarFragmentSubcomponentFactoryProvider);
      builder.put(RainGraphMainFragment.class, appComponent.rainGraphMainFragmentSubcomponentFactoryProvider);
      builder.put(SunFragment.class, appComponent.sunFragmentSubcomponentFactoryProvider);
      builder.put(TwoWeeksFragment.class, appComponent.twoWeeksFragmentSubcomponentFactoryProvider);
      builder.put(WeatherTextFragment.class, appComponent.weatherTextFragmentSubcomponentFactoryProvider);
      builder.put(ActivitiesFragment.class, appComponent.activitiesFragmentSubcomponentFactoryProvider);
      builder.put(HealthFragment.class, appComponent.healthFragmentSubcomponentFactoryProvider);
      builder.put(HayFeverFragment.class, appComponent.hayFeverFragmentSubcomponentFactoryProvider);
      builder.put(RheumaFragment.class, appComponent.rheumaFragmentSubcomponentFactoryProvider);
      builder.put(MigraineFragment.class, appComponent.migraineFragmentSubcomponentFactoryProvider);
      builder.put(WinterSportFragment.class, appComponent.winterSportFragmentSubcomponentFactoryProvider);
      builder.put(MyPlacesFragment.class, appComponent.myPlacesFragmentSubcomponentFactoryProvider);
      builder.put(WidgetConfigurationActivity.class, appComponent.widgetConfigurationActivitySubcomponentFactoryProvider);
      builder.put(WidgetConfigurationFragment.class, appComponent.widgetConfigurationFragmentSubcomponentFactoryProvider);
      builder.put(WidgetProvider.class, appComponent.widgetProviderSubcomponentFactoryProvider);
      builder.put(WidgetDayPartProvider.class, appComponent.widgetDayPartProviderSubcomponentFactoryProvider);
      builder.put(WolFirebaseMessagingService.class, appComponent.wolFirebaseMessagingServiceSubcomponentFactoryProvider);
      builder.put(AdViewContainer.class, appComponent.adViewContainerSubcomponentFactoryProvider);
      builder.put(WeatherAdviceCardView.class, appComponent.weatherAdviceCardViewSubcomponentFactoryProvider);
      // These two entries are what distinguish this map from the app's.
      builder.put(SunGraph24hFragment.class, this.sunGraph24hFactory);
      builder.put(Sun7dFragment.class, sun7dFactory);
      ImmutableMap injectorFactories = builder.build();
      ImmutableMap stringKeyedFactories = ImmutableMap.of();
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedFactories);
    }
  }

  public static final class Sun7dFragmentSubcomponentImpl
      implements SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent {
    public final AppComponentImpl appComponent;
    public final SunFragmentSubcomponentImpl sunFragmentSubcomponent;

    @Override
    public void inject(Object injected) {
      Sun7dFragment fragment = (Sun7dFragment) injected;
      // Uses the parent sun subcomponent's map, so a fragment nested inside the 7-day fragment
      // resolves exactly as one nested in SunFragment would.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, sunFragmentSubcomponent.buildAndroidInjector());
      AppComponentImpl appComponent = this.appComponent;
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      // A 7-day fragment can obtain only MainViewModel from this factory.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    }

    public Sun7dFragmentSubcomponentImpl(AppComponentImpl appComponent, SunFragmentSubcomponentImpl sunFragmentSubcomponent) {
      this.appComponent = appComponent;
      this.sunFragmentSubcomponent = sunFragmentSubcomponent;
    }
  }

  public static final class SunGraph24hFragmentSubcomponentImpl
      implements SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent {
    public final AppComponentImpl appComponent;
    public final SunFragmentSubcomponentImpl sunFragmentSubcomponent;

    @Override
    public void inject(Object injected) {
      SunGraph24hFragment fragment = (SunGraph24hFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, sunFragmentSubcomponent.buildAndroidInjector());
      AppComponentImpl appComponent = this.appComponent;
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
      // The sun graph builder, tile header selector and detail selector are cached, so they are
      // shared with the city fragment where it uses the same types.
      SunGraph24hFragment_MembersInjector.injectSunGraphStateBuilder(fragment, appComponent.providesSunGraphStateBuilderProvider.get());
      SunGraph24hFragment_MembersInjector.injectSunTileHeaderSelector(fragment, appComponent.providesSunTileHeaderSelectorProvider.get());
      SunGraph24hFragment_MembersInjector.injectSunDetailInfoSelector(fragment, appComponent.sunDetailInfoSelectorProvider.get());
      // The IPN settings and targeting are the cached instances also given to the application.
      SunGraph24hFragment_MembersInjector.injectIpnAdsSettings(fragment, appComponent.providesIpnAdsSettingsProvider.get());
      SunGraph24hFragment_MembersInjector.injectIpnAdTargeting(fragment, appComponent.providesIpnAdTargetingProvider.get());
    }

    public SunGraph24hFragmentSubcomponentImpl(AppComponentImpl appComponent, SunFragmentSubcomponentImpl sunFragmentSubcomponent) {
      this.appComponent = appComponent;
      this.sunFragmentSubcomponent = sunFragmentSubcomponent;
    }
  }

  public static final class RainGraphMainFragmentSubcomponentImpl
      implements ActivityBuilder_BindRainGraphMainFragment.RainGraphMainFragmentSubcomponent {
    /**
     * Holds this subcomponent for the anonymous Provider below. Inside that class `this` names the
     * Provider, so the field is how it passes the outer subcomponent to the factory.
     */
    public final RainGraphMainFragmentSubcomponentImpl self = this;

    public final AppComponentImpl appComponent;

    /**
     * Built once per subcomponent and registered under RainGraphFragment.class in
     * dispatchingInjector().
     */
    public final Provider<RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory> factory;

    public RainGraphMainFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;

      this.factory =
          new Provider<
              RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory>() {
            @Override
            public RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory
                get() {
              // Every call yields a new factory tied to this same main subcomponent, so all rain
              // graph fragments resolve through its injector map.
              return new RainGraphFragmentSubcomponentFactory(appComponent, self);
            }
          };
    }

    // Injector map of the app component, extended with the nested rain graph fragment subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final DispatchingAndroidInjector<Object> dispatchingInjector() {
      // Repeats the app component's 39 shared entries and adds RainGraphFragment. As in the sun
      // map, the winter sport tabs and older detail activities are absent.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(40);
      builder.put(PaywallActivity.class, appComponent.paywallActivitySubcomponentFactoryProvider);
      builder.put(StartupActivity.class, appComponent.startupActivitySubcomponentFactoryProvider);
      builder.put(OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactoryProvider);
      builder.put(SubscriptionPushActivity.class, appComponent.subscriptionPushActivitySubcomponentFactoryProvider);
      builder.put(MainActivity.class, appComponent.mainActivitySubcomponentFactoryProvider);
      builder.put(BlankFragment.class, appComponent.blankFragmentSubcomponentFactoryProvider);
      builder.put(PromoFragment.class, appComponent.promoFragmentSubcomponentFactoryProvider);
      builder.put(PriceIncreaseNoticeFragment.class, appComponent.priceIncreaseNoticeFragmentSubcomponentFactoryProvider);
      builder.put(SearchFragment.class, appComponent.searchFragmentSubcomponentFactoryProvider);
      // SubscriptionFragment is keyed to the field named
      // removeAdsFragmentSubcomponentFactoryProvider. The lookup uses the class key, so the field
      // name does not matter for dispatch.
      builder.put(SubscriptionFragment.class, appComponent.removeAdsFragmentSubcomponentFactoryProvider);
      builder.put(TileSettingsFragment.class, appComponent.tileSettingsFragmentSubcomponentFactoryProvider);
      builder.put(ManageTilesPromoDialogFragment.class, appComponent.manageTilesPromoDialogFragmentSubcomponentFactoryProvider);
      builder.put(NotificationSettingsFragment.class, appComponent.notificationSettingsFragmentSubcomponentFactoryProvider);
      builder.put(DarkModeSettingsFragment.class, appComponent.darkModeSettingsFragmentSubcomponentFactoryProvider);
      builder.put(FaqFragment.class, appComponent.faqFragmentSubcomponentFactoryProvider);
      builder.put(AboutFragment.class, appComponent.aboutFragmentSubcomponentFactoryProvider);
      builder.put(NewsDetailFragment.class, appComponent.newsDetailFragmentSubcomponentFactoryProvider);
      builder.put(WeatherAlarmFragment.class, appComponent.weatherAlarmFragmentSubcomponentFactoryProvider);
      builder.put(NextHourFragment.class, appComponent.nextHourFragmentSubcomponentFactoryProvider);
      builder.put(TwoDaysFragment.class, appComponent.twoDaysFragmentSubcomponentFactoryProvider);
      builder.put(RainRadarFragment.class, appComponent.rainRadarFragmentSubcomponentFactoryProvider);
      builder.put(RainGraphMainFragment.class, appComponent.rainGraphMainFragmentSubcomponentFactoryProvider);
      builder.put(SunFragment.class, appComponent.sunFragmentSubcomponentFactoryProvider);
      builder.put(TwoWeeksFragment.class, appComponent.twoWeeksFragmentSubcomponentFactoryProvider);
      builder.put(WeatherTextFragment.class, appComponent.weatherTextFragmentSubcomponentFactoryProvider);
      builder.put(ActivitiesFragment.class, appComponent.activitiesFragmentSubcomponentFactoryProvider);
      builder.put(HealthFragment.class, appComponent.healthFragmentSubcomponentFactoryProvider);
      builder.put(HayFeverFragment.class, appComponent.hayFeverFragmentSubcomponentFactoryProvider);
      builder.put(RheumaFragment.class, appComponent.rheumaFragmentSubcomponentFactoryProvider);
      builder.put(MigraineFragment.class, appComponent.migraineFragmentSubcomponentFactoryProvider);
      builder.put(WinterSportFragment.class, appComponent.winterSportFragmentSubcomponentFactoryProvider);
      builder.put(MyPlacesFragment.class, appComponent.myPlacesFragmentSubcomponentFactoryProvider);
      builder.put(WidgetConfigurationActivity.class, appComponent.widgetConfigurationActivitySubcomponentFactoryProvider);
      builder.put(WidgetConfigurationFragment.class, appComponent.widgetConfigurationFragmentSubcomponentFactoryProvider);
      builder.put(WidgetProvider.class, appComponent.widgetProviderSubcomponentFactoryProvider);
      builder.put(WidgetDayPartProvider.class, appComponent.widgetDayPartProviderSubcomponentFactoryProvider);
      builder.put(WolFirebaseMessagingService.class, appComponent.wolFirebaseMessagingServiceSubcomponentFactoryProvider);
      builder.put(AdViewContainer.class, appComponent.adViewContainerSubcomponentFactoryProvider);
      builder.put(WeatherAdviceCardView.class, appComponent.weatherAdviceCardViewSubcomponentFactoryProvider);
      // The only entry that the app's map lacks. A RainGraphFragment injected through another map
      // would not be found.
      builder.put(RainGraphFragment.class, this.factory);
      ImmutableMap injectorFactories = builder.build();
      ImmutableMap stringKeyedFactories = ImmutableMap.of();
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedFactories);
    }

    @Override
    public void inject(Object injected) {
      RainGraphMainFragment fragment = (RainGraphMainFragment) injected;
      // The injector is this subcomponent's own map, so RainGraphFragment children resolve through
      // it.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
    }
  }

  public static final class RainGraphFragmentSubcomponentImpl
      implements RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final RainGraphMainFragmentSubcomponentImpl mainSubcomponent;

    public RainGraphFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        RainGraphMainFragmentSubcomponentImpl mainSubcomponent) {
      this.appComponent = appComponent;

      this.mainSubcomponent = mainSubcomponent;
    }

    @Override
    public void inject(Object injected) {
      RainGraphFragment fragment = (RainGraphFragment) injected;
      // Uses the parent main rain graph subcomponent's dispatcher, a new one per injection, so
      // fragments nested in a rain graph fragment see the same entries as their parent.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainSubcomponent.dispatchingInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
      // The rain graph builder and tile header selector are cached and shared with the city and
      // promo fragments.
      RainGraphFragment_MembersInjector.injectRainGraphStateBuilder(
          fragment, appComponent.providesRainGraphStateBuilderProvider.get());
      RainGraphFragment_MembersInjector.injectRainTileHeaderSelector(
          fragment, appComponent.providesRainTileHeaderSelectorProvider.get());
    }
  }

  public static final class RainRadarFragmentSubcomponentImpl
      implements ActivityBuilder_BindRainRadarFragment.RainRadarFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final RadarModule_ProvidesRadarViewModelFactory radarViewModelProvider;

    public final WeatherMapModule_ProvidesWeatherMapViewModelFactory weatherMapViewModelProvider;

    public RainRadarFragmentSubcomponentImpl(
        AppComponentImpl appComponent, RadarModule radarModule, WeatherMapModule weatherMapModule) {
      this.appComponent = appComponent;

      // Built once per subcomponent from the RadarModule the factory created. Inputs in order:
      // precipitation repository, current viewed place, context, analytics.
      this.radarViewModelProvider =
          RadarModule_ProvidesRadarViewModelFactory.create(
              radarModule,
              appComponent.precipitationRepositoryProvider,
              appComponent.currentViewedPlaceProvider,
              appComponent.appContextProvider,
              appComponent.analyticsManagerProvider);

      // The weather map view model factory takes the forecast repository, current viewed place and
      // analytics.
      this.weatherMapViewModelProvider =
          WeatherMapModule_ProvidesWeatherMapViewModelFactory.create(
              weatherMapModule,
              appComponent.forecastRepositoryProvider,
              appComponent.currentViewedPlaceProvider,
              appComponent.analyticsManagerProvider);
    }

    @Override
    public void inject(Object injected) {
      RainRadarFragment fragment = (RainRadarFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      // This is the three-entry form of ImmutableMap.of: MainViewModel, RadarViewModel and
      // WeatherMapViewModel, in alternating key and value order.
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class,
                  appComponent.providesMainScreenModelProvider,
                  RadarViewModel.class,
                  radarViewModelProvider,
                  WeatherMapViewModel.class,
                  weatherMapViewModelProvider)));
    }
  }

  public static final class TwoDaysFragmentSubcomponentImpl
      implements ActivityBuilder_BindTwoDaysFragment.TwoDaysFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public TwoDaysFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object injected) {
      TwoDaysFragment fragment = (TwoDaysFragment) injected;
      // A two-day fragment gets the app injector, the cached ad helper and the MainViewModel-only
      // factory.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
    }
  }

  public static final class NextHourFragmentSubcomponentImpl
      implements ActivityBuilder_BindNextHourFragment.NextHourFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public NextHourFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object injected) {
      NextHourFragment fragment = (NextHourFragment) injected;
      // Same three base members as the two-day and weather alarm fragments.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
    }
  }

  public static final class WeatherAlarmFragmentSubcomponentImpl
      implements ActivityBuilder_BindWeatherAlarmFragment.WeatherAlarmFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public WeatherAlarmFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object injected) {
      WeatherAlarmFragment fragment = (WeatherAlarmFragment) injected;
      // No screen-specific member is written for the weather alarm fragment.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
    }
  }

  public static final class NewsDetailFragmentSubcomponentImpl
      implements ActivityBuilder_BindNewsDetailFragment.NewsDetailFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final NewsDetailScreenBuilder_ProvidesNewsDetailViewModelFactory providesNewsDetailViewModelProvider;

    public NewsDetailFragmentSubcomponentImpl(
        AppComponentImpl appComponent, NewsDetailScreenBuilder newsDetailScreenBuilder) {
      this.appComponent = appComponent;

      // Kept local: only the view model factory below needs the news navigation use case factory.
      NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory
          provideNewsNavigationUseCaseProvider =
              NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory.create(
                  newsDetailScreenBuilder, appComponent.provideNavigationProvider);

      // Inputs in order: news repository, IAP status, selected tag, navigation and analytics.
      this.providesNewsDetailViewModelProvider =
          NewsDetailScreenBuilder_ProvidesNewsDetailViewModelFactory.create(
              newsDetailScreenBuilder,
              appComponent.weatherNewsRepositoryProvider,
              appComponent.iAPStatusProvider,
              appComponent.newsSelectedTagProvider,
              provideNewsNavigationUseCaseProvider,
              appComponent.analyticsManagerProvider);
    }

    @Override
    public void inject(Object injected) {
      NewsDetailFragment fragment = (NewsDetailFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class,
                  appComponent.providesMainScreenModelProvider,
                  NewsDetailViewModel.class,
                  providesNewsDetailViewModelProvider)));
      // The same cached AdParameters is written twice, once as the ad helper above and once into
      // this fragment-specific field.
      NewsDetailFragment_MembersInjector.injectAdParameters(
          fragment, appComponent.providesAdParametersProvider.get());
      NewsDetailFragment_MembersInjector.injectConsentManager(
          fragment, appComponent.providesConsentManagerProvider.get());
    }
  }

  public static final class AboutFragmentSubcomponentImpl
      implements ActivityBuilder_BindAboutFragment.AboutFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final AboutScreenBuilder_ProvidesAboutViewModelFactory providesAboutViewModelProvider;

    public AboutFragmentSubcomponentImpl(
        AppComponentImpl appComponent, AboutScreenBuilder aboutScreenBuilder) {
      this.appComponent = appComponent;

      // Inputs: content repository, dispatcher and analytics.
      this.providesAboutViewModelProvider =
          AboutScreenBuilder_ProvidesAboutViewModelFactory.create(
              aboutScreenBuilder,
              appComponent.provideContentRepositoryProvider,
              appComponent.provideDispatcherProvider,
              appComponent.analyticsManagerProvider);
    }

    @Override
    public void inject(Object injected) {
      AboutFragment fragment = (AboutFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class,
                  appComponent.providesMainScreenModelProvider,
                  AboutViewModel.class,
                  providesAboutViewModelProvider)));
    }
  }

  public static final class FaqFragmentSubcomponentImpl
      implements ActivityBuilder_BindFaqFragment.FaqFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final FaqScreenBuilder_ProvidesFaqViewModelFactory providesFaqViewModelProvider;

    public FaqFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        FaqScreenBuilder faqScreenBuilder,
        EmailHelperBuilder emailHelperBuilder) {
      this.appComponent = appComponent;

      // The email helper factory is built per subcomponent over six app providers. The same
      // construction appears in the review and premium-cancelled subcomponents.
      EmailHelperBuilder_ProvidesEmailHelperFactory providesEmailHelperProvider =
          EmailHelperBuilder_ProvidesEmailHelperFactory.create(
              emailHelperBuilder,
              appComponent.providePlaceRepositoryProvider,
              appComponent.userRepositoryProvider,
              appComponent.providesUserCurrentLocationProvider,
              appComponent.weeronlineIapClientProvider,
              appComponent.provideDispatcherProvider,
              appComponent.firebaseSupportDataProvider);

      // Inputs: content repository, email helper, dispatcher, app locale and analytics, in this
      // order.
      this.providesFaqViewModelProvider =
          FaqScreenBuilder_ProvidesFaqViewModelFactory.create(
              faqScreenBuilder,
              appComponent.provideContentRepositoryProvider,
              providesEmailHelperProvider,
              appComponent.provideDispatcherProvider,
              appComponent.appLocaleProvider,
              appComponent.analyticsManagerProvider);
    }

    @Override
    public void inject(Object injected) {
      FaqFragment fragment = (FaqFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class,
                  appComponent.providesMainScreenModelProvider,
                  FaqViewModel.class,
                  providesFaqViewModelProvider)));
    }
  }

  public static final class DarkModeSettingsFragmentSubcomponentImpl
      implements ActivityBuilder_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final DarkModeSettingsScreenBuilder_ProvidesDarkModeSettingsViewModelFactory providesDarkModeSettingsViewModelProvider;

    public DarkModeSettingsFragmentSubcomponentImpl(
        AppComponentImpl appComponent, DarkModeSettingsScreenBuilder darkModeSettingsScreenBuilder) {
      this.appComponent = appComponent;

      // Inputs: settings properties setter, user repository and analytics.
      this.providesDarkModeSettingsViewModelProvider =
          DarkModeSettingsScreenBuilder_ProvidesDarkModeSettingsViewModelFactory
              .create(
                  darkModeSettingsScreenBuilder,
                  appComponent.settingsUserPropertiesSetterProvider,
                  appComponent.userRepositoryProvider,
                  appComponent.analyticsManagerProvider);
    }

    @Override
    public void inject(Object injected) {
      DarkModeSettingsFragment fragment = (DarkModeSettingsFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class,
                  appComponent.providesMainScreenModelProvider,
                  DarkModeSettingsViewModel.class,
                  providesDarkModeSettingsViewModelProvider)));
    }
  }

  public static final class NotificationSettingsFragmentSubcomponentImpl
      implements ActivityBuilder_BindNotificationSettingsFragment
          .NotificationSettingsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final NotificationSettingsScreenBuilder_ProvidesNotificationSettingsViewModelFactory providesNotificationSettingsViewModelProvider;

    public NotificationSettingsFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        NotificationSettingsScreenBuilder notificationSettingsScreenBuilder) {
      this.appComponent = appComponent;

      // Ten inputs after the builder. Several of them, such as the rain notifications updater and
      // the status tracker, are cached app-wide.
      this.providesNotificationSettingsViewModelProvider =
          NotificationSettingsScreenBuilder_ProvidesNotificationSettingsViewModelFactory
              .create(
                  notificationSettingsScreenBuilder,
                  appComponent.userRepositoryProvider,
                  appComponent.weatherNewsRepositoryProvider,
                  appComponent.providesNewsBadgeCounterProvider,
                  appComponent.provideDispatcherProvider,
                  appComponent.provideNotificationTypesDataSourceProvider,
                  appComponent.provideMyPlacesDataSourceProvider,
                  appComponent.provideRainNotificationsUpdaterProvider,
                  appComponent.providesNotificationStatusTrackerProvider,
                  appComponent.analyticsManagerProvider);
    }

    @Override
    public void inject(Object injected) {
      NotificationSettingsFragment fragment = (NotificationSettingsFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class,
                  appComponent.providesMainScreenModelProvider,
                  NotificationSettingsViewModel.class,
                  providesNotificationSettingsViewModelProvider)));
    }
  }

  public static final class ManageTilesPromoDialogFragmentSubcomponentImpl
      implements ActivityBuilder_BindManageTilesPromoFragment.ManageTilesPromoDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final ManageTilesPromoScreenBuilder_ProvideManageTilesPromoViewModelFactory provideManageTilesPromoViewModelProvider;

    public ManageTilesPromoDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponent, ManageTilesPromoScreenBuilder manageTilesPromoScreenBuilder) {
      this.appComponent = appComponent;

      // Kept local: it wraps the Navigation provider and is consumed only by the view model
      // factory.
      ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory
          provideManageTilesPromoNavigationUseCaseProvider =
              ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory.create(
                  manageTilesPromoScreenBuilder, appComponent.provideNavigationProvider);

      this.provideManageTilesPromoViewModelProvider =
          ManageTilesPromoScreenBuilder_ProvideManageTilesPromoViewModelFactory.create(
              manageTilesPromoScreenBuilder,
              provideManageTilesPromoNavigationUseCaseProvider,
              appComponent.analyticsManagerProvider);
    }

    @Override
    public void inject(Object injected) {
      ManageTilesPromoDialogFragment fragment = (ManageTilesPromoDialogFragment) injected;
      // A dialog fragment, so the dialog-fragment injector helper is used. No ad helper is written
      // for it.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      // The view model factory is written through the dialog's own members injector rather than
      // BaseFragment's.
      ManageTilesPromoDialogFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class,
                  appComponent.providesMainScreenModelProvider,
                  ManageTilesPromoViewModel.class,
                  provideManageTilesPromoViewModelProvider)));
    }
  }

  public static final class TileSettingsFragmentSubcomponentImpl
      implements ActivityBuilder_BindTileSettingsFragment.TileSettingsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory preferencesViewModelProvider;

    public TileSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        TileSettingsScreenBuilder tileSettingsScreenBuilderParam) {
      this.appComponent = appComponent;
      // The navigation use case factory is built inline. Inputs: user repository, navigation and
      // analytics.
      this.preferencesViewModelProvider = TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory.create(tileSettingsScreenBuilderParam, appComponent.userRepositoryProvider, TileSettingsScreenBuilder_ProvideTileSettingsNavigationUseCaseFactory.create(tileSettingsScreenBuilderParam, appComponent.provideNavigationProvider), appComponent.analyticsManagerProvider);
    }

    @Override
    public void inject(Object injected) {
      TileSettingsFragment fragment = (TileSettingsFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class,
                  appComponent.providesMainScreenModelProvider,
                  TileSettingsViewModel.class,
                  preferencesViewModelProvider)));
    }
  }

  public static final class SubscriptionFragmentSubcomponentImpl implements ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final SubscriptionScreenBuilder_ProvidesSubscriptionViewModelFactory providesSubscriptionViewModelProvider;

    @Override
    public void inject(Object injected) {
      SubscriptionFragment fragment = (SubscriptionFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      // This factory is keyed only by MainViewModel and SubscriptionViewModel, so the fragment can
      // ask only for those two classes. ImmutableMap.of takes alternating key and provider
      // arguments.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, SubscriptionViewModel.class, providesSubscriptionViewModelProvider)));
      // Consent manager, written after the base members.
      SubscriptionFragment_MembersInjector.injectConsentManager(fragment, appComponent.providesConsentManagerProvider.get());
    }

    public SubscriptionFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SubscriptionScreenBuilder subscriptionScreenBuilderParam) {
      this.appComponent = appComponent;
      // Six inputs: user repository, IAP status, paywall offering provider, purchase logger,
      // analytics.
      this.providesSubscriptionViewModelProvider = SubscriptionScreenBuilder_ProvidesSubscriptionViewModelFactory.create(subscriptionScreenBuilderParam, appComponent.userRepositoryProvider, appComponent.iAPStatusProvider, appComponent.providesPaywallOfferingProvider, appComponent.providePurchaseLoggerProvider, appComponent.analyticsManagerProvider);
    }
  }

  public static final class SearchFragmentSubcomponentImpl implements ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final SearchScreenBuilder_ProvidesSearchViewModelFactory providesSearchViewModelProvider;

    @Override
    public void inject(Object injected) {
      SearchFragment fragment = (SearchFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, SearchViewModel.class, providesSearchViewModelProvider)));
    }

    public SearchFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SearchScreenBuilder searchScreenBuilderParam) {
      this.appComponent = appComponent;
      // Inputs: place repository, user location and analytics.
      this.providesSearchViewModelProvider = SearchScreenBuilder_ProvidesSearchViewModelFactory.create(searchScreenBuilderParam, appComponent.providePlaceRepositoryProvider, appComponent.providesUserCurrentLocationProvider, appComponent.analyticsManagerProvider);
    }
  }

  public static final class PriceIncreaseNoticeFragmentSubcomponentImpl implements ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory providesPriceIncreaseNoticeViewModelProvider;

    @Override
    public void inject(Object injected) {
      PriceIncreaseNoticeFragment fragment = (PriceIncreaseNoticeFragment) injected;
      // Only the view model factory is written for this fragment. No AndroidInjector is set, so no
      // nested fragment can be injected through it.
      PriceIncreaseNoticeFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, PriceIncreaseNoticeViewModel.class, providesPriceIncreaseNoticeViewModelProvider)));
    }

    public PriceIncreaseNoticeFragmentSubcomponentImpl(AppComponentImpl appComponent,
        PriceIncreaseNoticeScreenBuilder priceIncreaseNoticeScreenBuilderParam) {
      this.appComponent = appComponent;
      // The use-case bundle is built inline from the get-notice and mark-shown use cases. The
      // tracker and navigator follow as separate inputs.
      this.providesPriceIncreaseNoticeViewModelProvider = PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory.create(priceIncreaseNoticeScreenBuilderParam, PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeUseCasesFactory.create(priceIncreaseNoticeScreenBuilderParam, appComponent.providesGetPriceIncreaseNoticeUseCaseProvider, appComponent.providesMarkPriceIncreaseNoticeShownUseCaseProvider), appComponent.providesTrackerProvider, appComponent.providesNavigatorProvider);
    }
  }

  public static final class PromoFragmentSubcomponentImpl implements ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final PromoScreenBuilder_ProvidesPromoViewModelFactory providesPromoViewModelProvider;

    @Override
    public void inject(Object injected) {
      PromoFragment fragment = (PromoFragment) injected;
      // Like the price increase fragment, the promo fragment receives no AndroidInjector, only its
      // view model factory and the two cached rain graph helpers.
      PromoFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, PromoViewModel.class, providesPromoViewModelProvider)));
      PromoFragment_MembersInjector.injectRainGraphStateBuilder(fragment, appComponent.providesRainGraphStateBuilderProvider.get());
      PromoFragment_MembersInjector.injectRainTileHeaderSelector(fragment, appComponent.providesRainTileHeaderSelectorProvider.get());
    }

    public PromoFragmentSubcomponentImpl(AppComponentImpl appComponent,
        PromoScreenBuilder promoScreenBuilderParam) {
      this.appComponent = appComponent;
      // Inputs: user repository and analytics.
      this.providesPromoViewModelProvider = PromoScreenBuilder_ProvidesPromoViewModelFactory.create(promoScreenBuilderParam, appComponent.userRepositoryProvider, appComponent.analyticsManagerProvider);
    }
  }

  public static final class BlankFragmentSubcomponentImpl implements ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    @Override
    public void inject(Object injected) {
      BlankFragment fragment = (BlankFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, appComponent.androidInjector());
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.providesAdParametersProvider.get());
      // The blank fragment gets only the three base members.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    }

    public BlankFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  public static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Holds this subcomponent for the seven anonymous providers built in the constructor, where
     * `this` would name the Provider itself.
     */
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponent;

    public final Provider<MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    public final Provider<CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent.Factory> cityFragmentSubcomponentFactoryProvider;

    public final Provider<CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent.Factory> rainRadarCardViewSubcomponentFactoryProvider;

    public final Provider<NewsScreenBuilder_BindNewsFragment.NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

    public final Provider<MenuScreenBuilder_BindMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    public final Provider<ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent.Factory> reviewDialogFragmentSubcomponentFactoryProvider;

    public final Provider<PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent.Factory> premiumCancelledDialogFragmentSubcomponentFactoryProvider;

    @Override
    public void inject(Object injected) {
      MainActivity activity = (MainActivity) injected;
      // Uses this subcomponent's wider map, so the main, city, news, menu, review and
      // premium-cancelled fragments and the radar card resolve when injected from this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      // Left out, as MainActivity has no view injector field: DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(activity, dispatchingAndroidInjector());
      MainActivity_MembersInjector.injectViewModelFactory(activity, appComponent.viewModelFactory());
      MainActivity_MembersInjector.injectAnalyticsManager(activity, appComponent.analyticsManagerProvider.get());
      Navigation navigation = appComponent.provideNavigationProvider.get();
      // The router is built from AppModule on each injection around the cached Navigation.
      MainActivity_MembersInjector.injectRouter(activity, AppModule_ProvideRouterFactory.provideRouter(appComponent.appModule, navigation));
      InterstitialAdEvents events = appComponent.provideAdEventsProvider.get();
      AdParameters parameters = appComponent.providesAdParametersProvider.get();
      InterstitialAdVisibility visibility = appComponent.provideInterstitialVisibilityProvider.get();
      InterstitialAdBuilder adBuilder = appComponent.interstitialAdBuilder;
      // Builds a new chain on every injection: a shown-recorder over the cached visibility, a
      // controller over the cached ad parameters and that recorder, and a dispatcher over the
      // cached events and the controller. Each activity instance therefore has its own dispatcher.
      MainActivity_MembersInjector.injectAdDispatcher(activity, InterstitialAdBuilder_ProvideInterstitialAdDispatcherFactory.provideInterstitialAdDispatcher(adBuilder, events, InterstitialAdBuilder_ProvideInterstitialAdControllerFactory.provideInterstitialAdController(adBuilder, parameters, InterstitialAdBuilder_ProvideInterstitialAdShownRecorderFactory.provideInterstitialAdShownRecorder(adBuilder, visibility))));
      // Consent manager, the same cached instance as on other screens.
      MainActivity_MembersInjector.injectConsentManager(activity, appComponent.providesConsentManagerProvider.get());
    }

    /**
     * Only the component reference is stored before the seven child providers are built. Each
     * provider returns a new factory per get(), tied to this activity subcomponent.
     */
    public MainActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      this.mainFragmentSubcomponentFactoryProvider = new Provider<MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.cityFragmentSubcomponentFactoryProvider = new Provider<CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent.Factory>() {
        @Override
        public CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent.Factory get() {
          return new CityFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.rainRadarCardViewSubcomponentFactoryProvider = new Provider<CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent.Factory>() {
        @Override
        public CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent.Factory get() {
          return new RainRadarCardViewSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.newsFragmentSubcomponentFactoryProvider = new Provider<NewsScreenBuilder_BindNewsFragment.NewsFragmentSubcomponent.Factory>() {
        @Override
        public NewsScreenBuilder_BindNewsFragment.NewsFragmentSubcomponent.Factory get() {
          return new NewsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.menuFragmentSubcomponentFactoryProvider = new Provider<MenuScreenBuilder_BindMenuFragment.MenuFragmentSubcomponent.Factory>() {
        @Override
        public MenuScreenBuilder_BindMenuFragment.MenuFragmentSubcomponent.Factory get() {
          return new MenuFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.reviewDialogFragmentSubcomponentFactoryProvider = new Provider<ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent.Factory>() {
        @Override
        public ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent.Factory get() {
          return new ReviewDialogFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      this.premiumCancelledDialogFragmentSubcomponentFactoryProvider = new Provider<PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent.Factory>() {
        @Override
        public PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent.Factory get() {
          return new PremiumCancelledDialogFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Builds a new dispatcher over a new map on every call. The fragments and dialogs below call
     * it once per injection.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    // Maps every injectable class to the factory of its subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Repeats the app component's 39 shared entries and adds seven for the main screen's
      // fragments, dialogs and radar card view.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(46);
      builder.put(PaywallActivity.class, appComponent.paywallActivitySubcomponentFactoryProvider);
      builder.put(StartupActivity.class, appComponent.startupActivitySubcomponentFactoryProvider);
      builder.put(OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactoryProvider);
      builder.put(SubscriptionPushActivity.class, appComponent.subscriptionPushActivitySubcomponentFactoryProvider);
      builder.put(MainActivity.class, appComponent.mainActivitySubcomponentFactoryProvider);
      builder.put(BlankFragment.class, appComponent.blankFragmentSubcomponentFactoryProvider);
      builder.put(PromoFragment.class, appComponent.promoFragmentSubcomponentFactoryProvider);
      builder.put(PriceIncreaseNoticeFragment.class, appComponent.priceIncreaseNoticeFragmentSubcomponentFactoryProvider);
      builder.put(SearchFragment.class, appComponent.searchFragmentSubcomponentFactoryProvider);
      builder.put(SubscriptionFragment.class, appComponent.removeAdsFragmentSubcomponentFactoryProvider);
      builder.put(TileSettingsFragment.class, appComponent.tileSettingsFragmentSubcomponentFactoryProvider);
      builder.put(ManageTilesPromoDialogFragment.class, appComponent.manageTilesPromoDialogFragmentSubcomponentFactoryProvider);
      builder.put(NotificationSettingsFragment.class, appComponent.notificationSettingsFragmentSubcomponentFactoryProvider);
      builder.put(DarkModeSettingsFragment.class, appComponent.darkModeSettingsFragmentSubcomponentFactoryProvider);
      builder.put(FaqFragment.class, appComponent.faqFragmentSubcomponentFactoryProvider);
      builder.put(AboutFragment.class, appComponent.aboutFragmentSubcomponentFactoryProvider);
      builder.put(NewsDetailFragment.class, appComponent.newsDetailFragmentSubcomponentFactoryProvider);
      builder.put(WeatherAlarmFragment.class, appComponent.weatherAlarmFragmentSubcomponentFactoryProvider);
      builder.put(NextHourFragment.class, appComponent.nextHourFragmentSubcomponentFactoryProvider);
      builder.put(TwoDaysFragment.class, appComponent.twoDaysFragmentSubcomponentFactoryProvider);
      builder.put(RainRadarFragment.class, appComponent.rainRadarFragmentSubcomponentFactoryProvider);
      builder.put(RainGraphMainFragment.class, appComponent.rainGraphMainFragmentSubcomponentFactoryProvider);
      builder.put(SunFragment.class, appComponent.sunFragmentSubcomponentFactoryProvider);
      builder.put(TwoWeeksFragment.class, appComponent.twoWeeksFragmentSubcomponentFactoryProvider);
      builder.put(WeatherTextFragment.class, appComponent.weatherTextFragmentSubcomponentFactoryProvider);
      builder.put(ActivitiesFragment.class, appComponent.activitiesFragmentSubcomponentFactoryProvider);
      builder.put(HealthFragment.class, appComponent.healthFragmentSubcomponentFactoryProvider);
      builder.put(HayFeverFragment.class, appComponent.hayFeverFragmentSubcomponentFactoryProvider);
      builder.put(RheumaFragment.class, appComponent.rheumaFragmentSubcomponentFactoryProvider);
      builder.put(MigraineFragment.class, appComponent.migraineFragmentSubcomponentFactoryProvider);
      builder.put(WinterSportFragment.class, appComponent.winterSportFragmentSubcomponentFactoryProvider);
      builder.put(MyPlacesFragment.class, appComponent.myPlacesFragmentSubcomponentFactoryProvider);
      builder.put(WidgetConfigurationActivity.class, appComponent.widgetConfigurationActivitySubcomponentFactoryProvider);
      builder.put(WidgetConfigurationFragment.class, appComponent.widgetConfigurationFragmentSubcomponentFactoryProvider);
      builder.put(WidgetProvider.class, appComponent.widgetProviderSubcomponentFactoryProvider);
      builder.put(WidgetDayPartProvider.class, appComponent.widgetDayPartProviderSubcomponentFactoryProvider);
      builder.put(WolFirebaseMessagingService.class, appComponent.wolFirebaseMessagingServiceSubcomponentFactoryProvider);
      builder.put(AdViewContainer.class, appComponent.adViewContainerSubcomponentFactoryProvider);
      builder.put(WeatherAdviceCardView.class, appComponent.weatherAdviceCardViewSubcomponentFactoryProvider);
      // From here on the keys are the ones only this map has. Each child factory receives this
      // activity subcomponent so its own children can use this map.
      builder.put(MainFragment.class, this.mainFragmentSubcomponentFactoryProvider);
      builder.put(CityFragment.class, cityFragmentSubcomponentFactoryProvider);
      builder.put(RainRadarCardView.class, rainRadarCardViewSubcomponentFactoryProvider);
      builder.put(NewsFragment.class, newsFragmentSubcomponentFactoryProvider);
      builder.put(MenuFragment.class, menuFragmentSubcomponentFactoryProvider);
      builder.put(ReviewDialogFragment.class, reviewDialogFragmentSubcomponentFactoryProvider);
      builder.put(PremiumCancelledDialogFragment.class, premiumCancelledDialogFragmentSubcomponentFactoryProvider);
      return builder.build();
    }
  }

  public static final class PremiumCancelledDialogFragmentSubcomponentImpl implements PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory providesPremiumCancelledViewModelProvider;

    @Override
    public void inject(Object injected) {
      PremiumCancelledDialogFragment fragment = (PremiumCancelledDialogFragment) injected;
      // The dialog gets the main activity's map, so anything it hosts resolves like MainActivity's
      // fragments.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      PremiumCancelledDialogFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, PremiumCancelledViewModel.class, providesPremiumCancelledViewModelProvider)));
      LocalCache cache = appComponent.localCacheProvider.get();
      IAPStatus status = appComponent.iAPStatusProvider.get();
      // The handler is built directly from MainModule on each injection with the cached LocalCache
      // and IAPStatus, matching what the unscoped field provider would produce.
      PremiumCancelledDialogFragment_MembersInjector.injectPremiumCancelledDialogDisplayHandler(fragment, MainModule_ProvidesPremiumCancelledViewModelHandlerFactory.providesPremiumCancelledViewModelHandler(appComponent.mainModule, cache, status));
    }

    public PremiumCancelledDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PremiumCancelledDialogModule premiumCancelledDialogModuleParam,
        EmailHelperBuilder emailHelperBuilderParam) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // Built once per subcomponent. The view model factory takes only the email helper factory,
      // which wraps six app providers.
      this.providesPremiumCancelledViewModelProvider = PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory.create(premiumCancelledDialogModuleParam, EmailHelperBuilder_ProvidesEmailHelperFactory.create(emailHelperBuilderParam, appComponent.providePlaceRepositoryProvider, appComponent.userRepositoryProvider, appComponent.providesUserCurrentLocationProvider, appComponent.weeronlineIapClientProvider, appComponent.provideDispatcherProvider, appComponent.firebaseSupportDataProvider));
    }
  }

  public static final class ReviewDialogFragmentSubcomponentImpl implements ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final ReviewScreenModule_ProvidesReviewViewModelFactory providesReviewViewModelProvider;

    @Override
    public void inject(Object injected) {
      ReviewDialogFragment instance = (ReviewDialogFragment) injected;
      // Like the premium-cancelled dialog, the review dialog uses the main activity's dispatcher.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      ReviewDialogFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, ReviewViewModel.class, providesReviewViewModelProvider)));
    }

    public ReviewDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ReviewScreenModule reviewScreenModuleParam,
        EmailHelperBuilder emailHelperBuilderParam) {
      this.appComponent = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // The user repository provider goes in twice: once directly and once inside the email helper
      // factory. Inputs after the module: user repository, email helper, analytics.
      this.providesReviewViewModelProvider = ReviewScreenModule_ProvidesReviewViewModelFactory.create(reviewScreenModuleParam, appComponentImpl.userRepositoryProvider, EmailHelperBuilder_ProvidesEmailHelperFactory.create(emailHelperBuilderParam, appComponentImpl.providePlaceRepositoryProvider, appComponentImpl.userRepositoryProvider, appComponentImpl.providesUserCurrentLocationProvider, appComponentImpl.weeronlineIapClientProvider, appComponentImpl.provideDispatcherProvider, appComponentImpl.firebaseSupportDataProvider), appComponentImpl.analyticsManagerProvider);
    }
  }

  public static final class MenuFragmentSubcomponentImpl implements MenuScreenBuilder_BindMenuFragment.MenuFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final MenuScreenModule_ProvidesMenuViewModelFactory providesMenuViewModelProvider;

    @Override
    public void inject(MenuFragment instance) {
      // The menu fragment takes this inject signature typed to MenuFragment, so no cast is needed.
      // It uses the main activity's dispatcher.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, MenuViewModel.class, providesMenuViewModelProvider)));
      MenuFragment_MembersInjector.injectConsentManager(instance, appComponent.providesConsentManagerProvider.get());
    }

    public MenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MenuScreenModule menuScreenModuleParam) {
      this.appComponent = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // The menu navigation use case factory is built inline. Inputs: IAP status, navigation,
      // settings properties setter, analytics.
      this.providesMenuViewModelProvider = MenuScreenModule_ProvidesMenuViewModelFactory.create(menuScreenModuleParam, appComponentImpl.iAPStatusProvider, MenuScreenModule_ProvideMenuNavigationUseCaseFactory.create(menuScreenModuleParam, appComponentImpl.provideNavigationProvider), appComponentImpl.settingsUserPropertiesSetterProvider, appComponentImpl.analyticsManagerProvider);
    }
  }

  public static final class NewsFragmentSubcomponentImpl implements NewsScreenBuilder_BindNewsFragment.NewsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Kept as a field even though only the view model factory below uses it.
     */
    public final NewsModule_ProvideNewsNavigationUseCaseFactory provideNewsNavigationUseCaseProvider;

    public final NewsModule_ProvidesNewsViewModelFactory providesNewsViewModelProvider;

    @Override
    public void inject(NewsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, NewsViewModel.class, providesNewsViewModelProvider)));
    }

    public NewsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, NewsModule newsModuleParam) {
      this.appComponent = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.provideNewsNavigationUseCaseProvider = NewsModule_ProvideNewsNavigationUseCaseFactory.create(newsModuleParam, appComponentImpl.provideNavigationProvider);
      // Eight inputs after the module. The locale provider factory comes from NewsModule itself
      // rather than from DataComponent's AppLocaleProvider.
      this.providesNewsViewModelProvider = NewsModule_ProvidesNewsViewModelFactory.create(newsModuleParam, appComponentImpl.weatherNewsRepositoryProvider, appComponentImpl.iAPStatusProvider, appComponentImpl.providesNewsBadgeCounterProvider, appComponentImpl.newsSelectedTagProvider, provideNewsNavigationUseCaseProvider, NewsModule_ProvidesLocaleProviderFactory.create(newsModuleParam), appComponentImpl.analyticsManagerProvider);
    }
  }

  public static final class RainRadarCardViewSubcomponentImpl implements CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent {
    public final AppComponentImpl appComponent;

    public final RadarModule_ProvidesRadarViewModelFactory providesRadarViewModelProvider;

    public final WeatherMapModule_ProvidesWeatherMapViewModelFactory providesWeatherMapViewModelProvider;

    @Override
    public void inject(Object injected) {
      RainRadarCardView instance = (RainRadarCardView) injected;
      // No AndroidInjector is written for the card view. Its factory holds the main, radar and
      // weather map view model entries.
      RainRadarCardView_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, RadarViewModel.class, providesRadarViewModelProvider, WeatherMapViewModel.class, providesWeatherMapViewModelProvider)));
    }

    public RainRadarCardViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        RadarModule radarModuleParam, WeatherMapModule weatherMapModuleParam) {
      this.appComponent = appComponentImpl;
      // The same radar and weather map construction as the rain radar fragment, over new modules
      // from the card's factory.
      this.providesRadarViewModelProvider = RadarModule_ProvidesRadarViewModelFactory.create(radarModuleParam, appComponentImpl.precipitationRepositoryProvider, appComponentImpl.currentViewedPlaceProvider, appComponentImpl.appContextProvider, appComponentImpl.analyticsManagerProvider);
      this.providesWeatherMapViewModelProvider = WeatherMapModule_ProvidesWeatherMapViewModelFactory.create(weatherMapModuleParam, appComponentImpl.forecastRepositoryProvider, appComponentImpl.currentViewedPlaceProvider, appComponentImpl.analyticsManagerProvider);
    }
  }

  public static final class CityFragmentSubcomponentImpl implements CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final CityScreenModule_ProvideCityRepositoriesFactory provideCityRepositoriesProvider;

    public final CityScreenModule_ProvideCityViewModelFactory providesCityViewModelProvider;

    @Override
    public void inject(Object injected) {
      CityFragment instance = (CityFragment) injected;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, CityViewModel.class, providesCityViewModelProvider)));
      CityFragment_MembersInjector.injectRainGraphStateBuilder(instance, appComponent.providesRainGraphStateBuilderProvider.get());
      // The toaster is built from AppModule on each injection over the cached toast controller. It
      // is not the unscoped toaster field provider.
      CityFragment_MembersInjector.injectToaster(instance, AppModule_ProvidesToasterFactory.providesToaster(appComponent.appModule, appComponent.providesToastControllerProvider.get()));
      CityFragment_MembersInjector.injectSunGraphStateBuilder(instance, appComponent.providesSunGraphStateBuilderProvider.get());
      CityFragment_MembersInjector.injectRainTileHeaderSelector(instance, appComponent.providesRainTileHeaderSelectorProvider.get());
      CityFragment_MembersInjector.injectSunTileHeaderSelector(instance, appComponent.providesSunTileHeaderSelectorProvider.get());
    }

    public CityFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CityScreenModule cityScreenModuleParam) {
      this.appComponent = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // The city repositories bundle combines the place and user repositories and feeds only the
      // city view model factory.
      this.provideCityRepositoriesProvider = CityScreenModule_ProvideCityRepositoriesFactory.create(cityScreenModuleParam, appComponentImpl.providePlaceRepositoryProvider, appComponentImpl.userRepositoryProvider);
      // The city navigation use case is built inline with Navigation, the bottom menu index
      // handler and the selected news tag. The interstitial trigger and analytics follow.
      this.providesCityViewModelProvider = CityScreenModule_ProvideCityViewModelFactory.create(cityScreenModuleParam, provideCityRepositoriesProvider, appComponentImpl.provideDispatcherProvider, CityScreenModule_ProvideCityNavigationUseCaseFactory.create(cityScreenModuleParam, appComponentImpl.provideNavigationProvider, appComponentImpl.providesHomeBottomMenuIndexHandlerProvider, appComponentImpl.newsSelectedTagProvider), appComponentImpl.provideInterstitialGatewayProvider, appComponentImpl.analyticsManagerProvider);
    }
  }

  public static final class MainFragmentSubcomponentImpl implements MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(Object injected) {
      MainFragment instance = (MainFragment) injected;
      // The main fragment uses the main activity's map, which is how the city, news and menu
      // fragments nested in it resolve.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      MainFragment_MembersInjector.injectConsentManager(instance, appComponent.providesConsentManagerProvider.get());
      // Toast controller and toast anchor state are the cached instances shared with MyPlaces.
      MainFragment_MembersInjector.injectToastController(instance, appComponent.providesToastControllerProvider.get());
      MainFragment_MembersInjector.injectToastAnchorState(instance, appComponent.providesToastAnchorStateProvider.get());
    }

    public MainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
  }

  public static final class SubscriptionPushActivitySubcomponentImpl implements ActivityBuilder_BindSubscriptionPushActivity.SubscriptionPushActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final SubscriptionPushScreenBuilder_ProvidesSubscriptionPushViewModelFactory providesSubscriptionPushViewModelProvider;

    @Override
    public void inject(Object injected) {
      SubscriptionPushActivity instance = (SubscriptionPushActivity) injected;
      // The push activity uses the app map; it has no nested subcomponents of its own.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
      SubscriptionPushActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.of(MainViewModel.class, appComponent.providesMainScreenModelProvider, SubscriptionPushViewModel.class, providesSubscriptionPushViewModelProvider)));
    }

    public SubscriptionPushActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionPushScreenBuilder subscriptionPushScreenBuilderParam) {
      this.appComponent = appComponentImpl;
      // Inputs: user repository and the app IAP client.
      this.providesSubscriptionPushViewModelProvider = SubscriptionPushScreenBuilder_ProvidesSubscriptionPushViewModelFactory.create(subscriptionPushScreenBuilderParam, appComponentImpl.userRepositoryProvider, appComponentImpl.weeronlineIapClientProvider);
    }
  }

  public static final class OnBoardingActivitySubcomponentImpl
      implements ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
    /**
     * Holds this subcomponent for the three anonymous fragment providers built in the constructor.
     */
    public final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponent;

    public final Provider<
            OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
        welcomeFragmentFactory;

    public final Provider<
            OnBoardingScreenBuilder_BindCookiesOnBoardingFragment
            .CookiesOnBoardingFragmentSubcomponent.Factory>
        cookiesOnBoardingFragmentFactory;

    public final Provider<
            OnBoardingScreenBuilder_BindLocationOnBoardingFragment
            .LocationOnBoardingFragmentSubcomponent.Factory>
        locationOnBoardingFragmentFactory;

    /**
     * Despite its name this holds the onboarding view model factory, and buildViewModelFactory
     * registers it under LocationOnBoardingViewModel.class.
     */
    public final OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory
        locationOnBoardingViewModelProvider;

    public final OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory
        cookiesOnBoardingViewModelProvider;

    public final OnBoardingScreenModule_ProvidesWelcomeViewModelFactory welcomeViewModelProvider;

    @Override
    public void inject(Object injected) {
      OnBoardingActivity instance = (OnBoardingActivity) injected;
      // The activity gets this subcomponent's map, so the three onboarding fragments it hosts can
      // be injected.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, buildAndroidInjector());
      // The router is built from AppModule around the cached Navigation on each injection.
      OnBoardingActivity_MembersInjector.injectRouter(instance, AppModule_ProvideRouterFactory.provideRouter(appComponent.appModule, appComponent.provideNavigationProvider.get()));
    }

    public OnBoardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnBoardingScreenModule onBoardingScreenModuleParam) {
      this.appComponent = appComponentImpl;
      // Each of these three providers returns a new factory per get(), tied to this onboarding
      // subcomponent.
      this.welcomeFragmentFactory = new Provider<OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(appComponent, onBoardingActivitySubcomponentImpl);
        }
      };
      this.cookiesOnBoardingFragmentFactory = new Provider<OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent.Factory get() {
          return new CookiesOnBoardingFragmentSubcomponentFactory(appComponent, onBoardingActivitySubcomponentImpl);
        }
      };
      this.locationOnBoardingFragmentFactory = new Provider<OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent.Factory get() {
          return new LocationOnBoardingFragmentSubcomponentFactory(appComponent, onBoardingActivitySubcomponentImpl);
        }
      };
      // Inputs: permission helper, user repository, location onboarding navigation, user location
      // and analytics.
      this.locationOnBoardingViewModelProvider = OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory.create(onBoardingScreenModuleParam, appComponentImpl.providesLocationPermissionHelperProvider, appComponentImpl.userRepositoryProvider, OnBoardingScreenModule_ProvideLocationOnBoardingNavigationUseCaseFactory.create(onBoardingScreenModuleParam, appComponentImpl.provideNavigationProvider), appComponentImpl.providesUserCurrentLocationProvider, appComponentImpl.analyticsManagerProvider);
      // The cookies and welcome view model factories each get their own navigation use case
      // factory around the shared Navigation.
      this.cookiesOnBoardingViewModelProvider = OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory.create(onBoardingScreenModuleParam, OnBoardingScreenModule_ProvideCookiesOnBoardingNavigationUseCaseFactory.create(onBoardingScreenModuleParam, appComponentImpl.provideNavigationProvider), appComponentImpl.analyticsManagerProvider);
      this.welcomeViewModelProvider = OnBoardingScreenModule_ProvidesWelcomeViewModelFactory.create(onBoardingScreenModuleParam, OnBoardingScreenModule_ProvideWelcomeNavigationUseCaseFactory.create(onBoardingScreenModuleParam, appComponentImpl.provideNavigationProvider), appComponentImpl.analyticsManagerProvider);
    }

    // Injector factories of the whole app plus the three onboarding fragments.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final DispatchingAndroidInjector<Object> buildAndroidInjector() {
      // Repeats the app component's 39 shared entries and adds the three onboarding fragments.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(42);
      AppComponentImpl appComponent = this.appComponent;
      builder.put(PaywallActivity.class, appComponent.paywallActivitySubcomponentFactoryProvider);
      builder.put(StartupActivity.class, appComponent.startupActivitySubcomponentFactoryProvider);
      builder.put(
          OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactoryProvider);
      builder.put(
          SubscriptionPushActivity.class,
          appComponent.subscriptionPushActivitySubcomponentFactoryProvider);
      builder.put(MainActivity.class, appComponent.mainActivitySubcomponentFactoryProvider);
      builder.put(BlankFragment.class, appComponent.blankFragmentSubcomponentFactoryProvider);
      builder.put(PromoFragment.class, appComponent.promoFragmentSubcomponentFactoryProvider);
      builder.put(
          PriceIncreaseNoticeFragment.class,
          appComponent.priceIncreaseNoticeFragmentSubcomponentFactoryProvider);
      builder.put(SearchFragment.class, appComponent.searchFragmentSubcomponentFactoryProvider);
      builder.put(
          SubscriptionFragment.class, appComponent.removeAdsFragmentSubcomponentFactoryProvider);
      builder.put(
          TileSettingsFragment.class, appComponent.tileSettingsFragmentSubcomponentFactoryProvider);
      builder.put(
          ManageTilesPromoDialogFragment.class,
          appComponent.manageTilesPromoDialogFragmentSubcomponentFactoryProvider);
      builder.put(
          NotificationSettingsFragment.class,
          appComponent.notificationSettingsFragmentSubcomponentFactoryProvider);
      builder.put(
          DarkModeSettingsFragment.class,
          appComponent.darkModeSettingsFragmentSubcomponentFactoryProvider);
      builder.put(FaqFragment.class, appComponent.faqFragmentSubcomponentFactoryProvider);
      builder.put(AboutFragment.class, appComponent.aboutFragmentSubcomponentFactoryProvider);
      builder.put(
          NewsDetailFragment.class, appComponent.newsDetailFragmentSubcomponentFactoryProvider);
      builder.put(
          WeatherAlarmFragment.class, appComponent.weatherAlarmFragmentSubcomponentFactoryProvider);
      builder.put(NextHourFragment.class, appComponent.nextHourFragmentSubcomponentFactoryProvider);
      builder.put(TwoDaysFragment.class, appComponent.twoDaysFragmentSubcomponentFactoryProvider);
      builder.put(
          RainRadarFragment.class, appComponent.rainRadarFragmentSubcomponentFactoryProvider);
      builder.put(
          RainGraphMainFragment.class,
          appComponent.rainGraphMainFragmentSubcomponentFactoryProvider);
      builder.put(SunFragment.class, appComponent.sunFragmentSubcomponentFactoryProvider);
      builder.put(TwoWeeksFragment.class, appComponent.twoWeeksFragmentSubcomponentFactoryProvider);
      builder.put(
          WeatherTextFragment.class, appComponent.weatherTextFragmentSubcomponentFactoryProvider);
      builder.put(
          ActivitiesFragment.class, appComponent.activitiesFragmentSubcomponentFactoryProvider);
      builder.put(HealthFragment.class, appComponent.healthFragmentSubcomponentFactoryProvider);
      builder.put(HayFeverFragment.class, appComponent.hayFeverFragmentSubcomponentFactoryProvider);
      builder.put(RheumaFragment.class, appComponent.rheumaFragmentSubcomponentFactoryProvider);
      builder.put(MigraineFragment.class, appComponent.migraineFragmentSubcomponentFactoryProvider);
      builder.put(
          WinterSportFragment.class, appComponent.winterSportFragmentSubcomponentFactoryProvider);
      builder.put(MyPlacesFragment.class, appComponent.myPlacesFragmentSubcomponentFactoryProvider);
      builder.put(
          WidgetConfigurationActivity.class,
          appComponent.widgetConfigurationActivitySubcomponentFactoryProvider);
      builder.put(
          WidgetConfigurationFragment.class,
          appComponent.widgetConfigurationFragmentSubcomponentFactoryProvider);
      builder.put(WidgetProvider.class, appComponent.widgetProviderSubcomponentFactoryProvider);
      builder.put(
          WidgetDayPartProvider.class,
          appComponent.widgetDayPartProviderSubcomponentFactoryProvider);
      builder.put(
          WolFirebaseMessagingService.class,
          appComponent.wolFirebaseMessagingServiceSubcomponentFactoryProvider);
      builder.put(AdViewContainer.class, appComponent.adViewContainerSubcomponentFactoryProvider);
      builder.put(
          WeatherAdviceCardView.class,
          appComponent.weatherAdviceCardViewSubcomponentFactoryProvider);
      // The three entries that only this map has.
      builder.put(WelcomeFragment.class, this.welcomeFragmentFactory);
      builder.put(CookiesOnBoardingFragment.class, cookiesOnBoardingFragmentFactory);
      builder.put(LocationOnBoardingFragment.class, locationOnBoardingFragmentFactory);
      ImmutableMap injectorFactories = builder.build();
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, ImmutableMap.of());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ViewModelFactory buildViewModelFactory() {
      // Four entries in alternating key and value order. The raw Provider casts let these factory
      // types sit in one map typed by ViewModel.
      return new ViewModelFactory(
          ImmutableMap.of(
              MainViewModel.class, (Provider) appComponent.providesMainScreenModelProvider,
              LocationOnBoardingViewModel.class, (Provider) locationOnBoardingViewModelProvider,
              CookiesOnBoardingViewModel.class, (Provider) cookiesOnBoardingViewModelProvider,
              WelcomeViewModel.class, (Provider) welcomeViewModelProvider));
    }
  }

  public static final class LocationOnBoardingFragmentSubcomponentImpl
      implements OnBoardingScreenBuilder_BindLocationOnBoardingFragment
          .LocationOnBoardingFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponent;

    public LocationOnBoardingFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponent) {
      this.appComponent = appComponent;
      this.onBoardingActivitySubcomponent = onBoardingActivitySubcomponent;
    }

    @Override
    public void inject(Object injected) {
      LocationOnBoardingFragment fragment = (LocationOnBoardingFragment) injected;
      OnBoardingActivitySubcomponentImpl activitySubcomponent = this.onBoardingActivitySubcomponent;
      // Uses the onboarding activity's map. A new map and dispatcher are built for each fragment
      // injection.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponent.buildAndroidInjector());
      BaseFragment_MembersInjector.injectAdHelper(
          fragment, appComponent.providesAdParametersProvider.get());
      // All three onboarding fragments receive the same four-entry factory layout, each a new
      // ViewModelFactory.
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, activitySubcomponent.buildViewModelFactory());
    }
  }

  public static final class CookiesOnBoardingFragmentSubcomponentImpl
      implements OnBoardingScreenBuilder_BindCookiesOnBoardingFragment
          .CookiesOnBoardingFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponent;

    public CookiesOnBoardingFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponent) {
      this.appComponent = appComponent;
      this.onBoardingActivitySubcomponent = onBoardingActivitySubcomponent;
    }

    @Override
    public void inject(Object injected) {
      CookiesOnBoardingFragment fragment = (CookiesOnBoardingFragment) injected;
      OnBoardingActivitySubcomponentImpl activitySubcomponent = this.onBoardingActivitySubcomponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponent.buildAndroidInjector());
      AppComponentImpl appComponent = this.appComponent;
      BaseFragment_MembersInjector.injectAdHelper(
          fragment, appComponent.providesAdParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, activitySubcomponent.buildViewModelFactory());
      // The cookies fragment alone also receives the cached consent manager.
      CookiesOnBoardingFragment_MembersInjector.injectConsentManager(
          fragment, appComponent.providesConsentManagerProvider.get());
    }
  }

  public static final class WelcomeFragmentSubcomponentImpl
      implements OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponent;

    public WelcomeFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponent) {
      this.appComponent = appComponent;
      this.onBoardingActivitySubcomponent = onBoardingActivitySubcomponent;
    }

    @Override
    public void inject(Object injected) {
      WelcomeFragment fragment = (WelcomeFragment) injected;
      OnBoardingActivitySubcomponentImpl activitySubcomponent = this.onBoardingActivitySubcomponent;
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activitySubcomponent.buildAndroidInjector());
      BaseFragment_MembersInjector.injectAdHelper(
          fragment, appComponent.providesAdParametersProvider.get());
      // The welcome fragment receives the same members as the location fragment.
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, activitySubcomponent.buildViewModelFactory());
    }
  }

  public static final class StartupActivitySubcomponentImpl
      implements ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final StartupScreenBuilder_ProvidesDeviceConfigProviderFactory
        deviceConfigProviderFactory;

    public final StartupScreenBuilder_ProvidesStartupViewModelFactory startupViewModelProvider;

    public StartupActivitySubcomponentImpl(
        AppComponentImpl appComponent, StartupScreenBuilder startupScreenBuilder) {
      this.appComponent = appComponent;
      // Kept as a field; the startup view model factory below takes it as an input.
      deviceConfigProviderFactory =
          StartupScreenBuilder_ProvidesDeviceConfigProviderFactory.create(startupScreenBuilder);
      // The tile migration reads the cached user preference directly rather than through the user
      // repository.
      StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory splitRainSunTileMigrationFactory =
          StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory.create(
              startupScreenBuilder, appComponent.userPreferenceProvider);
      // Nine inputs after the builder, positional. The shared preferences and forecast data
      // variant come through uncached DataComponent adapters.
      startupViewModelProvider =
          StartupScreenBuilder_ProvidesStartupViewModelFactory.create(
              startupScreenBuilder,
              deviceConfigProviderFactory,
              appComponent.userRepositoryProvider,
              appComponent.providePlaceRepositoryProvider,
              appComponent.sharedPreferencesProvider,
              appComponent.forecastDataVariantProvider,
              appComponent.provideDispatcherProvider,
              splitRainSunTileMigrationFactory,
              appComponent.providesExperimentExposureLoggerProvider);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(Object injected) {
      StartupActivity activity = (StartupActivity) injected;
      AppComponentImpl appComponent = this.appComponent;
      // The startup activity uses the app map.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponent.androidInjector());
      StartupActivity_MembersInjector.injectViewModelFactory(
          activity,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class, (Provider) appComponent.providesMainScreenModelProvider,
                  StartupViewModel.class, (Provider) startupViewModelProvider)));
    }
  }

  public static final class PaywallActivitySubcomponentImpl
      implements ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final PaywallScreenBuilder_ProvidesPaywallViewModelFactory paywallViewModelProvider;

    public PaywallActivitySubcomponentImpl(
        AppComponentImpl appComponent, PaywallScreenBuilder paywallScreenBuilder) {
      this.appComponent = appComponent;
      // Inputs: paywall offering provider, analytics and purchase logger.
      paywallViewModelProvider =
          PaywallScreenBuilder_ProvidesPaywallViewModelFactory.create(
              paywallScreenBuilder,
              appComponent.providesPaywallOfferingProvider,
              appComponent.analyticsManagerProvider,
              appComponent.providePurchaseLoggerProvider);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(Object injected) {
      PaywallActivity activity = (PaywallActivity) injected;
      AppComponentImpl appComponent = this.appComponent;
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, appComponent.androidInjector());
      PaywallActivity_MembersInjector.injectViewModelFactory(
          activity,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class, (Provider) appComponent.providesMainScreenModelProvider,
                  PaywallViewModel.class, (Provider) paywallViewModelProvider)));
      // Consent manager, written after the view model factory.
      PaywallActivity_MembersInjector.injectConsentManager(
          activity, appComponent.providesConsentManagerProvider.get());
    }
  }

  public static final class WeatherAdviceCardViewSubcomponentFactory
      implements WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView
              .WeatherAdviceCardViewSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WeatherAdviceCardViewSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView.WeatherAdviceCardViewSubcomponent
        create(
            Object instance) {
      // The object being injected is only null-checked here, failing with NullPointerException. It
      // is not stored, because the dispatcher passes the same object again to inject() on the
      // returned subcomponent.
      Preconditions.checkNotNull(instance);
      return new WeatherAdviceCardViewSubcomponentImpl(appComponent);
    }
  }

  public static final class AdViewContainerSubcomponentFactory
      implements AdViewContainerModule_BindAdViewContainer.AdViewContainerSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public AdViewContainerSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AdViewContainerModule_BindAdViewContainer.AdViewContainerSubcomponent create(
        AdViewContainer instance) {
      Preconditions.checkNotNull(instance);
      // Like every factory here, each create call returns a new subcomponent; nothing ties two
      // containers to one subcomponent.
      return new AdViewContainerSubcomponentImpl(appComponent);
    }
  }

  public static final class WolFirebaseMessagingServiceSubcomponentFactory
      implements PushNotificationBuilder_BindWolFirebaseMessagingService
              .WolFirebaseMessagingServiceSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WolFirebaseMessagingServiceSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PushNotificationBuilder_BindWolFirebaseMessagingService
            .WolFirebaseMessagingServiceSubcomponent
        create(
            Object instance) {
      Preconditions.checkNotNull(instance);
      // The service's subcomponent keeps only the component reference.
      return new WolFirebaseMessagingServiceSubcomponentImpl(appComponent);
    }
  }

  public static final class WidgetDayPartProviderSubcomponentFactory
      implements WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent
              .Factory {
    public final AppComponentImpl appComponent;

    public WidgetDayPartProviderSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent create(
        Object instance) {
      Preconditions.checkNotNull(instance);
      // A new day-part subcomponent per create, each later building its own helper.
      return new WidgetDayPartProviderSubcomponentImpl(appComponent);
    }
  }

  public static final class WidgetProviderSubcomponentFactory
      implements WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WidgetProviderSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new widget provider subcomponent per create.
      return new WidgetProviderSubcomponentImpl(appComponent);
    }
  }

  public static final class WidgetConfigurationFragmentSubcomponentFactory
      implements WidgetBuilder_BindWidgetConfigurationFragment
              .WidgetConfigurationFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WidgetConfigurationFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WidgetBuilder_BindWidgetConfigurationFragment.WidgetConfigurationFragmentSubcomponent
        create(
            Object instance) {
      Preconditions.checkNotNull(instance);
      // A new WidgetScreenBuilder per subcomponent, so the view model factory built in its
      // constructor is not shared between fragments.
      return new WidgetConfigurationFragmentSubcomponentImpl(appComponent, new WidgetScreenBuilder());
    }
  }

  public static final class WidgetConfigurationActivitySubcomponentFactory
      implements WidgetBuilder_BindWidgetConfigurationActivity
              .WidgetConfigurationActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WidgetConfigurationActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WidgetBuilder_BindWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent
        create(
            Object instance) {
      Preconditions.checkNotNull(instance);
      // The activity subcomponent takes no screen module.
      return new WidgetConfigurationActivitySubcomponentImpl(appComponent);
    }
  }

  public static final class MyPlacesFragmentSubcomponentFactory
      implements ActivityBuilder_BindMyPlacesFragment.MyPlacesFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public MyPlacesFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindMyPlacesFragment.MyPlacesFragmentSubcomponent create(
        Object instance) {
      Preconditions.checkNotNull(instance);
      // A new MyPlacesScreenBuilder per fragment.
      return new MyPlacesFragmentSubcomponentImpl(appComponent, new MyPlacesScreenBuilder());
    }
  }

  public static final class WinterSportFragmentSubcomponentFactory
      implements ActivityBuilder_BindWinterSportFragment.WinterSportFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WinterSportFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindWinterSportFragment.WinterSportFragmentSubcomponent create(
        Object instance) {
      Preconditions.checkNotNull(instance);
      // No module is needed; all members come from app providers.
      return new WinterSportFragmentSubcomponentImpl(appComponent);
    }
  }

  public static final class MigraineFragmentSubcomponentFactory
      implements ActivityBuilder_BindMigraineFragment.MigraineFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public MigraineFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindMigraineFragment.MigraineFragmentSubcomponent create(
        Object instance) {
      Preconditions.checkNotNull(instance);
      // The migraine, rheuma and hay fever factories each create only a component-backed
      // subcomponent.
      return new MigraineFragmentSubcomponentImpl(appComponent);
    }
  }

  public static final class RheumaFragmentSubcomponentFactory
      implements ActivityBuilder_BindRheumaFragment.RheumaFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public RheumaFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindRheumaFragment.RheumaFragmentSubcomponent create(
        Object instance) {
      Preconditions.checkNotNull(instance);
      return new RheumaFragmentSubcomponentImpl(appComponent);
    }
  }

  public static final class HayFeverFragmentSubcomponentFactory
      implements ActivityBuilder_BindHayFeverFragment.HayFeverFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public HayFeverFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHayFeverFragment.HayFeverFragmentSubcomponent create(
        Object instance) {
      Preconditions.checkNotNull(instance);
      return new HayFeverFragmentSubcomponentImpl(appComponent);
    }
  }

  public static final class HealthFragmentSubcomponentFactory
      implements ActivityBuilder_BindHealthFragment.HealthFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public HealthFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHealthFragment.HealthFragmentSubcomponent create(
        Object instance) {
      Preconditions.checkNotNull(instance);
      // The health subcomponent takes no module either.
      return new HealthFragmentSubcomponentImpl(appComponent);
    }
  }

  public static final class TwoDaysFragmentSubcomponentFactory implements ActivityBuilder_BindTwoDaysFragment.TwoDaysFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public TwoDaysFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTwoDaysFragment.TwoDaysFragmentSubcomponent create(Object instance) {
      // checkNotNull is the statically imported dagger.internal.Preconditions method, the same
      // check the other factories spell out with the class name.
      checkNotNull(instance);
      return new TwoDaysFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class BlankFragmentSubcomponentFactory implements ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public BlankFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new BlankFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class NextHourFragmentSubcomponentFactory implements ActivityBuilder_BindNextHourFragment.NextHourFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public NextHourFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindNextHourFragment.NextHourFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new NextHourFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class SunFragmentSubcomponentFactory implements ActivityBuilder_BindSunGraphFragment.SunFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SunFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSunGraphFragment.SunFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // Each sun subcomponent builds its child providers in its constructor, so every SunFragment
      // gets its own.
      return new SunFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class Sun7dFragmentSubcomponentFactory implements SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl;

    public Sun7dFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.sunFragmentSubcomponentImpl = sunFragmentSubcomponentImpl;
    }

    @Override
    public SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // Passes the parent sun subcomponent through, so the 7-day subcomponent can build its
      // injector from the parent's map.
      return new Sun7dFragmentSubcomponentImpl(appComponentImpl, sunFragmentSubcomponentImpl);
    }
  }

  public static final class SunGraph24hFragmentSubcomponentFactory implements SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl;

    public SunGraph24hFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.sunFragmentSubcomponentImpl = sunFragmentSubcomponentImpl;
    }

    @Override
    public SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // Passes the parent sun subcomponent through for the same reason as the 7-day factory.
      return new SunGraph24hFragmentSubcomponentImpl(appComponentImpl, sunFragmentSubcomponentImpl);
    }
  }

  public static final class RainRadarFragmentSubcomponentFactory implements ActivityBuilder_BindRainRadarFragment.RainRadarFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public RainRadarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRainRadarFragment.RainRadarFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // New radar and weather map modules per fragment.
      return new RainRadarFragmentSubcomponentImpl(appComponentImpl, new RadarModule(), new WeatherMapModule());
    }
  }

  public static final class AboutFragmentSubcomponentFactory implements ActivityBuilder_BindAboutFragment.AboutFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public AboutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAboutFragment.AboutFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new AboutFragmentSubcomponentImpl(appComponentImpl, new AboutScreenBuilder());
    }
  }

  public static final class WeatherTextFragmentSubcomponentFactory implements ActivityBuilder_BindWeatherTextFragment.WeatherTextFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public WeatherTextFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindWeatherTextFragment.WeatherTextFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new WeatherTextFragmentSubcomponentImpl(appComponentImpl, new WeatherTextScreenBuilder());
    }
  }

  public static final class TwoWeeksFragmentSubcomponentFactory implements ActivityBuilder_BindTwoWeeksFragment.TwoWeeksFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public TwoWeeksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTwoWeeksFragment.TwoWeeksFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new TwoWeeksFragmentSubcomponentImpl(appComponentImpl, new TwoWeeksScreenBuilder());
    }
  }

  public static final class RainGraphMainFragmentSubcomponentFactory implements ActivityBuilder_BindRainGraphMainFragment.RainGraphMainFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public RainGraphMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRainGraphMainFragment.RainGraphMainFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // Each main rain graph subcomponent builds its own child factory provider.
      return new RainGraphMainFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class RainGraphFragmentSubcomponentFactory implements RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final RainGraphMainFragmentSubcomponentImpl rainGraphMainFragmentSubcomponentImpl;

    public RainGraphFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RainGraphMainFragmentSubcomponentImpl rainGraphMainFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.rainGraphMainFragmentSubcomponentImpl = rainGraphMainFragmentSubcomponentImpl;
    }

    @Override
    public RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // Passes the main rain graph subcomponent through so the child's injector comes from its
      // map.
      return new RainGraphFragmentSubcomponentImpl(appComponentImpl, rainGraphMainFragmentSubcomponentImpl);
    }
  }

  public static final class SearchFragmentSubcomponentFactory implements ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(appComponentImpl, new SearchScreenBuilder());
    }
  }

  public static final class NewsDetailFragmentSubcomponentFactory implements ActivityBuilder_BindNewsDetailFragment.NewsDetailFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public NewsDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindNewsDetailFragment.NewsDetailFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new NewsDetailFragmentSubcomponentImpl(appComponentImpl, new NewsDetailScreenBuilder());
    }
  }

  public static final class SubscriptionFragmentSubcomponentFactory implements ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SubscriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new SubscriptionFragmentSubcomponentImpl(appComponentImpl, new SubscriptionScreenBuilder());
    }
  }

  public static final class PremiumCancelledDialogFragmentSubcomponentFactory implements PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public PremiumCancelledDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // Creates its own module and EmailHelperBuilder, and keeps the main activity subcomponent
      // for the dialog's injector.
      return new PremiumCancelledDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new PremiumCancelledDialogModule(), new EmailHelperBuilder());
    }
  }

  public static final class PromoFragmentSubcomponentFactory implements ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PromoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new PromoFragmentSubcomponentImpl(appComponentImpl, new PromoScreenBuilder());
    }
  }

  public static final class FaqFragmentSubcomponentFactory implements ActivityBuilder_BindFaqFragment.FaqFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public FaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindFaqFragment.FaqFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // Creates both the FAQ screen builder and an EmailHelperBuilder for the email helper
      // factory.
      return new FaqFragmentSubcomponentImpl(appComponentImpl, new FaqScreenBuilder(), new EmailHelperBuilder());
    }
  }

  public static final class DarkModeSettingsFragmentSubcomponentFactory implements ActivityBuilder_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DarkModeSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new DarkModeSettingsFragmentSubcomponentImpl(appComponentImpl, new DarkModeSettingsScreenBuilder());
    }
  }

  public static final class TileSettingsFragmentSubcomponentFactory implements ActivityBuilder_BindTileSettingsFragment.TileSettingsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public TileSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTileSettingsFragment.TileSettingsFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new TileSettingsFragmentSubcomponentImpl(appComponentImpl, new TileSettingsScreenBuilder());
    }
  }

  public static final class ManageTilesPromoDialogFragmentSubcomponentFactory implements ActivityBuilder_BindManageTilesPromoFragment.ManageTilesPromoDialogFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ManageTilesPromoDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindManageTilesPromoFragment.ManageTilesPromoDialogFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new ManageTilesPromoDialogFragmentSubcomponentImpl(appComponentImpl, new ManageTilesPromoScreenBuilder());
    }
  }

  public static final class NotificationSettingsFragmentSubcomponentFactory implements ActivityBuilder_BindNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public NotificationSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new NotificationSettingsFragmentSubcomponentImpl(appComponentImpl, new NotificationSettingsScreenBuilder());
    }
  }

  public static final class PriceIncreaseNoticeFragmentSubcomponentFactory implements ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PriceIncreaseNoticeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new PriceIncreaseNoticeFragmentSubcomponentImpl(appComponentImpl, new PriceIncreaseNoticeScreenBuilder());
    }
  }

  public static final class ReviewDialogFragmentSubcomponentFactory implements ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ReviewDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // Creates a ReviewScreenModule and an EmailHelperBuilder per dialog.
      return new ReviewDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ReviewScreenModule(), new EmailHelperBuilder());
    }
  }

  public static final class ActivitiesFragmentSubcomponentFactory implements ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ActivitiesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      // Creates the activities screen builder and a CinemaBuilder per fragment.
      return new ActivitiesFragmentSubcomponentImpl(appComponentImpl, new ActivitiesScreenBuilder(), new CinemaBuilder());
    }
  }

  public static final class WeatherAlarmFragmentSubcomponentFactory implements ActivityBuilder_BindWeatherAlarmFragment.WeatherAlarmFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public WeatherAlarmFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindWeatherAlarmFragment.WeatherAlarmFragmentSubcomponent create(Object instance) {
      checkNotNull(instance);
      return new WeatherAlarmFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class MenuFragmentSubcomponentFactory
      implements MenuScreenBuilder_BindMenuFragment.MenuFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MenuScreenBuilder_BindMenuFragment.MenuFragmentSubcomponent create(MenuFragment instance) {
      Preconditions.checkNotNull(instance);
      // The create method is typed to MenuFragment here, matching the subcomponent's typed inject.
      return new MenuFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MenuScreenModule());
    }
  }

  public static final class NewsFragmentSubcomponentFactory
      implements NewsScreenBuilder_BindNewsFragment.NewsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public NewsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public NewsScreenBuilder_BindNewsFragment.NewsFragmentSubcomponent create(NewsFragment instance) {
      Preconditions.checkNotNull(instance);
      // The create method is typed to NewsFragment; a new NewsModule is built per fragment.
      return new NewsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new NewsModule());
    }
  }

  public static final class RainRadarCardViewSubcomponentFactory
      implements CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    // The activity subcomponent is accepted but not needed by the radar card subcomponent.
    public RainRadarCardViewSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // New radar and weather map modules per card view, as in the rain radar fragment factory.
      return new RainRadarCardViewSubcomponentImpl(appComponentImpl, new RadarModule(), new WeatherMapModule());
    }
  }

  public static final class CityFragmentSubcomponentFactory
      implements CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Passes the main activity subcomponent through so the city fragment uses its map.
      return new CityFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new CityScreenModule());
    }
  }

  public static final class MainFragmentSubcomponentFactory
      implements MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // The main fragment keeps the activity subcomponent for its injector.
      return new MainFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl);
    }
  }

  public static final class MainActivitySubcomponentFactory
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Each MainActivity gets its own subcomponent and so its own seven child providers.
      return new MainActivitySubcomponentImpl(appComponentImpl);
    }
  }

  public static final class SubscriptionPushActivitySubcomponentFactory
      implements ActivityBuilder_BindSubscriptionPushActivity.SubscriptionPushActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SubscriptionPushActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSubscriptionPushActivity.SubscriptionPushActivitySubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new SubscriptionPushScreenBuilder per activity.
      return new SubscriptionPushActivitySubcomponentImpl(appComponentImpl, new SubscriptionPushScreenBuilder());
    }
  }

  public static final class LocationOnBoardingFragmentSubcomponentFactory
      implements OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl;

    public LocationOnBoardingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onBoardingActivitySubcomponentImpl = onBoardingActivitySubcomponentImpl;
    }

    @Override
    public OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // The location fragment keeps the onboarding activity subcomponent for its injector and view
      // model factory.
      return new LocationOnBoardingFragmentSubcomponentImpl(appComponentImpl, onBoardingActivitySubcomponentImpl);
    }
  }

  public static final class CookiesOnBoardingFragmentSubcomponentFactory
      implements OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl;

    public CookiesOnBoardingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onBoardingActivitySubcomponentImpl = onBoardingActivitySubcomponentImpl;
    }

    @Override
    public OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // The cookies fragment keeps the activity subcomponent for the same two purposes.
      return new CookiesOnBoardingFragmentSubcomponentImpl(appComponentImpl, onBoardingActivitySubcomponentImpl);
    }
  }

  public static final class WelcomeFragmentSubcomponentFactory
      implements OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl;

    public WelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.onBoardingActivitySubcomponentImpl = onBoardingActivitySubcomponentImpl;
    }

    @Override
    public OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // The welcome fragment keeps the activity subcomponent for the same two purposes.
      return new WelcomeFragmentSubcomponentImpl(appComponentImpl, onBoardingActivitySubcomponentImpl);
    }
  }

  public static final class OnBoardingActivitySubcomponentFactory
      implements ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public OnBoardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new OnBoardingScreenModule per activity feeds all three onboarding view model factories.
      return new OnBoardingActivitySubcomponentImpl(appComponentImpl, new OnBoardingScreenModule());
    }
  }

  public static final class StartupActivitySubcomponentFactory
      implements ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public StartupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new StartupScreenBuilder per activity.
      return new StartupActivitySubcomponentImpl(appComponentImpl, new StartupScreenBuilder());
    }
  }

  public static final class PaywallActivitySubcomponentFactory
      implements ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PaywallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new PaywallScreenBuilder per activity.
      return new PaywallActivitySubcomponentImpl(appComponentImpl, new PaywallScreenBuilder());
    }
  }

  // The older detail activities that the weather tab's cards open, registered in
  // androidInjector() as their ActivityBuilder_Bind*Activity files declare them (AndroidInjector.Builder
  // form). Each gets the app's injectors, the viewed place and the user repository, as its
  // generated MembersInjector lists them.
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void injectOlderDetailActivity(AppComponentImpl appComponent, com.ixtafen.weeronline.common.BaseDetailActivity instance) {
    // androidInjector() is called twice here, so the activity's injector and view injector are two
    // separate dispatchers over equal maps.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
    // The raw cast lets the dispatcher fill the view injector field, whose declared type is not
    // shown here.
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(instance, (DispatchingAndroidInjector) appComponent.androidInjector());
    // The cached current viewed place, the same instance given to ad parameters and the radar view
    // models.
    com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(instance, appComponent.currentViewedPlaceProvider.get());
  }

  public static final class HayFeverActivitySubcomponentBuilder extends ActivityBuilder_BindHayFeverActivity.HayFeverActivitySubcomponent.Builder {
    public final AppComponentImpl appComponentImpl;

    public HayFeverActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverActivity instance) {
      // Called by Builder.create before build(). It only rejects null and keeps nothing, since the
      // lambda from build() receives the activity directly.
      Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindHayFeverActivity.HayFeverActivitySubcomponent build() {
      // The subcomponent is a lambda over its single inject method, and each build() returns a new
      // one.
      return instance -> {
        injectOlderDetailActivity(appComponentImpl, instance);
        // The user repository is written after the shared older-activity members.
        com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      };
    }
  }

  public static final class MigraineActivitySubcomponentBuilder extends ActivityBuilder_BindMigraineActivity.MigraineActivitySubcomponent.Builder {
    public final AppComponentImpl appComponentImpl;

    public MigraineActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(com.ixtafen.weeronline.screen.details.health.migraine.MigraineActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindMigraineActivity.MigraineActivitySubcomponent build() {
      return instance -> {
        injectOlderDetailActivity(appComponentImpl, instance);
        // The migraine activity gets the same members as the hay fever activity.
        com.ixtafen.weeronline.screen.details.health.migraine.MigraineActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      };
    }
  }

  public static final class RheumaActivitySubcomponentBuilder extends ActivityBuilder_BindRheumaActivity.RheumaActivitySubcomponent.Builder {
    public final AppComponentImpl appComponentImpl;

    public RheumaActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(com.ixtafen.weeronline.screen.details.health.rheuma.RheumaActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindRheumaActivity.RheumaActivitySubcomponent build() {
      return instance -> {
        injectOlderDetailActivity(appComponentImpl, instance);
        // The rheuma activity gets the same members as the hay fever activity.
        com.ixtafen.weeronline.screen.details.health.rheuma.RheumaActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      };
    }
  }

  public static final class WintersportActivitySubcomponentBuilder extends ActivityBuilder_BindWintersportActivity.WintersportActivitySubcomponent.Builder {
    public final AppComponentImpl appComponentImpl;

    public WintersportActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(com.ixtafen.weeronline.screen.details._legacy.wintersport.WintersportActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindWintersportActivity.WintersportActivitySubcomponent build() {
      return instance -> {
        injectOlderDetailActivity(appComponentImpl, instance);
        // The winter sport activity gets the same members plus its user repository.
        com.ixtafen.weeronline.screen.details._legacy.wintersport.WintersportActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      };
    }
  }

  // The older 48-hour, weather-alarm and weather-text activities, registered as
  // their ActivityBuilder_Bind*Activity files declare them, in the form of the block above.

  public static final class TwoDaysActivitySubcomponentBuilder extends ActivityBuilder_BindTwoDaysActivity.TwoDaysActivitySubcomponent.Builder {
    public final AppComponentImpl appComponentImpl;

    public TwoDaysActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(com.ixtafen.weeronline.screen.details.twodays.TwoDaysActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindTwoDaysActivity.TwoDaysActivitySubcomponent build() {
      return instance -> {
        injectOlderDetailActivity(appComponentImpl, instance);
        // The two-day activity gets the shared older-activity members and the user repository.
        com.ixtafen.weeronline.screen.details.twodays.TwoDaysActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      };
    }
  }

  public static final class WeatherAlarmActivitySubcomponentBuilder extends ActivityBuilder_BindWeatherAlarmActivity.WeatherAlarmActivitySubcomponent.Builder {
    public final AppComponentImpl appComponentImpl;

    public WeatherAlarmActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(com.ixtafen.weeronline.screen.details.WeatherAlarmActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindWeatherAlarmActivity.WeatherAlarmActivitySubcomponent build() {
      return instance -> {
        injectOlderDetailActivity(appComponentImpl, instance);
        // The weather alarm activity gets the shared older-activity members and the user
        // repository.
        com.ixtafen.weeronline.screen.details.WeatherAlarmActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      };
    }
  }

  // The older next-hour and 14-day activities, registered as their
  // ActivityBuilder_Bind files declare them, in the form of the blocks around it.

  public static final class NextHourActivitySubcomponentBuilder extends ActivityBuilder_BindNextHourActivity.NextHourActivitySubcomponent.Builder {
    public final AppComponentImpl appComponentImpl;

    public NextHourActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(com.ixtafen.weeronline.screen.details._legacy.nexthour.NextHourActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindNextHourActivity.NextHourActivitySubcomponent build() {
      return instance -> {
        injectOlderDetailActivity(appComponentImpl, instance);
        // The next-hour activity gets the shared older-activity members and the user repository.
        com.ixtafen.weeronline.screen.details._legacy.nexthour.NextHourActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      };
    }
  }

  public static final class TwoWeeksActivitySubcomponentBuilder extends ActivityBuilder_BindTwoWeeksActivity.TwoWeeksActivitySubcomponent.Builder {
    public final AppComponentImpl appComponentImpl;

    public TwoWeeksActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(com.ixtafen.weeronline.screen.details._legacy.twoweeks.TwoWeeksActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindTwoWeeksActivity.TwoWeeksActivitySubcomponent build() {
      return instance -> {
        injectOlderDetailActivity(appComponentImpl, instance);
        // The two-week activity gets the shared older-activity members and the user repository.
        com.ixtafen.weeronline.screen.details._legacy.twoweeks.TwoWeeksActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      };
    }
  }

  public static final class WeatherTextActivitySubcomponentBuilder extends ActivityBuilder_BindWeatherTextActivity.WeatherTextActivitySubcomponent.Builder {
    public final AppComponentImpl appComponentImpl;

    public WeatherTextActivitySubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void seedInstance(com.ixtafen.weeronline.screen.details._legacy.weathertext.WeatherTextActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_BindWeatherTextActivity.WeatherTextActivitySubcomponent build() {
      return instance -> {
        injectOlderDetailActivity(appComponentImpl, instance);
        // The weather text activity gets the shared older-activity members and the user
        // repository.
        com.ixtafen.weeronline.screen.details._legacy.weathertext.WeatherTextActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      };
    }
  }

}
