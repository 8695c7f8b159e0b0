package com.ixtafen.weeronline.injection;

import D.D_2;
import android.content.SharedPreferences;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.ads.AdViewContainerModule_BindAdViewContainer;
import com.ixtafen.weeronline.ads.AdViewContainer_MembersInjector;
import com.ixtafen.weeronline.analytics.notifications.AppNotificationSubscriptionChecker;
import com.ixtafen.weeronline.data.AppLocaleProvider;
import com.ixtafen.weeronline.data.ForecastDataVariant;
import com.ixtafen.weeronline.data.injection.DataComponent;
import com.ixtafen.weeronline.data.repository.ContentRepository;
import com.ixtafen.weeronline.data.repository.ForecastRepository;
import com.ixtafen.weeronline.data.repository.NewsRepository;
import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.widget.WidgetRepository;
import com.ixtafen.weeronline.data.wintersport.WinterSportRepository;
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository;
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository;
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider;
import com.ixtafen.weeronline.paywall.PaywallActivity;
import com.ixtafen.weeronline.pushnotif.WolFirebaseMessagingService;
import com.ixtafen.weeronline.pushnotif.WolFirebaseMessagingService_MembersInjector;
import com.ixtafen.weeronline.screen.BlankFragment;
import com.ixtafen.weeronline.screen.details.NextHourFragment;
import com.ixtafen.weeronline.screen.details.RainRadarFragment;
import com.ixtafen.weeronline.screen.details.WeatherAlarmFragment;
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment;
import com.ixtafen.weeronline.screen.details.health.HealthFragment;
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverFragment;
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineFragment;
import com.ixtafen.weeronline.screen.details.health.rheuma.RheumaFragment;
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphMainFragment;
import com.ixtafen.weeronline.screen.details.sun.SunFragment;
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysFragment;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksFragment;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment;
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragment;
import com.ixtafen.weeronline.screen.main.MainActivity;
import com.ixtafen.weeronline.screen.main.MainViewModel;
import com.ixtafen.weeronline.screen.main.city.WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.about.AboutFragment;
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.faq.FaqFragment;
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity;
import com.ixtafen.weeronline.screen.promo.PromoFragment;
import com.ixtafen.weeronline.screen.search.SearchFragment;
import com.ixtafen.weeronline.screen.startup.StartupActivity;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.support.app.ViewModelFactory;
import com.ixtafen.weeronline.widget.WidgetConfigurationActivity;
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment;
import com.ixtafen.weeronline.widget.WidgetConfigurationViewModel;
import com.ixtafen.weeronline.widget.WidgetDayPartProvider;
import com.ixtafen.weeronline.widget.WidgetDayPartProvider_MembersInjector;
import com.ixtafen.weeronline.widget.WidgetProvider;
import com.ixtafen.weeronline.widget.WidgetProviderHelper;
import com.ixtafen.weeronline.widget.WidgetProvider_MembersInjector;
import com.ixtafen.weeronline.widget.WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import ga.M0_2;
import ga.Q_2;
import ga.V0_2;

public final class DaggerAppComponent {
  /**
   * Root of the object graph. It holds one subcomponent factory provider per injectable Android
   * entry point, plus adapters that expose DataComponent accessors as providers. All fields are
   * final and set once.
   */
  public static final class AppComponentImpl implements AppComponent {
    public final DataComponent dataComponent;

    public final AppModule appModule;

    /**
     * Every factory provider declared here must also be registered in
     * dispatchingAndroidInjector(), or its entry point type cannot be injected.
     */
    public final Provider<ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent.Factory> paywallActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent.Factory> startupActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindSubscriptionPushActivity.SubscriptionPushActivitySubcomponent.Factory> subscriptionPushActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent.Factory> blankFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent.Factory> promoFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent.Factory> priceIncreaseNoticeFragmentSubcomponentFactoryProvider;

    public final Provider<ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    /**
     * This factory is registered under SubscriptionFragment.class in dispatchingAndroidInjector().
     */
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

    /**
     * The widget factories, the messaging service factory and the ad container factory are
     * registered in the same class-keyed map as the activities and fragments above.
     */
    public final Provider<WidgetBuilder_BindWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent.Factory> widgetConfigurationActivitySubcomponentFactoryProvider;

    public final Provider<WidgetBuilder_BindWidgetConfigurationFragment.WidgetConfigurationFragmentSubcomponent.Factory> widgetConfigurationFragmentSubcomponentFactoryProvider;

    public final Provider<WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

    public final Provider<WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent.Factory> widgetDayPartProviderSubcomponentFactoryProvider;

    public final Provider<PushNotificationBuilder_BindWolFirebaseMessagingService.WolFirebaseMessagingServiceSubcomponent.Factory> wolFirebaseMessagingServiceSubcomponentFactoryProvider;

    public final Provider<AdViewContainerModule_BindAdViewContainer.AdViewContainerSubcomponent.Factory> adViewContainerSubcomponentFactoryProvider;

    /**
     * Builds a new class-keyed factory map and a new DispatchingAndroidInjector on every call, so
     * callers never share an injector through this method. A type without a registration below
     * cannot be injected through the returned injector. Each class appears exactly once as a key.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // The argument 39 equals the number of d(...) registrations that follow. Change this count
      // whenever an entry point is added or removed, so the two stay equal.
      Q_2.b_2 builder = Q_2.b(39);
      builder.d(PaywallActivity.class, paywallActivitySubcomponentFactoryProvider);
      builder.d(StartupActivity.class, startupActivitySubcomponentFactoryProvider);
      builder.d(OnBoardingActivity.class, onBoardingActivitySubcomponentFactoryProvider);
      builder.d(SubscriptionPushActivity.class, subscriptionPushActivitySubcomponentFactoryProvider);
      builder.d(MainActivity.class, mainActivitySubcomponentFactoryProvider);
      builder.d(BlankFragment.class, blankFragmentSubcomponentFactoryProvider);
      builder.d(PromoFragment.class, promoFragmentSubcomponentFactoryProvider);
      builder.d(PriceIncreaseNoticeFragment.class, priceIncreaseNoticeFragmentSubcomponentFactoryProvider);
      builder.d(SearchFragment.class, searchFragmentSubcomponentFactoryProvider);
      builder.d(SubscriptionFragment.class, subscriptionFragmentSubcomponentFactoryProvider);
      builder.d(TileSettingsFragment.class, tileSettingsFragmentSubcomponentFactoryProvider);
      builder.d(ManageTilesPromoDialogFragment.class, manageTilesPromoDialogFragmentSubcomponentFactoryProvider);
      builder.d(NotificationSettingsFragment.class, notificationSettingsFragmentSubcomponentFactoryProvider);
      builder.d(DarkModeSettingsFragment.class, darkModeSettingsFragmentSubcomponentFactoryProvider);
      builder.d(FaqFragment.class, faqFragmentSubcomponentFactoryProvider);
      builder.d(AboutFragment.class, aboutFragmentSubcomponentFactoryProvider);
      builder.d(NewsDetailFragment.class, newsDetailFragmentSubcomponentFactoryProvider);
      builder.d(WeatherAlarmFragment.class, weatherAlarmFragmentSubcomponentFactoryProvider);
      builder.d(NextHourFragment.class, nextHourFragmentSubcomponentFactoryProvider);
      builder.d(TwoDaysFragment.class, twoDaysFragmentSubcomponentFactoryProvider);
      builder.d(RainRadarFragment.class, rainRadarFragmentSubcomponentFactoryProvider);
      builder.d(RainGraphMainFragment.class, rainGraphMainFragmentSubcomponentFactoryProvider);
      builder.d(SunFragment.class, sunFragmentSubcomponentFactoryProvider);
      builder.d(TwoWeeksFragment.class, twoWeeksFragmentSubcomponentFactoryProvider);
      builder.d(WeatherTextFragment.class, weatherTextFragmentSubcomponentFactoryProvider);
      builder.d(ActivitiesFragment.class, activitiesFragmentSubcomponentFactoryProvider);
      builder.d(HealthFragment.class, healthFragmentSubcomponentFactoryProvider);
      builder.d(HayFeverFragment.class, hayFeverFragmentSubcomponentFactoryProvider);
      builder.d(RheumaFragment.class, rheumaFragmentSubcomponentFactoryProvider);
      builder.d(MigraineFragment.class, migraineFragmentSubcomponentFactoryProvider);
      builder.d(WinterSportFragment.class, winterSportFragmentSubcomponentFactoryProvider);
      builder.d(MyPlacesFragment.class, myPlacesFragmentSubcomponentFactoryProvider);
      builder.d(WidgetConfigurationActivity.class, widgetConfigurationActivitySubcomponentFactoryProvider);
      builder.d(WidgetConfigurationFragment.class, widgetConfigurationFragmentSubcomponentFactoryProvider);
      builder.d(WidgetProvider.class, widgetProviderSubcomponentFactoryProvider);
      builder.d(WidgetDayPartProvider.class, widgetDayPartProviderSubcomponentFactoryProvider);
      builder.d(WolFirebaseMessagingService.class, wolFirebaseMessagingServiceSubcomponentFactoryProvider);
      builder.d(AdViewContainer.class, adViewContainerSubcomponentFactoryProvider);
      builder.d(WeatherAdviceCardView.class, weatherAdviceCardViewSubcomponentFactoryProvider);
      Q_2 classKeyedFactories = builder.a(true);
      M0_2 stringKeyedFactories = M0_2.h;
      // Class-keyed factories come first and string-keyed factories second, matching the parameter
      // order of the DispatchingAndroidInjector constructor.
      return new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
    }

    public final ViewModelFactory viewModelFactory() {
      // Only MainViewModel is mapped in this factory, and a new factory is created on each call.
      // Screens that need other view models get a factory built in their own subcomponent.
      V0_2 viewModelProviders = new V0_2<>(MainViewModel.class, mainScreenModelFactory);
      return new ViewModelFactory(viewModelProviders);
    }

    @Override
    public AppNotificationSubscriptionChecker notificationSubscriptionChecker() {
      // Asks the provider again on every call. Whether callers share one checker depends on how
      // that provider is bound.
      return appNotificationSubscriptionCheckerProvider.get();
    }

    /**
     * Nothing is cached in this class: each get() asks dataComponent again, so instance identity
     * and lifetime are whatever DataComponent returns. The value is handed to D_2.q before it is
     * returned. Every sibling provider below follows this same pattern for its own DataComponent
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
        D_2.q(repository);
        return repository;
      }
    }

    public static final class ForecastDataVariantProvider implements Provider<ForecastDataVariant> {
      public final DataComponent dataComponent;

      public ForecastDataVariantProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public ForecastDataVariant get() {
        ForecastDataVariant variant = dataComponent.forecastDataVariant();
        D_2.q(variant);
        return variant;
      }
    }

    public static final class AppLocaleProviderProvider implements Provider<AppLocaleProvider> {
      public final DataComponent dataComponent;

      public AppLocaleProviderProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public AppLocaleProvider get() {
        AppLocaleProvider provider = dataComponent.appLocaleProvider();
        D_2.q(provider);
        return provider;
      }
    }

    public static final class PrecipitationRepositoryProvider implements Provider<PrecipitationRepository> {
      public final DataComponent dataComponent;

      public PrecipitationRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public PrecipitationRepository get() {
        PrecipitationRepository repository = dataComponent.precipitationRepository();
        D_2.q(repository);
        return repository;
      }
    }

    public static final class ForecastRepositoryProvider implements Provider<ForecastRepository> {
      public final DataComponent dataComponent;

      public ForecastRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public ForecastRepository get() {
        ForecastRepository repository = dataComponent.forecastRepository();
        D_2.q(repository);
        return repository;
      }
    }

    public static final class WeatherNewsRepositoryProvider implements Provider<NewsRepository> {
      public final DataComponent dataComponent;

      public WeatherNewsRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public NewsRepository get() {
        NewsRepository repository = dataComponent.weatherNewsRepository();
        D_2.q(repository);
        return repository;
      }
    }

    public static final class FirebaseSupportDataProviderProvider implements Provider<FirebaseSupportDataProvider> {
      public final DataComponent dataComponent;

      public FirebaseSupportDataProviderProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public FirebaseSupportDataProvider get() {
        FirebaseSupportDataProvider provider = dataComponent.firebaseSupportDataProvider();
        D_2.q(provider);
        return provider;
      }
    }

    public static final class NotificationsRepositoryProvider implements Provider<NotificationsRepository> {
      public final DataComponent dataComponent;

      public NotificationsRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public NotificationsRepository get() {
        NotificationsRepository repository = dataComponent.notificationsRepository();
        D_2.q(repository);
        return repository;
      }
    }

    public static final class NotificationTypesDataSourceProvider implements Provider<NotificationTypesDataSource> {
      public final DataComponent dataComponent;

      public NotificationTypesDataSourceProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public NotificationTypesDataSource get() {
        NotificationTypesDataSource source = dataComponent.notificationTypesDataSource();
        D_2.q(source);
        return source;
      }
    }

    public static final class ContentRepositoryProvider implements Provider<ContentRepository> {
      public final DataComponent dataComponent;

      public ContentRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public ContentRepository get() {
        ContentRepository repository = dataComponent.contentRepository();
        D_2.q(repository);
        return repository;
      }
    }

    public static final class WidgetRepositoryProvider implements Provider<WidgetRepository> {
      public final DataComponent dataComponent;

      public WidgetRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public WidgetRepository get() {
        WidgetRepository repository = dataComponent.widgetRepository();
        D_2.q(repository);
        return repository;
      }
    }

    public static final class WinterSportRepositoryProvider implements Provider<WinterSportRepository> {
      public final DataComponent dataComponent;

      public WinterSportRepositoryProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public WinterSportRepository get() {
        WinterSportRepository repository = dataComponent.winterSportRepository();
        D_2.q(repository);
        return repository;
      }
    }

    /**
     * The preferences object comes straight from DataComponent, so every holder works on whatever
     * instance that component supplies.
     */
    public static final class SharedPreferenceProvider implements Provider<SharedPreferences> {
      public final DataComponent dataComponent;

      public SharedPreferenceProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public SharedPreferences get() {
        SharedPreferences preferences = dataComponent.sharedPreference();
        D_2.q(preferences);
        return preferences;
      }
    }

    public static final class MyPlacesDataSourceProvider implements Provider<MyPlacesDataSource> {
      public final DataComponent dataComponent;

      public MyPlacesDataSourceProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public MyPlacesDataSource get() {
        MyPlacesDataSource source = dataComponent.myPlacesDataSource();
        D_2.q(source);
        return source;
      }
    }
  }

  /**
   * Holds only the parent component. Each inject call fetches the user repository from the
   * parent's provider at that moment.
   */
  public static final class WeatherAdviceCardViewSubcomponentImpl implements WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView.WeatherAdviceCardViewSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public WeatherAdviceCardViewSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WeatherAdviceCardView view) {
      WeatherAdviceCardView_MembersInjector.injectUserRepository(view, appComponentImpl.userRepositoryProvider.get());
    }
  }

  /**
   * Holds only the parent component. Each inject call reads the ad parameters from the same
   * provider that BaseFragment's ad helper uses.
   */
  public static final class AdViewContainerSubcomponentImpl implements AdViewContainerModule_BindAdViewContainer.AdViewContainerSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public AdViewContainerSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AdViewContainer adViewContainer) {
      AdViewContainer_MembersInjector.injectAdParameters(adViewContainer, appComponentImpl.adParametersProvider.get());
    }
  }

  /**
   * Holds only the parent component. The service receives the user repository from the parent's
   * provider on every inject call.
   */
  public static final class WolFirebaseMessagingServiceSubcomponentImpl implements PushNotificationBuilder_BindWolFirebaseMessagingService.WolFirebaseMessagingServiceSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public WolFirebaseMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WolFirebaseMessagingService instance) {
      WolFirebaseMessagingService_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
    }
  }

  /**
   * Adds the widget configuration view model factory to what the parent component supplies. That
   * factory is used only in this subcomponent's inject.
   */
  public static final class WidgetConfigurationFragmentSubcomponentImpl implements WidgetBuilder_BindWidgetConfigurationFragment.WidgetConfigurationFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public final WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory widgetConfigurationViewModelFactory;

    @Override
    public void inject(WidgetConfigurationFragment instance) {
      // Each injected fragment gets its own injector from a fresh dispatchingAndroidInjector()
      // call. It covers every type registered there.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjector();
      // The ad helper comes from the same provider that supplies AdViewContainer's ad parameters,
      // so both see the same binding.
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponentImpl.adParametersProvider.get());
      // This factory maps both MainViewModel and WidgetConfigurationViewModel. The component-wide
      // viewModelFactory() maps only MainViewModel, so WidgetConfigurationViewModel can come only
      // from the factory built here. A new factory is built on every inject call.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(Q_2.n(MainViewModel.class, appComponentImpl.mainScreenModelFactory, WidgetConfigurationViewModel.class, widgetConfigurationViewModelFactory)));
    }
  }

  /**
   * Holds only the parent component. All helper dependencies are taken from the parent's providers
   * at injection time.
   */
  public static final class WidgetProviderSubcomponentImpl implements WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public WidgetProviderSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WidgetProvider instance) {
      // Builds a new WidgetProviderHelper on every inject, so widget providers never share a
      // helper through this path. The arguments are positional and must follow the helper's
      // constructor order. The first four pass their providers through nf.a_2.a. The user
      // repository and the dispatcher provider are fetched with get() at injection time.
      // WidgetDayPartProvider uses an identical construction, so keep the two in step.
      WidgetProvider_MembersInjector.injectWidgetProviderHelper(instance, new WidgetProviderHelper(nf.a_2.a(appComponentImpl.locationPermissionHelperProvider), nf.a_2.a(appComponentImpl.userCurrentLocationProvider), nf.a_2.a(appComponentImpl.widgetRepositoryProvider), nf.a_2.a(appComponentImpl.forecastRepositoryProvider), appComponentImpl.userRepositoryProvider.get(), appComponentImpl.dispatcherProviderProvider.get()));
    }
  }

  /**
   * Holds only the parent component and builds its helper exactly like the widget provider
   * subcomponent.
   */
  public static final class WidgetDayPartProviderSubcomponentImpl implements WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public WidgetDayPartProviderSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WidgetDayPartProvider instance) {
      // Same helper construction and argument order as in WidgetProviderSubcomponentImpl. Mirror
      // any change to either one in the other.
      WidgetDayPartProvider_MembersInjector.injectWidgetProviderHelper(instance, new WidgetProviderHelper(nf.a_2.a(appComponentImpl.locationPermissionHelperProvider), nf.a_2.a(appComponentImpl.userCurrentLocationProvider), nf.a_2.a(appComponentImpl.widgetRepositoryProvider), nf.a_2.a(appComponentImpl.forecastRepositoryProvider), appComponentImpl.userRepositoryProvider.get(), appComponentImpl.dispatcherProviderProvider.get()));
    }
  }
}
