package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.MainFragment;
import com.ixtafen.weeronline.screen.main.MainFragment_MembersInjector;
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
import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView;
import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.MenuFragment;
import com.ixtafen.weeronline.screen.main.menu.MenuFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenBuilder_BindMenuFragment;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenModule;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenModule_ProvideMenuNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenModule_ProvidesMenuViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.MenuViewModel;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity_MembersInjector;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushScreenBuilder_ProvidesSubscriptionPushViewModelFactory;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushViewModel;
import com.ixtafen.weeronline.screen.main.news.NewsFragment;
import com.ixtafen.weeronline.screen.main.news.NewsModule;
import com.ixtafen.weeronline.screen.main.news.NewsModule_ProvideNewsNavigationUseCaseFactory;
import com.ixtafen.weeronline.screen.main.news.NewsModule_ProvidesLocaleProviderFactory;
import com.ixtafen.weeronline.screen.main.news.NewsModule_ProvidesNewsViewModelFactory;
import com.ixtafen.weeronline.screen.main.news.NewsScreenBuilder_BindNewsFragment;
import com.ixtafen.weeronline.screen.main.news.NewsViewModel;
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
import com.ixtafen.weeronline.screen.radar.RadarModule;
import com.ixtafen.weeronline.screen.radar.RadarModule_ProvidesRadarViewModelFactory;
import com.ixtafen.weeronline.screen.radar.RadarViewModel;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapModule;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapModule_ProvidesWeatherMapViewModelFactory;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.support.app.ViewModelFactory;
import com.ixtafen.weeronline.support.email.EmailHelperBuilder;
import com.ixtafen.weeronline.support.email.EmailHelperBuilder_ProvidesEmailHelperFactory;
import dagger.internal.Provider;
import util.MapBuilder;

// Dagger component; the nested subcomponents wire the screens' fragments, views and activities.
public final class DaggerAppComponent {
  public static final class ReviewDialogFragmentSubcomponentImpl implements ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final ReviewScreenModule_ProvidesReviewViewModelFactory providesReviewViewModelProvider;

    @Override
    public void inject(ReviewDialogFragment instance) {
      // Child components are dispatched through the main activity's injector, so fragments
      // attached below this one resolve against the main screen bindings.
      instance.androidInjector = mainActivitySubcomponentImpl.dispatchingAndroidInjector();
      // Uses the ReviewDialogFragment injector rather than the BaseFragment one, and injects no ad
      // helper.
      ReviewDialogFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, ReviewViewModel.class, providesReviewViewModelProvider)));
    }

    /**
     * The email helper builder is only used while this constructor runs; only the review view
     * model provider built from it is kept.
     */
    public ReviewDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ReviewScreenModule reviewScreenModuleParam,
        EmailHelperBuilder emailHelperBuilderParam) {
      this.appComponent = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // The email helper factory is created inline and passed only to the review view model
      // provider, so no other binding here shares it.
      this.providesReviewViewModelProvider = ReviewScreenModule_ProvidesReviewViewModelFactory.create(reviewScreenModuleParam, appComponentImpl.userRepository, EmailHelperBuilder_ProvidesEmailHelperFactory.create(emailHelperBuilderParam, appComponentImpl.placeRepository, appComponentImpl.userRepository, appComponentImpl.userCurrentLocation, appComponentImpl.weeronlineIapClientProvider, appComponentImpl.dispatcherProvider, appComponentImpl.firebaseSupportDataProvider), appComponentImpl.analyticsManager);
    }
  }

  public static final class MenuFragmentSubcomponentImpl implements MenuScreenBuilder_BindMenuFragment.MenuFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final MenuScreenModule_ProvidesMenuViewModelFactory providesMenuViewModelProvider;

    @Override
    public void inject(MenuFragment instance) {
      instance.androidInjector = mainActivitySubcomponentImpl.dispatchingAndroidInjector();
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponent.adParametersProvider.get());
      // Same two-entry map shape as the other screens: the shared MainViewModel plus this screen's
      // own view model.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, MenuViewModel.class, providesMenuViewModelProvider)));
      // Runs after the BaseFragment members, so the ad helper and view model factory are already
      // set when the consent manager is injected.
      MenuFragment_MembersInjector.injectConsentManager(instance, appComponent.consentManagerProvider.get());
    }

    public MenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MenuScreenModule menuScreenModuleParam) {
      this.appComponent = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // The navigation use case factory is built inline from the app-wide navigation and passed
      // only to this view model provider.
      this.providesMenuViewModelProvider = MenuScreenModule_ProvidesMenuViewModelFactory.create(menuScreenModuleParam, appComponentImpl.iapStatus, MenuScreenModule_ProvideMenuNavigationUseCaseFactory.create(menuScreenModuleParam, appComponentImpl.navigation), appComponentImpl.settingsUserPropertiesSetterFactoryProvider, appComponentImpl.analyticsManager);
    }
  }

  public static final class NewsFragmentSubcomponentImpl implements NewsScreenBuilder_BindNewsFragment.NewsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final NewsModule_ProvideNewsNavigationUseCaseFactory provideNewsNavigationUseCaseProvider;

    public final NewsModule_ProvidesNewsViewModelFactory providesNewsViewModelProvider;

    @Override
    public void inject(NewsFragment instance) {
      instance.androidInjector = mainActivitySubcomponentImpl.dispatchingAndroidInjector();
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponent.adParametersProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, NewsViewModel.class, providesNewsViewModelProvider)));
    }

    public NewsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, NewsModule newsModuleParam) {
      this.appComponent = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // Must be assigned before the next line, which reads this field; if the two were swapped,
      // the view model factory would receive null as its navigation use case.
      this.provideNewsNavigationUseCaseProvider = NewsModule_ProvideNewsNavigationUseCaseFactory.create(newsModuleParam, appComponentImpl.navigation);
      // The locale provider factory is created inline from the news module, so the view model
      // reads locale through that module.
      this.providesNewsViewModelProvider = NewsModule_ProvidesNewsViewModelFactory.create(newsModuleParam, appComponentImpl.newsRepository, appComponentImpl.iapStatus, appComponentImpl.newsBadgeCountHelperProvider, appComponentImpl.newsSelectedTagProvider, provideNewsNavigationUseCaseProvider, NewsModule_ProvidesLocaleProviderFactory.create(newsModuleParam), appComponentImpl.analyticsManager);
    }
  }

  public static final class RainRadarCardViewSubcomponentImpl implements CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent {
    public final AppComponentImpl appComponent;

    public final RadarModule_ProvidesRadarViewModelFactory providesRadarViewModelProvider;

    public final WeatherMapModule_ProvidesWeatherMapViewModelFactory providesWeatherMapViewModelProvider;

    /**
     * A card view, not a fragment: it gets no android injector and no ad helper, only a view model
     * factory.
     */
    @Override
    public void inject(RainRadarCardView instance) {
      // Three-entry map: the shared MainViewModel plus the radar and weather map view models, so
      // the card can obtain either of its own models.
      RainRadarCardView_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, RadarViewModel.class, providesRadarViewModelProvider, WeatherMapViewModel.class, providesWeatherMapViewModelProvider)));
    }

    public RainRadarCardViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        RadarModule radarModuleParam, WeatherMapModule weatherMapModuleParam) {
      this.appComponent = appComponentImpl;
      // Radar and weather map models both read currentViewedPlace, so both follow the same place
      // source.
      this.providesRadarViewModelProvider = RadarModule_ProvidesRadarViewModelFactory.create(radarModuleParam, appComponentImpl.precipitationRepository, appComponentImpl.currentViewedPlace, appComponentImpl.appContext, appComponentImpl.analyticsManager);
      this.providesWeatherMapViewModelProvider = WeatherMapModule_ProvidesWeatherMapViewModelFactory.create(weatherMapModuleParam, appComponentImpl.forecastRepository, appComponentImpl.currentViewedPlace, appComponentImpl.analyticsManager);
    }
  }

  public static final class CityFragmentSubcomponentImpl implements CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public final CityScreenModule_ProvideCityRepositoriesFactory provideCityRepositoriesProvider;

    public final CityScreenModule_ProvideCityViewModelFactory providesCityViewModelProvider;

    @Override
    public void inject(CityFragment instance) {
      instance.androidInjector = mainActivitySubcomponentImpl.dispatchingAndroidInjector();
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponent.adParametersProvider.get());
      // Each injection builds a fresh factory around the providers created in this subcomponent's
      // constructor.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, CityViewModel.class, providesCityViewModelProvider)));
      CityFragment_MembersInjector.injectRainGraphStateBuilder(instance, appComponent.rainGraphStateBuilderProvider.get());
      // The toaster is built on every injection from the app module and the toast controller that
      // the provider returns.
      CityFragment_MembersInjector.injectToaster(instance, AppModule_ProvidesToasterFactory.providesToaster(appComponent.appModule, appComponent.toastControllerProvider.get()));
      CityFragment_MembersInjector.injectSunGraphStateBuilder(instance, appComponent.sunGraphStateBuilderProvider.get());
      CityFragment_MembersInjector.injectRainTileHeaderSelector(instance, appComponent.rainTileHeaderSelectorProvider.get());
      CityFragment_MembersInjector.injectSunTileHeaderSelector(instance, appComponent.sunTileHeaderSelectorProvider.get());
    }

    public CityFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CityScreenModule cityScreenModuleParam) {
      this.appComponent = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      // Must be assigned before providesCityViewModelProvider, which takes this field as its
      // repositories source.
      this.provideCityRepositoriesProvider = CityScreenModule_ProvideCityRepositoriesFactory.create(cityScreenModuleParam, appComponentImpl.placeRepository, appComponentImpl.userRepository);
      // The navigation use case is built inline from navigation, the bottom menu index handler and
      // the selected news tag provider, and is passed only to this view model provider.
      this.providesCityViewModelProvider = CityScreenModule_ProvideCityViewModelFactory.create(cityScreenModuleParam, provideCityRepositoriesProvider, appComponentImpl.dispatcherProvider, CityScreenModule_ProvideCityNavigationUseCaseFactory.create(cityScreenModuleParam, appComponentImpl.navigation, appComponentImpl.homeBottomMenuIndexHandler, appComponentImpl.newsSelectedTagProvider), appComponentImpl.interstitialGatewayFactoryProvider, appComponentImpl.analyticsManager);
    }
  }

  public static final class MainFragmentSubcomponentImpl implements MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    @Override
    public void inject(MainFragment instance) {
      instance.androidInjector = mainActivitySubcomponentImpl.dispatchingAndroidInjector();
      BaseFragment_MembersInjector.injectAdHelper(instance, appComponent.adParametersProvider.get());
      // Unlike the other fragments, takes the app component's view model factory instead of
      // building a map with a screen-specific entry.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      MainFragment_MembersInjector.injectConsentManager(instance, appComponent.consentManagerProvider.get());
      MainFragment_MembersInjector.injectToastController(instance, appComponent.toastControllerProvider.get());
      // The toast controller and anchor state are injected separately from the toaster given to
      // CityFragment.
      MainFragment_MembersInjector.injectToastAnchorState(instance, appComponent.toastAnchorStateProvider.get());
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
    public void inject(SubscriptionPushActivity instance) {
      // Takes the injector from the app component because this activity's subcomponent is built
      // from the app component alone and holds no main activity subcomponent.
      instance.androidInjector = appComponent.androidInjector();
      SubscriptionPushActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.of(MainViewModel.class, appComponent.mainScreenModelFactoryProvider, SubscriptionPushViewModel.class, providesSubscriptionPushViewModelProvider)));
    }

    public SubscriptionPushActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionPushScreenBuilder subscriptionPushScreenBuilderParam) {
      this.appComponent = appComponentImpl;
      // The provider is built once per subcomponent; injection only wraps it in a new factory.
      this.providesSubscriptionPushViewModelProvider = SubscriptionPushScreenBuilder_ProvidesSubscriptionPushViewModelFactory.create(subscriptionPushScreenBuilderParam, appComponentImpl.userRepository, appComponentImpl.weeronlineIapClientProvider);
    }
  }

  public static final class OnBoardingActivitySubcomponentImpl implements ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
    /**
     * Inside the anonymous Providers below, `this` means the Provider, so this field is how their
     * get() methods pass the enclosing activity subcomponent to each fragment factory.
     */
    public final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponent;

    public final Provider<OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

    public final Provider<OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent.Factory> cookiesOnBoardingFragmentSubcomponentFactoryProvider;

    public final Provider<OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent.Factory> locationOnBoardingFragmentSubcomponentFactoryProvider;

    public final OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory providesOnBoardingViewModelProvider;

    public final OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory providesCookiesOnBoardingViewModelProvider;

    public final OnBoardingScreenModule_ProvidesWelcomeViewModelFactory providesWelcomeViewModelProvider;

    @Override
    public void inject(OnBoardingActivity instance) {
      // Uses this activity's own dispatching injector rather than the main activity's, so
      // onboarding fragments are looked up among the factories this subcomponent registers.
      instance.androidInjector = dispatchingAndroidInjector();
      // The router is created on every injection from the navigation object that the provider
      // returns.
      OnBoardingActivity_MembersInjector.injectRouter(instance, AppModule_ProvideRouterFactory.provideRouter(appComponent.appModule, appComponent.navigation.get()));
    }

    public OnBoardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnBoardingScreenModule onBoardingScreenModuleParam) {
      this.appComponent = appComponentImpl;
      // Each get() returns a new factory; nothing here caches it between calls.
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(appComponent, onBoardingActivitySubcomponentImpl);
        }
      };
      this.cookiesOnBoardingFragmentSubcomponentFactoryProvider = new Provider<OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent.Factory get() {
          return new CookiesOnBoardingFragmentSubcomponentFactory(appComponent, onBoardingActivitySubcomponentImpl);
        }
      };
      this.locationOnBoardingFragmentSubcomponentFactoryProvider = new Provider<OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent.Factory>() {
        @Override
        public OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent.Factory get() {
          return new LocationOnBoardingFragmentSubcomponentFactory(appComponent, onBoardingActivitySubcomponentImpl);
        }
      };
      // These view model providers are built once per activity subcomponent. inject() does not
      // read them; they are held on the subcomponent instance that the fragment factories above
      // receive.
      this.providesOnBoardingViewModelProvider = OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory.create(onBoardingScreenModuleParam, appComponentImpl.locationPermissionHelper, appComponentImpl.userRepository, OnBoardingScreenModule_ProvideLocationOnBoardingNavigationUseCaseFactory.create(onBoardingScreenModuleParam, appComponentImpl.navigation), appComponentImpl.userCurrentLocation, appComponentImpl.analyticsManager);
      this.providesCookiesOnBoardingViewModelProvider = OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory.create(onBoardingScreenModuleParam, OnBoardingScreenModule_ProvideCookiesOnBoardingNavigationUseCaseFactory.create(onBoardingScreenModuleParam, appComponentImpl.navigation), appComponentImpl.analyticsManager);
      this.providesWelcomeViewModelProvider = OnBoardingScreenModule_ProvidesWelcomeViewModelFactory.create(onBoardingScreenModuleParam, OnBoardingScreenModule_ProvideWelcomeNavigationUseCaseFactory.create(onBoardingScreenModuleParam, appComponentImpl.navigation), appComponentImpl.analyticsManager);
    }
  }
}
