package com.ixtafen.weeronline.injection;
import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.ads.events.InterstitialAdEvents;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialAdControllerFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialAdDispatcherFactory;
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdBuilder_ProvideInterstitialAdShownRecorderFactory;
import com.ixtafen.weeronline.cache.LocalCache;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility;
import com.ixtafen.weeronline.navigation.Navigation;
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
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphMainFragment;
import com.ixtafen.weeronline.screen.details.sun.SunFragment;
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysFragment;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksFragment;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment;
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragment;
import com.ixtafen.weeronline.screen.main.MainActivity;
import com.ixtafen.weeronline.screen.main.MainActivity_MembersInjector;
import com.ixtafen.weeronline.screen.main.MainFragment;
import com.ixtafen.weeronline.screen.main.MainModule_ProvidesPremiumCancelledViewModelHandlerFactory;
import com.ixtafen.weeronline.screen.main.MainScreenBuilder_BindMainFragment;
import com.ixtafen.weeronline.screen.main.MainViewModel;
import com.ixtafen.weeronline.screen.main.city.CityFragment;
import com.ixtafen.weeronline.screen.main.city.CityScreenBuilder_BindCityFragment;
import com.ixtafen.weeronline.screen.main.city.CityScreenBuilder_BindRadarCardView;
import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView;
import com.ixtafen.weeronline.screen.main.city.card.WeatherAdviceCardView;
import com.ixtafen.weeronline.screen.main.menu.MenuFragment;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenBuilder_BindMenuFragment;
import com.ixtafen.weeronline.screen.main.menu.about.AboutFragment;
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.faq.FaqFragment;
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsFragment;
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
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsScreenBuilder_ProvideTileSettingsNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment;
import com.ixtafen.weeronline.screen.main.news.NewsFragment;
import com.ixtafen.weeronline.screen.main.news.NewsScreenBuilder_BindNewsFragment;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeScreenBuilder;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeUseCasesFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeViewModel;
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment;
import com.ixtafen.weeronline.screen.main.review.ReviewScreenBuilder_BindReviewDialogFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity;
import com.ixtafen.weeronline.screen.promo.PromoFragment;
import com.ixtafen.weeronline.screen.promo.PromoFragment_MembersInjector;
import com.ixtafen.weeronline.screen.promo.PromoScreenBuilder;
import com.ixtafen.weeronline.screen.promo.PromoScreenBuilder_ProvidesPromoViewModelFactory;
import com.ixtafen.weeronline.screen.promo.PromoViewModel;
import com.ixtafen.weeronline.screen.search.SearchFragment;
import com.ixtafen.weeronline.screen.search.SearchScreenBuilder;
import com.ixtafen.weeronline.screen.search.SearchScreenBuilder_ProvidesSearchViewModelFactory;
import com.ixtafen.weeronline.screen.search.SearchViewModel;
import com.ixtafen.weeronline.screen.startup.StartupActivity;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.support.app.ViewModelFactory;
import com.ixtafen.weeronline.support.email.EmailHelperBuilder;
import com.ixtafen.weeronline.support.email.EmailHelperBuilder_ProvidesEmailHelperFactory;
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledViewModel;
import com.ixtafen.weeronline.widget.WidgetConfigurationActivity;
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment;
import com.ixtafen.weeronline.widget.WidgetDayPartProvider;
import com.ixtafen.weeronline.widget.WidgetProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import collect.CoroutineLaunchBlock;
import collect.MapBuilder;

import java.util.Map;

/**
 * Holds one implementation class per screen subcomponent. Each holds the app component it was
 * created from, and screens opened inside MainActivity also hold that activity's subcomponent.
 */
public final class DaggerAppComponent {

  /**
   * Builds the tile-settings view-model provider once per subcomponent. That provider needs the
   * user repository, the navigation use case and analytics.
   */
  public static final class TileSettingsFragmentSubcomponentImpl implements ActivityBuilder_BindTileSettingsFragment.TileSettingsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory tileSettingsStateViewModelProvider;

    public TileSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        TileSettingsScreenBuilder tileSettingsScreenBuilderParam) {
      this.appComponent = appComponent;
      // The navigation use case is built from the same screen builder argument as the view-model
      // provider, so both share one module instance. Nothing is created until the provider's get
      // is called.
      this.tileSettingsStateViewModelProvider = TileSettingsScreenBuilder_ProvidesPreferencesViewModelFactory.create(tileSettingsScreenBuilderParam, appComponent.provideUserRepositoryProvider, TileSettingsScreenBuilder_ProvideTileSettingsNavigationUseCaseFactory.create(tileSettingsScreenBuilderParam, appComponent.navigationProvider), appComponent.analyticsManagerProvider);
    }
  }

  /**
   * Subcomponent for SubscriptionFragment. It injects an app-level injector, ad parameters, a
   * two-entry view-model factory and a consent manager.
   */
  public static final class SubscriptionFragmentSubcomponentImpl implements ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final SubscriptionScreenBuilder_ProvidesSubscriptionViewModelFactory providesSubscriptionViewModelProvider;

    @Override
    public void inject(SubscriptionFragment fragment) {
      // This injector comes from appComponent, not from MainActivity's subcomponent, so it only
      // holds the entries that the app component itself supplies.
      fragment.androidInjector = appComponent.dispatchingAndroidInjectorOfObject();
      // A fresh ad-parameters value is taken from the provider on each inject call.
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.getAdParametersProvider.get());
      // This factory is keyed only by MainViewModel and SubscriptionViewModel, so the fragment can
      // ask only for those two classes. MapBuilder.of takes alternating key and provider
      // arguments.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, SubscriptionViewModel.class, providesSubscriptionViewModelProvider)));
      SubscriptionFragment_MembersInjector.injectConsentManager(fragment, appComponent.consentManagerProvider.get());
    }

    public SubscriptionFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SubscriptionScreenBuilder subscriptionScreenBuilderParam) {
      this.appComponent = appComponent;
      // The view-model provider is composed once per subcomponent. The repositories, IAP status
      // and loggers are resolved only when a view model is requested.
      this.providesSubscriptionViewModelProvider = SubscriptionScreenBuilder_ProvidesSubscriptionViewModelFactory.create(subscriptionScreenBuilderParam, appComponent.provideUserRepositoryProvider, appComponent.iAPStatusProvider, appComponent.subscriptionDataProvider, appComponent.providePurchaseLoggerProvider, appComponent.analyticsManagerProvider);
    }
  }

  /**
   * Subcomponent for SearchFragment. Its view model draws on place repository, current location
   * and analytics providers.
   */
  public static final class SearchFragmentSubcomponentImpl implements ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final SearchScreenBuilder_ProvidesSearchViewModelFactory providesSearchViewModelProvider;

    @Override
    public void inject(SearchFragment fragment) {
      fragment.androidInjector = appComponent.dispatchingAndroidInjectorOfObject();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.getAdParametersProvider.get());
      // Only MainViewModel and SearchViewModel are keyed in this factory.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, SearchViewModel.class, providesSearchViewModelProvider)));
    }

    public SearchFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SearchScreenBuilder searchScreenBuilderParam) {
      this.appComponent = appComponent;
      this.providesSearchViewModelProvider = SearchScreenBuilder_ProvidesSearchViewModelFactory.create(searchScreenBuilderParam, appComponent.providePlaceRepositoryProvider, appComponent.userCurrentLocationProvider, appComponent.analyticsManagerProvider);
    }
  }

  /**
   * Subcomponent for PriceIncreaseNoticeFragment. It needs no appComponent injector, only the
   * view-model factory.
   */
  public static final class PriceIncreaseNoticeFragmentSubcomponentImpl implements ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory providesPriceIncreaseNoticeViewModelProvider;

    @Override
    public void inject(PriceIncreaseNoticeFragment fragment) {
      // Unlike the Subscription, Search and Blank fragments, this fragment receives only a
      // ViewModelFactory. No androidInjector or ad helper is set here.
      PriceIncreaseNoticeFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, PriceIncreaseNoticeViewModel.class, providesPriceIncreaseNoticeViewModelProvider)));
    }

    public PriceIncreaseNoticeFragmentSubcomponentImpl(AppComponentImpl appComponent,
        PriceIncreaseNoticeScreenBuilder priceIncreaseNoticeScreenBuilderParam) {
      this.appComponent = appComponent;
      // The use-case provider is nested inside the view-model provider, and both are built from
      // the same priceIncreaseNoticeScreenBuilderParam.
      this.providesPriceIncreaseNoticeViewModelProvider = PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory.create(priceIncreaseNoticeScreenBuilderParam, PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeUseCasesFactory.create(priceIncreaseNoticeScreenBuilderParam, appComponent.getPriceIncreaseNoticeUseCaseFactoryProvider, appComponent.markPriceIncreaseNoticeShownUseCaseFactoryProvider), appComponent.priceIncreaseNoticeTrackerFactoryProvider, appComponent.navigatorFactoryProvider);
    }
  }

  /**
   * Subcomponent for PromoFragment. Besides the view-model factory, it injects a rain-graph state
   * builder and a rain-tile header selector, both resolved on each inject.
   */
  public static final class PromoFragmentSubcomponentImpl implements ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final PromoScreenBuilder_ProvidesPromoViewModelFactory providesPromoViewModelProvider;

    @Override
    public void inject(PromoFragment fragment) {
      // Only MainViewModel and PromoViewModel are keyed here. As in the price-increase fragment,
      // no androidInjector or ad helper is set.
      PromoFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, PromoViewModel.class, providesPromoViewModelProvider)));
      PromoFragment_MembersInjector.injectRainGraphStateBuilder(fragment, appComponent.rainGraphStateBuilderProvider.get());
      PromoFragment_MembersInjector.injectRainTileHeaderSelector(fragment, appComponent.rainTileHeaderSelectorProvider.get());
    }

    public PromoFragmentSubcomponentImpl(AppComponentImpl appComponent,
        PromoScreenBuilder promoScreenBuilderParam) {
      this.appComponent = appComponent;
      this.providesPromoViewModelProvider = PromoScreenBuilder_ProvidesPromoViewModelFactory.create(promoScreenBuilderParam, appComponent.provideUserRepositoryProvider, appComponent.analyticsManagerProvider);
    }
  }

  /**
   * Subcomponent for BlankFragment. It keeps no providers of its own, so everything comes from
   * appComponent.
   */
  public static final class BlankFragmentSubcomponentImpl implements ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    @Override
    public void inject(BlankFragment fragment) {
      fragment.androidInjector = appComponent.dispatchingAndroidInjectorOfObject();
      BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.getAdParametersProvider.get());
      // This uses the app component's shared factory instead of a two-entry map, because
      // BlankFragment has no screen-specific view model of its own.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
    }

    public BlankFragmentSubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Activity-level subcomponent for MainActivity. It owns the factories for the fragments and
   * views that live inside that activity.
   */
  public static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * The anonymous Provider classes below need this outer instance, because inside them "this"
     * means the Provider itself. A field initializer runs before the constructor body, so the
     * field is already set when the providers are created.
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
    public void inject(MainActivity activity) {
      // The same kind of injector is passed twice, once as androidInjector and once as the view
      // injector. Each call builds its own instance, so the two are separate objects backed by
      // equal maps.
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(activity, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(activity, appComponent.viewModelFactory());
      MainActivity_MembersInjector.injectAnalyticsManager(activity, appComponent.analyticsManagerProvider.get());
      // The router is built from the navigation instance current at injection time.
      Navigation navigation = appComponent.navigationProvider.get();
      MainActivity_MembersInjector.injectRouter(activity, AppModule_ProvideRouterFactory.provideRouter(appComponent.appModule, navigation));
      InterstitialAdEvents events = appComponent.interstitialAdEventsProvider.get();
      AdParameters parameters = appComponent.getAdParametersProvider.get();
      InterstitialAdVisibility visibility = appComponent.interstitialAdVisibilityProvider.get();
      InterstitialAdBuilder adBuilder = appComponent.interstitialAdBuilder;
      // The chain is built inside out. The shown recorder takes the visibility, the controller
      // takes the ad parameters and that recorder, and the dispatcher takes the events and that
      // controller. All four inputs are fetched above before the chain is built.
      MainActivity_MembersInjector.injectAdDispatcher(activity, InterstitialAdBuilder_ProvideInterstitialAdDispatcherFactory.provideInterstitialAdDispatcher(adBuilder, events, InterstitialAdBuilder_ProvideInterstitialAdControllerFactory.provideInterstitialAdController(adBuilder, parameters, InterstitialAdBuilder_ProvideInterstitialAdShownRecorderFactory.provideInterstitialAdShownRecorder(adBuilder, visibility))));
      MainActivity_MembersInjector.injectConsentManager(activity, appComponent.consentManagerProvider.get());
    }

    public MainActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      // Each get returns a new factory that is tied to this activity subcomponent. Nothing is
      // cached between calls.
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

    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector and a new map are built on every call. Callers that keep the result get a
      // snapshot of the providers, and those providers create a fresh factory on each get.
      return new DispatchingAndroidInjector<Object>(getMapOfClassOfAndProviderOfFactoryOf(), CoroutineLaunchBlock.EMPTY);
    }

    // Maps every injectable class to the factory of its subcomponent.
    public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 46 matches the puts below: 39 factories held by the app component plus the
      // 7 that only this activity subcomponent owns. Adding or removing a binding here should keep
      // this count in step with the number of puts.
      MapBuilder.Builder builder = MapBuilder.builder(46);
      builder.put(PaywallActivity.class, appComponent.paywallActivitySubcomponentFactoryProvider);
      builder.put(StartupActivity.class, appComponent.startupActivitySubcomponentFactoryProvider);
      builder.put(OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactoryProvider);
      builder.put(SubscriptionPushActivity.class, appComponent.subscriptionPushActivitySubcomponentFactoryProvider);
      builder.put(MainActivity.class, appComponent.mainActivitySubcomponentFactoryProvider);
      builder.put(BlankFragment.class, appComponent.blankFragmentSubcomponentFactoryProvider);
      builder.put(PromoFragment.class, appComponent.promoFragmentSubcomponentFactoryProvider);
      builder.put(PriceIncreaseNoticeFragment.class, appComponent.priceIncreaseNoticeFragmentSubcomponentFactoryProvider);
      builder.put(SearchFragment.class, appComponent.searchFragmentSubcomponentFactoryProvider);
      // The SubscriptionFragment key is paired with the remove-ads provider. This matches the
      // ActivityBuilder_BindRemoveAdsFragment interface that SubscriptionFragmentSubcomponentImpl
      // implements.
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
      builder.put(AdViewContainer.class, appComponent.adViewContainerFactoryProvider);
      builder.put(WeatherAdviceCardView.class, appComponent.weatherAdviceCardViewSubcomponentFactoryProvider);
      // From here on the factories come from this activity subcomponent, not from appComponent.
      // MainFragment, CityFragment, RainRadarCardView, NewsFragment, MenuFragment,
      // ReviewDialogFragment and PremiumCancelledDialogFragment can only be resolved through an
      // injector built by this method.
      builder.put(MainFragment.class, this.mainFragmentSubcomponentFactoryProvider);
      builder.put(CityFragment.class, cityFragmentSubcomponentFactoryProvider);
      builder.put(RainRadarCardView.class, rainRadarCardViewSubcomponentFactoryProvider);
      builder.put(NewsFragment.class, newsFragmentSubcomponentFactoryProvider);
      builder.put(MenuFragment.class, menuFragmentSubcomponentFactoryProvider);
      builder.put(ReviewDialogFragment.class, reviewDialogFragmentSubcomponentFactoryProvider);
      builder.put(PremiumCancelledDialogFragment.class, premiumCancelledDialogFragmentSubcomponentFactoryProvider);
      return builder.build(true);
    }
  }

  /**
   * Needs both the app component and MainActivity's subcomponent, since its injector must see the
   * activity-level bindings.
   */
  public static final class PremiumCancelledDialogFragmentSubcomponentImpl implements PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory providesPremiumCancelledViewModelProvider;

    @Override
    public void inject(PremiumCancelledDialogFragment fragment) {
      // This fragment takes MainActivity's injector rather than appComponent's. Its children can
      // therefore resolve the seven activity-level bindings as well as the app-level ones.
      fragment.androidInjector = mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject();
      // Only MainViewModel and PremiumCancelledViewModel are keyed here.
      PremiumCancelledDialogFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, PremiumCancelledViewModel.class, providesPremiumCancelledViewModelProvider)));
      LocalCache cache = appComponent.provideLocalCacheProvider.get();
      IAPStatus status = appComponent.iAPStatusProvider.get();
      // A display handler is built on each inject from the cache and IAP status current at that
      // moment, through the main module.
      PremiumCancelledDialogFragment_MembersInjector.injectPremiumCancelledDialogDisplayHandler(fragment, MainModule_ProvidesPremiumCancelledViewModelHandlerFactory.providesPremiumCancelledViewModelHandler(appComponent.mainModule, cache, status));
    }

    public PremiumCancelledDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PremiumCancelledDialogModule premiumCancelledDialogModuleParam,
        EmailHelperBuilder emailHelperBuilderParam) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // The email helper provider exists only inside this view-model provider.
      // emailHelperBuilderParam is used nowhere else, and the whole chain is composed once per
      // subcomponent.
      this.providesPremiumCancelledViewModelProvider = PremiumCancelledDialogModule_ProvidesPremiumCancelledViewModelFactory.create(premiumCancelledDialogModuleParam, EmailHelperBuilder_ProvidesEmailHelperFactory.create(emailHelperBuilderParam, appComponent.providePlaceRepositoryProvider, appComponent.provideUserRepositoryProvider, appComponent.userCurrentLocationProvider, appComponent.providesIapClientProvider, appComponent.userDispatcherProvider, appComponent.firebaseSupportDataProvider));
    }
  }

  public static final class ReviewDialogFragmentSubcomponentImpl implements ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
  }
}
