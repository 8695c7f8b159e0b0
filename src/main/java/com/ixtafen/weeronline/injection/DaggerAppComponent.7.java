package com.ixtafen.weeronline.injection;

import com.google.common.collect.ImmutableMap;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.ads.AdViewContainerModule_BindAdViewContainer;
import com.ixtafen.weeronline.paywall.PaywallActivity;
import com.ixtafen.weeronline.paywall.PaywallActivity_MembersInjector;
import com.ixtafen.weeronline.paywall.PaywallScreenBuilder;
import com.ixtafen.weeronline.paywall.PaywallScreenBuilder_ProvidesPaywallViewModelFactory;
import com.ixtafen.weeronline.paywall.PaywallViewModel;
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
import com.ixtafen.weeronline.screen.main.menu.about.AboutFragment;
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.faq.FaqFragment;
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesScreenBuilder;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindCookiesOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindLocationOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindWelcomeFragment;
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
import com.ixtafen.weeronline.screen.search.SearchFragment;
import com.ixtafen.weeronline.screen.startup.StartupActivity;
import com.ixtafen.weeronline.screen.startup.StartupActivity_MembersInjector;
import com.ixtafen.weeronline.screen.startup.StartupScreenBuilder;
import com.ixtafen.weeronline.screen.startup.StartupScreenBuilder_ProvidesDeviceConfigProviderFactory;
import com.ixtafen.weeronline.screen.startup.StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory;
import com.ixtafen.weeronline.screen.startup.StartupScreenBuilder_ProvidesStartupViewModelFactory;
import com.ixtafen.weeronline.screen.startup.StartupViewModel;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.support.app.ViewModelFactory;
import com.ixtafen.weeronline.widget.WidgetConfigurationActivity;
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment;
import com.ixtafen.weeronline.widget.WidgetDayPartProvider;
import com.ixtafen.weeronline.widget.WidgetProvider;
import com.ixtafen.weeronline.widget.WidgetScreenBuilder;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the subcomponent and factory classes. Each one keeps the shared AppComponentImpl and reads
 * app-wide providers from it, so app-level bindings are never rebuilt per screen.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for OnBoardingActivity. It adds injector factories for the three onboarding
   * fragments and view-model providers for their screens on top of the app-level bindings.
   */
  public static final class OnBoardingActivitySubcomponentImpl
      implements ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
    /**
     * Refers to this same instance, so code written against the activity subcomponent can use this
     * field without a separate reference.
     */
    public final OnBoardingActivitySubcomponentImpl activitySubcomponent =
        this;

    public final AppComponentImpl appComponent;

    /**
     * Looked up by WelcomeFragment.class in the injector map built below, so the welcome fragment
     * is injected through this activity's subcomponent.
     */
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
     * Registered under LocationOnBoardingViewModel.class in buildViewModelFactory, despite the
     * OnBoarding factory type name.
     */
    public final OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory
        locationOnBoardingViewModelProvider;

    public final OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory
        cookiesOnBoardingViewModelProvider;

    public final OnBoardingScreenModule_ProvidesWelcomeViewModelFactory welcomeViewModelProvider;

    // Injector factories of the whole app plus the three onboarding fragments.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final DispatchingAndroidInjector<Object> buildAndroidInjector() {
      // The expected size of 42 matches the puts below: 39 app-wide entries plus 3 onboarding
      // fragments. Adding or removing an entry only changes sizing, not behaviour, but keeping the
      // count in step avoids a resize.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(42);
      AppComponentImpl appComponent = this.appComponent;
      // ImmutableMap rejects null values with a NullPointerException. Every provider read here
      // must already be set on the AppComponentImpl before this runs.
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
      // The key and the provider name differ here; the map uses the provider exactly as given for
      // SubscriptionFragment.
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
      // These three entries extend the app-wide set. A fragment class that already appears above
      // would make build() throw IllegalArgumentException for the duplicate key.
      builder.put(WelcomeFragment.class, this.welcomeFragmentFactory);
      builder.put(CookiesOnBoardingFragment.class, cookiesOnBoardingFragmentFactory);
      builder.put(LocationOnBoardingFragment.class, locationOnBoardingFragmentFactory);
      // Raw types are used because the values are factories of different subcomponent types under
      // one Class key space.
      ImmutableMap injectorFactories = builder.build();
      // The second map is for string-keyed injector factories. It is left empty, so lookups go
      // only by class.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, ImmutableMap.of());
    }

    /**
     * Each call returns a new ViewModelFactory over four entries: MainViewModel plus the three
     * onboarding view models. A view model class that is not listed cannot be resolved through
     * this factory. The raw Provider casts let differently typed providers share one map, and a
     * repeated key would make ImmutableMap.of throw.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ViewModelFactory buildViewModelFactory() {
      return new ViewModelFactory(
          ImmutableMap.of(
              MainViewModel.class, (Provider) appComponent.mainScreenModelFactoryProvider,
              LocationOnBoardingViewModel.class, (Provider) locationOnBoardingViewModelProvider,
              CookiesOnBoardingViewModel.class, (Provider) cookiesOnBoardingViewModelProvider,
              WelcomeViewModel.class, (Provider) welcomeViewModelProvider));
    }
  }

  /**
   * Injects LocationOnBoardingFragment using bindings from its enclosing onboarding activity
   * subcomponent.
   */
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

    /**
     * The injector is taken from the activity subcomponent, not the app component. That way,
     * anything this fragment injects in turn can still resolve the onboarding fragments. The
     * base-fragment members are set only after that: the ad helper first, then the view-model
     * factory.
     */
    @Override
    public void inject(LocationOnBoardingFragment fragment) {
      OnBoardingActivitySubcomponentImpl activitySubcomponent = this.onBoardingActivitySubcomponent;
      fragment.androidInjector = activitySubcomponent.buildAndroidInjector();
      BaseFragment_MembersInjector.injectAdHelper(
          fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, activitySubcomponent.buildViewModelFactory());
    }
  }

  /**
   * Injects CookiesOnBoardingFragment. It is the only onboarding fragment that also receives the
   * consent manager.
   */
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

    /**
     * The steps follow the same order as the other onboarding fragments, then the consent manager
     * is added last. The activity injector and the view-model factory are both new instances on
     * every inject call.
     */
    @Override
    public void inject(CookiesOnBoardingFragment fragment) {
      OnBoardingActivitySubcomponentImpl activitySubcomponent = this.onBoardingActivitySubcomponent;
      fragment.androidInjector = activitySubcomponent.buildAndroidInjector();
      AppComponentImpl appComponent = this.appComponent;
      BaseFragment_MembersInjector.injectAdHelper(
          fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, activitySubcomponent.buildViewModelFactory());
      CookiesOnBoardingFragment_MembersInjector.injectConsentManager(
          fragment, appComponent.consentManager.get());
    }
  }

  /**
   * Injects WelcomeFragment the same way as the location fragment, with no extra members.
   */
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
    public void inject(WelcomeFragment fragment) {
      OnBoardingActivitySubcomponentImpl activitySubcomponent = this.onBoardingActivitySubcomponent;
      fragment.androidInjector = activitySubcomponent.buildAndroidInjector();
      BaseFragment_MembersInjector.injectAdHelper(
          fragment, appComponent.adParameters.get());
      BaseFragment_MembersInjector.injectViewModelFactory(
          fragment, activitySubcomponent.buildViewModelFactory());
    }
  }

  /**
   * Subcomponent for StartupActivity. The constructor wires startup-only providers from the given
   * StartupScreenBuilder and from app-wide repositories.
   */
  public static final class StartupActivitySubcomponentImpl
      implements ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final StartupScreenBuilder_ProvidesDeviceConfigProviderFactory
        deviceConfigProviderFactory;

    public final StartupScreenBuilder_ProvidesStartupViewModelFactory startupViewModelProvider;

    public StartupActivitySubcomponentImpl(
        AppComponentImpl appComponent, StartupScreenBuilder startupScreenBuilder) {
      this.appComponent = appComponent;
      // Must be assigned before startupViewModelProvider because it is passed into that provider's
      // create call.
      deviceConfigProviderFactory =
          StartupScreenBuilder_ProvidesDeviceConfigProviderFactory.create(startupScreenBuilder);
      // Kept local because only the startup view-model provider uses it; it reads the app's user
      // preference provider.
      StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory splitRainSunTileMigrationFactory =
          StartupScreenBuilder_ProvidesSplitRainSunTileMigrationFactory.create(
              startupScreenBuilder, appComponent.userPreference);
      startupViewModelProvider =
          StartupScreenBuilder_ProvidesStartupViewModelFactory.create(
              startupScreenBuilder,
              deviceConfigProviderFactory,
              appComponent.userRepository,
              appComponent.placeRepository,
              appComponent.sharedPreferences,
              appComponent.forecastDataVariantProvider,
              appComponent.dispatcherProvider,
              splitRainSunTileMigrationFactory,
              appComponent.experimentExposureLoggerFactoryProvider);
    }

    /**
     * Uses the app-level injector, so anything this activity injects sees only app-wide factories
     * and none of the onboarding entries. The view-model factory covers exactly two classes,
     * MainViewModel and StartupViewModel; any other view model requested here is not in its map.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(StartupActivity activity) {
      AppComponentImpl appComponent = this.appComponent;
      activity.androidInjector = appComponent.androidInjector();
      StartupActivity_MembersInjector.injectViewModelFactory(
          activity,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class, (Provider) appComponent.mainScreenModelFactoryProvider,
                  StartupViewModel.class, (Provider) startupViewModelProvider)));
    }
  }

  /**
   * Subcomponent for PaywallActivity. Its view-model provider is built from the given
   * PaywallScreenBuilder together with app-wide offering, analytics and purchase-logging
   * providers.
   */
  public static final class PaywallActivitySubcomponentImpl
      implements ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final PaywallScreenBuilder_ProvidesPaywallViewModelFactory paywallViewModelProvider;

    public PaywallActivitySubcomponentImpl(
        AppComponentImpl appComponent, PaywallScreenBuilder paywallScreenBuilder) {
      this.appComponent = appComponent;
      paywallViewModelProvider =
          PaywallScreenBuilder_ProvidesPaywallViewModelFactory.create(
              paywallScreenBuilder,
              appComponent.paywallOfferingProviderFactory,
              appComponent.analyticsManager,
              appComponent.purchaseLoggerFactoryProvider);
    }

    /**
     * Same pattern as StartupActivity: an app-level injector and a two-entry view-model factory,
     * MainViewModel plus PaywallViewModel. The consent manager is set last.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(PaywallActivity activity) {
      AppComponentImpl appComponent = this.appComponent;
      activity.androidInjector = appComponent.androidInjector();
      PaywallActivity_MembersInjector.injectViewModelFactory(
          activity,
          new ViewModelFactory(
              ImmutableMap.of(
                  MainViewModel.class, (Provider) appComponent.mainScreenModelFactoryProvider,
                  PaywallViewModel.class, (Provider) paywallViewModelProvider)));
      PaywallActivity_MembersInjector.injectConsentManager(
          activity, appComponent.consentManager.get());
    }
  }

  /**
   * Creates the per-view subcomponent for WeatherAdviceCardView from the shared app component.
   */
  public static final class WeatherAdviceCardViewSubcomponentFactory
      implements WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView
              .WeatherAdviceCardViewSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WeatherAdviceCardViewSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The null check rejects a null view with a NullPointerException. Even so, the instance itself
     * is not handed to the subcomponent, which is built from the app component alone.
     */
    @Override
    public WeatherAdviceCardViewBuilder_BindWeatherAdviceCardView.WeatherAdviceCardViewSubcomponent
        create(
            WeatherAdviceCardView instance) {
      Preconditions.checkNotNull(instance);
      return new WeatherAdviceCardViewSubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for AdViewContainer. A null container is rejected, and a non-null one
   * is not stored.
   */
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
      return new AdViewContainerSubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for WolFirebaseMessagingService. The service instance is only
   * null-checked, never kept.
   */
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
            WolFirebaseMessagingService instance) {
      Preconditions.checkNotNull(instance);
      return new WolFirebaseMessagingServiceSubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for WidgetDayPartProvider. The same null-check-only rule applies to
   * the instance.
   */
  public static final class WidgetDayPartProviderSubcomponentFactory
      implements WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent
              .Factory {
    public final AppComponentImpl appComponent;

    public WidgetDayPartProviderSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WidgetBuilder_BindWidgetDayPartProvider.WidgetDayPartProviderSubcomponent create(
        WidgetDayPartProvider instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetDayPartProviderSubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for WidgetProvider. The instance is only null-checked.
   */
  public static final class WidgetProviderSubcomponentFactory
      implements WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WidgetProviderSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WidgetBuilder_BindWidgetProvider.WidgetProviderSubcomponent create(WidgetProvider instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetProviderSubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for WidgetConfigurationFragment.
   */
  public static final class WidgetConfigurationFragmentSubcomponentFactory
      implements WidgetBuilder_BindWidgetConfigurationFragment
              .WidgetConfigurationFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WidgetConfigurationFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call passes a new WidgetScreenBuilder, so no screen-builder state carries over between
     * two configuration fragments.
     */
    @Override
    public WidgetBuilder_BindWidgetConfigurationFragment.WidgetConfigurationFragmentSubcomponent
        create(
            WidgetConfigurationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetConfigurationFragmentSubcomponentImpl(appComponent, new WidgetScreenBuilder());
    }
  }

  /**
   * Creates the subcomponent for WidgetConfigurationActivity. Unlike the fragment, no screen
   * builder is passed.
   */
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
            WidgetConfigurationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetConfigurationActivitySubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for MyPlacesFragment.
   */
  public static final class MyPlacesFragmentSubcomponentFactory
      implements ActivityBuilder_BindMyPlacesFragment.MyPlacesFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public MyPlacesFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call passes a new MyPlacesScreenBuilder, so every MyPlacesFragment gets its own
     * builder.
     */
    @Override
    public ActivityBuilder_BindMyPlacesFragment.MyPlacesFragmentSubcomponent create(
        MyPlacesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyPlacesFragmentSubcomponentImpl(appComponent, new MyPlacesScreenBuilder());
    }
  }

  /**
   * Creates the subcomponent for WinterSportFragment from the app component only. A null fragment
   * is rejected.
   */
  public static final class WinterSportFragmentSubcomponentFactory
      implements ActivityBuilder_BindWinterSportFragment.WinterSportFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WinterSportFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindWinterSportFragment.WinterSportFragmentSubcomponent create(
        WinterSportFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WinterSportFragmentSubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for MigraineFragment from the app component only.
   */
  public static final class MigraineFragmentSubcomponentFactory
      implements ActivityBuilder_BindMigraineFragment.MigraineFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public MigraineFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindMigraineFragment.MigraineFragmentSubcomponent create(
        MigraineFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MigraineFragmentSubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for RheumaFragment from the app component only.
   */
  public static final class RheumaFragmentSubcomponentFactory
      implements ActivityBuilder_BindRheumaFragment.RheumaFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public RheumaFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindRheumaFragment.RheumaFragmentSubcomponent create(
        RheumaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RheumaFragmentSubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for HayFeverFragment from the app component only.
   */
  public static final class HayFeverFragmentSubcomponentFactory
      implements ActivityBuilder_BindHayFeverFragment.HayFeverFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public HayFeverFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHayFeverFragment.HayFeverFragmentSubcomponent create(
        HayFeverFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HayFeverFragmentSubcomponentImpl(appComponent);
    }
  }

  /**
   * Creates the subcomponent for HealthFragment from the app component only.
   */
  public static final class HealthFragmentSubcomponentFactory
      implements ActivityBuilder_BindHealthFragment.HealthFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public HealthFragmentSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHealthFragment.HealthFragmentSubcomponent create(
        HealthFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HealthFragmentSubcomponentImpl(appComponent);
    }
  }
}
