package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.paywall.PaywallActivity;
import com.ixtafen.weeronline.pushnotif.WolFirebaseMessagingService;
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
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment_MembersInjector;
import com.ixtafen.weeronline.screen.details.news.NewsDetailScreenBuilder;
import com.ixtafen.weeronline.screen.details.news.NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.details.news.NewsDetailScreenBuilder_ProvidesNewsDetailViewModelFactory;
import com.ixtafen.weeronline.screen.details.news.NewsDetailViewModel;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphFragment;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphFragment_MembersInjector;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphMainFragment;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphScreenBuilder_BindRainGraphFragment;
import com.ixtafen.weeronline.screen.details.sun.SunFragment;
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysFragment;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksFragment;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment;
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragment;
import com.ixtafen.weeronline.screen.main.MainActivity;
import com.ixtafen.weeronline.screen.main.MainViewModel;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView;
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
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoScreenBuilder_ProvideManageTilesPromoViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoViewModel;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsViewModel;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity;
import com.ixtafen.weeronline.screen.promo.PromoFragment;
import com.ixtafen.weeronline.screen.radar.RadarModule;
import com.ixtafen.weeronline.screen.radar.RadarModule_ProvidesRadarViewModelFactory;
import com.ixtafen.weeronline.screen.radar.RadarViewModel;
import com.ixtafen.weeronline.screen.search.SearchFragment;
import com.ixtafen.weeronline.screen.startup.StartupActivity;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapModule;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapModule_ProvidesWeatherMapViewModelFactory;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.support.app.ViewModelFactory;
import com.ixtafen.weeronline.support.email.EmailHelperBuilder;
import com.ixtafen.weeronline.support.email.EmailHelperBuilder_ProvidesEmailHelperFactory;
import com.ixtafen.weeronline.widget.WidgetConfigurationActivity;
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment;
import com.ixtafen.weeronline.widget.WidgetDayPartProvider;
import com.ixtafen.weeronline.widget.WidgetProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import ga.M0_2;
import ga.Q_2;

/**
 * Holds the per-screen subcomponents. Each keeps a reference to the app-level AppComponentImpl and
 * reads shared dependencies from its fields, so none of them outlives the app component it was
 * built from.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for RainGraphMainFragment. Unlike the single-screen subcomponents, it also owns
   * the factory for the nested RainGraphFragment subcomponent and an injector map that includes
   * it.
   */
  public static final class RainGraphMainFragmentSubcomponentImpl
      implements ActivityBuilder_BindRainGraphMainFragment.RainGraphMainFragmentSubcomponent {
    /**
     * `self` lets the anonymous Provider below pass this subcomponent to each
     * RainGraphFragmentSubcomponentImpl. Inside that Provider, `this` would mean the Provider
     * itself, not the subcomponent.
     */
    public final RainGraphMainFragmentSubcomponentImpl self = this;

    public final AppComponentImpl appComponent;

    public final Provider<RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory> factory;

    public RainGraphMainFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;

      this.factory =
          new Provider<
              RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory>() {
            @Override
            public RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory
                get() {
              // The fragment argument is ignored. Every call yields a new
              // RainGraphFragmentSubcomponentImpl tied to this same main subcomponent, so all rain
              // graph fragments resolve through its injector map.
              return fragment -> new RainGraphFragmentSubcomponentImpl(appComponent, self);
            }
          };
    }

    // Injector map of the app component, extended with the nested rain graph fragment subcomponent.
    public final DispatchingAndroidInjector<Object> dispatchingInjector() {
      // There are 40 entries below: 39 app-level factories, then this subcomponent's own factory
      // for RainGraphFragment. If a binding is added to the app component but not here, classes
      // injected through this map will have no factory and DispatchingAndroidInjector rejects
      // them.
      Q_2.b_2 builder = Q_2.b(40);
      builder.d(PaywallActivity.class, appComponent.paywallActivitySubcomponentFactory);
      builder.d(StartupActivity.class, appComponent.startupActivitySubcomponentFactory);
      builder.d(OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactory);
      builder.d(SubscriptionPushActivity.class, appComponent.subscriptionPushActivitySubcomponentFactory);
      builder.d(MainActivity.class, appComponent.mainActivitySubcomponentFactory);
      builder.d(BlankFragment.class, appComponent.blankFragmentSubcomponentFactory);
      builder.d(PromoFragment.class, appComponent.promoFragmentSubcomponentFactory);
      builder.d(PriceIncreaseNoticeFragment.class, appComponent.priceIncreaseNoticeFragmentSubcomponentFactory);
      builder.d(SearchFragment.class, appComponent.searchFragmentSubcomponentFactory);
      // SubscriptionFragment is keyed to the field named removeAdsFragmentSubcomponentFactory. The
      // lookup uses the class key, so the field name does not matter for dispatch.
      builder.d(SubscriptionFragment.class, appComponent.removeAdsFragmentSubcomponentFactory);
      builder.d(TileSettingsFragment.class, appComponent.tileSettingsFragmentSubcomponentFactory);
      builder.d(ManageTilesPromoDialogFragment.class, appComponent.manageTilesPromoDialogFragmentSubcomponentFactory);
      builder.d(NotificationSettingsFragment.class, appComponent.notificationSettingsFragmentSubcomponentFactory);
      builder.d(DarkModeSettingsFragment.class, appComponent.darkModeSettingsFragmentSubcomponentFactory);
      builder.d(FaqFragment.class, appComponent.faqFragmentSubcomponentFactory);
      builder.d(AboutFragment.class, appComponent.aboutFragmentSubcomponentFactory);
      builder.d(NewsDetailFragment.class, appComponent.newsDetailFragmentSubcomponentFactory);
      builder.d(WeatherAlarmFragment.class, appComponent.weatherAlarmFragmentSubcomponentFactory);
      builder.d(NextHourFragment.class, appComponent.nextHourFragmentSubcomponentFactory);
      builder.d(TwoDaysFragment.class, appComponent.twoDaysFragmentSubcomponentFactory);
      builder.d(RainRadarFragment.class, appComponent.rainRadarFragmentSubcomponentFactory);
      builder.d(RainGraphMainFragment.class, appComponent.rainGraphMainFragmentSubcomponentFactory);
      builder.d(SunFragment.class, appComponent.sunFragmentSubcomponentFactory);
      builder.d(TwoWeeksFragment.class, appComponent.twoWeeksFragmentSubcomponentFactory);
      builder.d(WeatherTextFragment.class, appComponent.weatherTextFragmentSubcomponentFactory);
      builder.d(ActivitiesFragment.class, appComponent.activitiesFragmentSubcomponentFactory);
      builder.d(HealthFragment.class, appComponent.healthFragmentSubcomponentFactory);
      builder.d(HayFeverFragment.class, appComponent.hayFeverFragmentSubcomponentFactory);
      builder.d(RheumaFragment.class, appComponent.rheumaFragmentSubcomponentFactory);
      builder.d(MigraineFragment.class, appComponent.migraineFragmentSubcomponentFactory);
      builder.d(WinterSportFragment.class, appComponent.winterSportFragmentSubcomponentFactory);
      builder.d(MyPlacesFragment.class, appComponent.myPlacesFragmentSubcomponentFactory);
      builder.d(WidgetConfigurationActivity.class, appComponent.widgetConfigurationActivitySubcomponentFactory);
      builder.d(WidgetConfigurationFragment.class, appComponent.widgetConfigurationFragmentSubcomponentFactory);
      builder.d(WidgetProvider.class, appComponent.widgetProviderSubcomponentFactory);
      builder.d(WidgetDayPartProvider.class, appComponent.widgetDayPartProviderSubcomponentFactory);
      builder.d(WolFirebaseMessagingService.class, appComponent.wolFirebaseMessagingServiceSubcomponentFactory);
      builder.d(AdViewContainer.class, appComponent.adViewContainerFactory);
      builder.d(WeatherAdviceCardView.class, appComponent.weatherAdviceCardViewSubcomponentFactory);
      // This is the only entry taken from the subcomponent rather than from appComponent. It is
      // what separates this map from the app-level one.
      builder.d(RainGraphFragment.class, this.factory);
      Q_2 injectorFactories = builder.a(true);
      M0_2 stringKeyedFactories = M0_2.h;
      // A new map and injector are built on every call, and nothing here caches them. Both the
      // main fragment and each RainGraphFragment get their own instance.
      return new DispatchingAndroidInjector<>(injectorFactories, stringKeyedFactories);
    }

    @Override
    public void inject(RainGraphMainFragment fragment) {
      // The other fragments get appComponent.androidInjector(). The main fragment gets this
      // extended map instead, so a RainGraphFragment attached under it can still find its factory.
      fragment.androidInjector = dispatchingInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
    }
  }

  /**
   * Child subcomponent created by RainGraphMainFragmentSubcomponentImpl's factory. It keeps that
   * parent so the fragment is injected with the parent's extended map.
   */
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
    public void inject(RainGraphFragment fragment) {
      // This reuses the parent's extended map rather than the app one, so fragments below a
      // RainGraphFragment see the same 40 bindings, including RainGraphFragment itself.
      fragment.androidInjector = mainSubcomponent.dispatchingInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
      // After the BaseFragment members, the rain graph fragment also receives its state builder
      // and tile header selector. Each is read from the app component's provider at inject time.
      RainGraphFragment_MembersInjector.injectRainGraphStateBuilder(
          fragment, appComponent.rainGraphStateBuilder.get());
      RainGraphFragment_MembersInjector.injectRainTileHeaderSelector(
          fragment, appComponent.rainTileHeaderSelector.get());
    }
  }

  /**
   * Subcomponent for RainRadarFragment. It builds the radar and weather map view model providers
   * once from the modules passed in, and every fragment it injects shares them.
   */
  public static final class RainRadarFragmentSubcomponentImpl
      implements ActivityBuilder_BindRainRadarFragment.RainRadarFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final RadarModule_ProvidesRadarViewModelFactory radarViewModelProvider;

    public final WeatherMapModule_ProvidesWeatherMapViewModelFactory weatherMapViewModelProvider;

    public RainRadarFragmentSubcomponentImpl(
        AppComponentImpl appComponent, RadarModule radarModule, WeatherMapModule weatherMapModule) {
      this.appComponent = appComponent;

      // create only wires the module to the app component's providers; the view model is produced
      // later, when the ViewModelFactory asks for it. The arguments must follow the parameter
      // order of the module's provider method.
      this.radarViewModelProvider =
          RadarModule_ProvidesRadarViewModelFactory.create(
              radarModule,
              appComponent.precipitationRepository,
              appComponent.currentViewedPlace,
              appComponent.appContext,
              appComponent.analyticsManager);

      this.weatherMapViewModelProvider =
          WeatherMapModule_ProvidesWeatherMapViewModelFactory.create(
              weatherMapModule,
              appComponent.forecastRepository,
              appComponent.currentViewedPlace,
              appComponent.analyticsManager);
    }

    @Override
    public void inject(RainRadarFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      // This factory covers three view model classes: MainViewModel plus the radar and weather map
      // models. The other screens with their own modules pair MainViewModel with a single screen
      // model.
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              Q_2.o(
                  MainViewModel.class,
                  appComponent.mainScreenModelFactory,
                  RadarViewModel.class,
                  radarViewModelProvider,
                  WeatherMapViewModel.class,
                  weatherMapViewModelProvider)));
    }
  }

  /**
   * Needs no module. The injector, ad helper and app-wide ViewModelFactory all come straight from
   * appComponent.
   */
  public static final class TwoDaysFragmentSubcomponentImpl
      implements ActivityBuilder_BindTwoDaysFragment.TwoDaysFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public TwoDaysFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TwoDaysFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
    }
  }

  /**
   * Like TwoDaysFragmentSubcomponentImpl: no module, everything comes from appComponent.
   */
  public static final class NextHourFragmentSubcomponentImpl
      implements ActivityBuilder_BindNextHourFragment.NextHourFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public NextHourFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NextHourFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, appComponent.viewModelFactory());
    }
  }

  /**
   * Like TwoDaysFragmentSubcomponentImpl: no module, everything comes from appComponent.
   */
  public static final class WeatherAlarmFragmentSubcomponentImpl
      implements ActivityBuilder_BindWeatherAlarmFragment.WeatherAlarmFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public WeatherAlarmFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WeatherAlarmFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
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

      // The navigation use case provider is kept only as a local. It feeds the view model provider
      // and is not stored on the subcomponent.
      NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory
          provideNewsNavigationUseCaseProvider =
              NewsDetailScreenBuilder_ProvideNewsNavigationUseCaseFactory.create(
                  newsDetailScreenBuilder, appComponent.navigation);

      this.providesNewsDetailViewModelProvider =
          NewsDetailScreenBuilder_ProvidesNewsDetailViewModelFactory.create(
              newsDetailScreenBuilder,
              appComponent.newsRepository,
              appComponent.iapStatus,
              appComponent.newsSelectedTagProvider,
              provideNewsNavigationUseCaseProvider,
              appComponent.analyticsManager);
    }

    @Override
    public void inject(NewsDetailFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      // A new ViewModelFactory is built per inject, but the providers inside it are the ones
      // created once in the constructor. MainViewModel is always present alongside the screen's
      // own model.
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              Q_2.n(
                  MainViewModel.class,
                  appComponent.mainScreenModelFactory,
                  NewsDetailViewModel.class,
                  providesNewsDetailViewModelProvider)));
      // The ad parameters are fetched again here, separately from the ad helper set above. Whether
      // both calls return the same object depends on the provider's scope.
      NewsDetailFragment_MembersInjector.injectAdParameters(
          fragment, appComponent.adParameters.get());
      NewsDetailFragment_MembersInjector.injectConsentManager(
          fragment, appComponent.consentManager.get());
    }
  }

  /**
   * Builds the About view model provider once from the screen builder and adds it next to
   * MainViewModel at inject time.
   */
  public static final class AboutFragmentSubcomponentImpl
      implements ActivityBuilder_BindAboutFragment.AboutFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final AboutScreenBuilder_ProvidesAboutViewModelFactory providesAboutViewModelProvider;

    public AboutFragmentSubcomponentImpl(
        AppComponentImpl appComponent, AboutScreenBuilder aboutScreenBuilder) {
      this.appComponent = appComponent;

      this.providesAboutViewModelProvider =
          AboutScreenBuilder_ProvidesAboutViewModelFactory.create(
              aboutScreenBuilder,
              appComponent.contentRepository,
              appComponent.dispatcherProvider,
              appComponent.analyticsManager);
    }

    @Override
    public void inject(AboutFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              Q_2.n(
                  MainViewModel.class,
                  appComponent.mainScreenModelFactory,
                  AboutViewModel.class,
                  providesAboutViewModelProvider)));
    }
  }

  /**
   * Needs two modules: the email helper builder feeds the FAQ view model, which is the only one
   * added next to MainViewModel.
   */
  public static final class FaqFragmentSubcomponentImpl
      implements ActivityBuilder_BindFaqFragment.FaqFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final FaqScreenBuilder_ProvidesFaqViewModelFactory providesFaqViewModelProvider;

    public FaqFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        FaqScreenBuilder faqScreenBuilder,
        EmailHelperBuilder emailHelperBuilder) {
      this.appComponent = appComponent;

      // The email helper provider is built here only to feed the FAQ view model provider. It is
      // not stored or handed to the fragment.
      EmailHelperBuilder_ProvidesEmailHelperFactory providesEmailHelperProvider =
          EmailHelperBuilder_ProvidesEmailHelperFactory.create(
              emailHelperBuilder,
              appComponent.placeRepository,
              appComponent.userRepository,
              appComponent.userCurrentLocation,
              appComponent.appSettingsProvider,
              appComponent.dispatcherProvider,
              appComponent.firebaseSupportDataProvider);

      this.providesFaqViewModelProvider =
          FaqScreenBuilder_ProvidesFaqViewModelFactory.create(
              faqScreenBuilder,
              appComponent.contentRepository,
              providesEmailHelperProvider,
              appComponent.dispatcherProvider,
              appComponent.appLocaleProvider,
              appComponent.analyticsManager);
    }

    @Override
    public void inject(FaqFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              Q_2.n(
                  MainViewModel.class,
                  appComponent.mainScreenModelFactory,
                  FaqViewModel.class,
                  providesFaqViewModelProvider)));
    }
  }

  /**
   * Builds the dark mode settings view model provider once from its screen builder and the
   * app-level user and analytics dependencies.
   */
  public static final class DarkModeSettingsFragmentSubcomponentImpl
      implements ActivityBuilder_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final DarkModeSettingsScreenBuilder_ProvidesDarkModeSettingsViewModelFactory providesDarkModeSettingsViewModelProvider;

    public DarkModeSettingsFragmentSubcomponentImpl(
        AppComponentImpl appComponent, DarkModeSettingsScreenBuilder darkModeSettingsScreenBuilder) {
      this.appComponent = appComponent;

      this.providesDarkModeSettingsViewModelProvider =
          DarkModeSettingsScreenBuilder_ProvidesDarkModeSettingsViewModelFactory
              .create(
                  darkModeSettingsScreenBuilder,
                  appComponent.settingsUserPropertiesSetterFactory,
                  appComponent.userRepository,
                  appComponent.analyticsManager);
    }

    @Override
    public void inject(DarkModeSettingsFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              Q_2.n(
                  MainViewModel.class,
                  appComponent.mainScreenModelFactory,
                  DarkModeSettingsViewModel.class,
                  providesDarkModeSettingsViewModelProvider)));
    }
  }

  /**
   * The notification settings view model draws on nine app-level dependencies. Their order in
   * create must follow the screen builder's provider method.
   */
  public static final class NotificationSettingsFragmentSubcomponentImpl
      implements ActivityBuilder_BindNotificationSettingsFragment
          .NotificationSettingsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final NotificationSettingsScreenBuilder_ProvidesNotificationSettingsViewModelFactory providesNotificationSettingsViewModelProvider;

    public NotificationSettingsFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        NotificationSettingsScreenBuilder notificationSettingsScreenBuilder) {
      this.appComponent = appComponent;

      this.providesNotificationSettingsViewModelProvider =
          NotificationSettingsScreenBuilder_ProvidesNotificationSettingsViewModelFactory
              .create(
                  notificationSettingsScreenBuilder,
                  appComponent.userRepository,
                  appComponent.newsRepository,
                  appComponent.newsBadgeCountHelper,
                  appComponent.dispatcherProvider,
                  appComponent.notificationTypesDataSource,
                  appComponent.myPlacesDataSource,
                  appComponent.rainNotificationsUpdater,
                  appComponent.notificationStatusTracker,
                  appComponent.analyticsManager);
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              Q_2.n(
                  MainViewModel.class,
                  appComponent.mainScreenModelFactory,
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

      ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory
          provideManageTilesPromoNavigationUseCaseProvider =
              ManageTilesPromoScreenBuilder_ProvideManageTilesPromoNavigationUseCaseFactory.create(
                  manageTilesPromoScreenBuilder, appComponent.navigation);

      this.provideManageTilesPromoViewModelProvider =
          ManageTilesPromoScreenBuilder_ProvideManageTilesPromoViewModelFactory.create(
              manageTilesPromoScreenBuilder,
              provideManageTilesPromoNavigationUseCaseProvider,
              appComponent.analyticsManager);
    }

    @Override
    public void inject(ManageTilesPromoDialogFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      // This dialog gets only the injector and a view model factory, set through its own members
      // injector rather than BaseFragment_MembersInjector. No ad helper is set on it.
      ManageTilesPromoDialogFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              Q_2.n(
                  MainViewModel.class,
                  appComponent.mainScreenModelFactory,
                  ManageTilesPromoViewModel.class,
                  provideManageTilesPromoViewModelProvider)));
    }
  }

  public static final class TileSettingsFragmentSubcomponentImpl
      implements ActivityBuilder_BindTileSettingsFragment.TileSettingsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory preferencesViewModelProvider;

    /**
     * The view model provider arrives ready-made from the caller instead of being built from a
     * screen module here, so this constructor does no wiring of its own.
     */
    public TileSettingsFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory preferencesViewModelProvider) {
      this.appComponent = appComponent;

      this.preferencesViewModelProvider = preferencesViewModelProvider;
    }

    @Override
    public void inject(TileSettingsFragment fragment) {
      fragment.androidInjector = appComponent.androidInjector();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment,
          new ViewModelFactory(
              Q_2.n(
                  MainViewModel.class,
                  appComponent.mainScreenModelFactory,
                  TileSettingsViewModel.class,
                  preferencesViewModelProvider)));
    }
  }

}
