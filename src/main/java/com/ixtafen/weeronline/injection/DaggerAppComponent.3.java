package com.ixtafen.weeronline.injection;
import com.ixtafen.weeronline.ads.AdViewContainer;
import com.ixtafen.weeronline.branded.cinema.CinemaBuilder;
import com.ixtafen.weeronline.branded.cinema.CinemaBuilder_ProvidesCinemaRepositoryFactory;
import com.ixtafen.weeronline.branded.cinema.CinemaBuilder_ProvidesVueApiFactory;
import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.paywall.PaywallActivity;
import com.ixtafen.weeronline.pushnotif.WolFirebaseMessagingService;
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
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphMainFragment;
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
import com.ixtafen.weeronline.screen.main.MainActivity;
import com.ixtafen.weeronline.screen.main.MainViewModel;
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
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment_MembersInjector;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesScreenBuilder;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory;
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity;
import com.ixtafen.weeronline.screen.promo.PromoFragment;
import com.ixtafen.weeronline.screen.search.SearchFragment;
import com.ixtafen.weeronline.screen.startup.StartupActivity;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.support.app.ViewModelFactory;
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesViewModel;
import com.ixtafen.weeronline.widget.WidgetConfigurationActivity;
import com.ixtafen.weeronline.widget.WidgetConfigurationActivity_MembersInjector;
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment;
import com.ixtafen.weeronline.widget.WidgetDayPartProvider;
import com.ixtafen.weeronline.widget.WidgetProvider;
import com.ixtafen.weeronline.widget.WidgetScreenBuilder;
import com.ixtafen.weeronline.widget.WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory;
import com.ixtafen.weeronline.widget.WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import ga.M0_2;
import ga.Q_2;

/**
 * Holds the per-screen subcomponents of the app component. Each one keeps the AppComponentImpl it
 * came from and takes shared bindings from it. Screen-specific factories are built once in its
 * constructor and reused on every inject call.
 */
public final class DaggerAppComponent {

    /**
     * The widget configuration view model factory is built once per subcomponent. The navigation
     * use case factory wraps the shared navigation provider, not a fetched Navigation, so it is
     * only an input to that factory.
     */
    public static final class WidgetConfigurationFragmentSubcomponentImpl
            implements WidgetBuilder_BindWidgetConfigurationFragment.WidgetConfigurationFragmentSubcomponent {
        public final AppComponentImpl appComponent;
        public final WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory widgetConfigurationViewModelFactory;

        public WidgetConfigurationFragmentSubcomponentImpl(AppComponentImpl appComponent, WidgetScreenBuilder builder) {
            this.appComponent = appComponent;
            WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory factory = WidgetScreenBuilder_ProvideWidgetConfigurationNavigationUseCaseFactory.create(builder,
                    appComponent.navigation);
            widgetConfigurationViewModelFactory = WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory.create(builder, appComponent.locationPermissionHelper, appComponent.userCurrentLocation, appComponent.widgetRepository, appComponent.dispatcherProvider,
                    factory, appComponent.analyticsManager);
        }
    }

    public static final class WidgetConfigurationActivitySubcomponentImpl
            implements WidgetBuilder_BindWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent {
        public final AppComponentImpl appComponent;

        @Override
        public void inject(WidgetConfigurationActivity activity) {
            AppComponentImpl appComponent = this.appComponent;
            // The activity gets the app-wide injector, so anything injected through it later is
            // looked up among the app component's factories.
            activity.androidInjector = appComponent.androidInjector();
            // Navigation is fetched on each inject and handed to provideRouter, so the router is
            // built from whatever the provider returns at that moment.
            Navigation navigation = appComponent.navigation.get();
            WidgetConfigurationActivity_MembersInjector.injectRouter(activity,
                    AppModule_ProvideRouterFactory.provideRouter(appComponent.appModule, navigation));
        }

        public WidgetConfigurationActivitySubcomponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Unlike fragments that take appComponent.viewModelFactory(), this fragment's factory is built
     * only from MainViewModel and MyPlacesViewModel with their factories.
     */
    public static final class MyPlacesFragmentSubcomponentImpl
            implements ActivityBuilder_BindMyPlacesFragment.MyPlacesFragmentSubcomponent {
        public final AppComponentImpl appComponent;
        public final MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory myPlacesViewModelFactory;

        @Override
        public void inject(MyPlacesFragment fragment) {
            AppComponentImpl appComponent = this.appComponent;
            fragment.androidInjector = appComponent.androidInjector();
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            // A new ViewModelFactory is made on every inject. The MyPlaces view model factory
            // inside it is the one built in the constructor, shared by every fragment this
            // subcomponent injects.
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    new ViewModelFactory(Q_2.n(MainViewModel.class, appComponent.mainScreenModelFactory, MyPlacesViewModel.class, myPlacesViewModelFactory)));
            MyPlacesFragment_MembersInjector.injectToastAnchorState(fragment, appComponent.toastAnchorState.get());
        }

        public MyPlacesFragmentSubcomponentImpl(AppComponentImpl appComponent, MyPlacesScreenBuilder builder) {
            this.appComponent = appComponent;
            // The navigation factory wraps the shared navigation provider and feeds only the view
            // model factory below.
            MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory factory = MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory.create(builder,
                    appComponent.navigation);
            myPlacesViewModelFactory = MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory.create(builder, appComponent.placeRepository, appComponent.forecastRepository, appComponent.userCurrentLocation, appComponent.analyticsManager, factory,
                    appComponent.notificationsSync, appComponent.toasterFactory, appComponent.iapStatus);
        }
    }

    /**
     * Uses the shared view model factory and adds the snow graph helpers. Each helper is fetched
     * from its provider on every inject.
     */
    public static final class WinterSportFragmentSubcomponentImpl
            implements ActivityBuilder_BindWinterSportFragment.WinterSportFragmentSubcomponent {
        public final AppComponentImpl appComponent;

        @Override
        public void inject(WinterSportFragment fragment) {
            AppComponentImpl appComponent = this.appComponent;
            fragment.androidInjector = appComponent.androidInjector();
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
            WinterSportFragment_MembersInjector.injectSnowGraphStateBuilder(fragment, appComponent.snowGraphStateBuilder.get());
            WinterSportFragment_MembersInjector.injectSnowGraphHeaderSelector(fragment, appComponent.snowGraphHeaderSelector.get());
        }

        public WinterSportFragmentSubcomponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Only the base fragment members are injected: the ad helper and the shared view model
     * factory.
     */
    public static final class MigraineFragmentSubcomponentImpl
            implements ActivityBuilder_BindMigraineFragment.MigraineFragmentSubcomponent {
        public final AppComponentImpl appComponent;

        @Override
        public void inject(MigraineFragment fragment) {
            AppComponentImpl appComponent = this.appComponent;
            fragment.androidInjector = appComponent.androidInjector();
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
        }

        public MigraineFragmentSubcomponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Same injection as the migraine fragment: only the ad helper and the shared view model
     * factory.
     */
    public static final class RheumaFragmentSubcomponentImpl
            implements ActivityBuilder_BindRheumaFragment.RheumaFragmentSubcomponent {
        public final AppComponentImpl appComponent;

        @Override
        public void inject(RheumaFragment fragment) {
            AppComponentImpl appComponent = this.appComponent;
            fragment.androidInjector = appComponent.androidInjector();
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
        }

        public RheumaFragmentSubcomponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Same injection as the migraine fragment: only the ad helper and the shared view model
     * factory.
     */
    public static final class HayFeverFragmentSubcomponentImpl
            implements ActivityBuilder_BindHayFeverFragment.HayFeverFragmentSubcomponent {
        public final AppComponentImpl appComponent;

        @Override
        public void inject(HayFeverFragment fragment) {
            AppComponentImpl appComponent = this.appComponent;
            fragment.androidInjector = appComponent.androidInjector();
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
        }

        public HayFeverFragmentSubcomponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Beyond the base fragment members, gets the user repository, fetched from its provider on
     * each inject.
     */
    public static final class HealthFragmentSubcomponentImpl
            implements ActivityBuilder_BindHealthFragment.HealthFragmentSubcomponent {
        public final AppComponentImpl appComponent;

        @Override
        public void inject(HealthFragment fragment) {
            AppComponentImpl appComponent = this.appComponent;
            fragment.androidInjector = appComponent.androidInjector();
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
            HealthFragment_MembersInjector.injectUserRepository(fragment, appComponent.userRepository.get());
        }

        public HealthFragmentSubcomponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The cinema chain lives only in this subcomponent. The Vue API factory feeds the cinema
     * repository factory, which feeds the activities view model factory. Only analyticsManager
     * comes from the app component.
     */
    public static final class ActivitiesFragmentSubcomponentImpl
            implements ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent {
        public final AppComponentImpl appComponent;
        public final ActivitiesScreenBuilder_ProvideActivitiesViewModelFactory activitiesViewModelFactory;

        @Override
        public void inject(ActivitiesFragment fragment) {
            AppComponentImpl appComponent = this.appComponent;
            fragment.androidInjector = appComponent.androidInjector();
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            // The factory is built only from MainViewModel and ActivitiesViewModel, so this
            // fragment cannot get view models that exist only in the shared factory.
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    new ViewModelFactory(Q_2.n(MainViewModel.class, appComponent.mainScreenModelFactory, ActivitiesViewModel.class, activitiesViewModelFactory)));
        }

        public ActivitiesFragmentSubcomponentImpl(AppComponentImpl appComponent, ActivitiesScreenBuilder builder,
                CinemaBuilder cinemaBuilder) {
            this.appComponent = appComponent;
            activitiesViewModelFactory = ActivitiesScreenBuilder_ProvideActivitiesViewModelFactory.create(builder,
                    CinemaBuilder_ProvidesCinemaRepositoryFactory.create(cinemaBuilder,
                    CinemaBuilder_ProvidesVueApiFactory.create(cinemaBuilder)), appComponent.analyticsManager);
        }
    }

    /**
     * Builds its own view model factory, like MyPlaces and Activities, and also injects the
     * consent manager.
     */
    public static final class WeatherTextFragmentSubcomponentImpl
            implements ActivityBuilder_BindWeatherTextFragment.WeatherTextFragmentSubcomponent {
        public final AppComponentImpl appComponent;
        public final WeatherTextScreenBuilder_ProvideWeatherTextNavigationUseCaseFactory weatherTextNavigationUseCaseFactory;
        public final WeatherTextScreenBuilder_ProvidesWeatherTextViewModelFactory weatherTextViewModelFactory;

        @Override
        public void inject(WeatherTextFragment fragment) {
            AppComponentImpl appComponent = this.appComponent;
            fragment.androidInjector = appComponent.androidInjector();
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    new ViewModelFactory(Q_2.n(MainViewModel.class, appComponent.mainScreenModelFactory, WeatherTextViewModel.class, weatherTextViewModelFactory)));
            WeatherTextFragment_MembersInjector.injectConsentManager(fragment, appComponent.consentManager.get());
        }

        public WeatherTextFragmentSubcomponentImpl(AppComponentImpl appComponent, WeatherTextScreenBuilder builder) {
            this.appComponent = appComponent;
            // Unlike the other navigation factories in this file, this one also takes the home
            // bottom menu index handler.
            weatherTextNavigationUseCaseFactory = WeatherTextScreenBuilder_ProvideWeatherTextNavigationUseCaseFactory.create(builder, appComponent.navigation, appComponent.homeBottomMenuIndexHandler);
            WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory factory = WeatherTextScreenBuilder_ProvideMatchNewsOverviewLinkFactory.create(builder);
            weatherTextViewModelFactory = WeatherTextScreenBuilder_ProvidesWeatherTextViewModelFactory.create(builder, appComponent.forecastRepository, appComponent.dispatcherProvider, weatherTextNavigationUseCaseFactory, appComponent.analyticsManager,
                    factory);
        }
    }

    /**
     * The view model factory is built once per subcomponent and wrapped in a new ViewModelFactory
     * on each inject.
     */
    public static final class TwoWeeksFragmentSubcomponentImpl
            implements ActivityBuilder_BindTwoWeeksFragment.TwoWeeksFragmentSubcomponent {
        public final AppComponentImpl appComponent;
        public final TwoWeeksScreenBuilder_ProvideTwoWeeksViewModelFactory twoWeeksViewModelFactory;

        @Override
        public void inject(TwoWeeksFragment fragment) {
            AppComponentImpl appComponent = this.appComponent;
            fragment.androidInjector = appComponent.androidInjector();
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                    new ViewModelFactory(Q_2.n(MainViewModel.class, appComponent.mainScreenModelFactory, TwoWeeksViewModel.class, twoWeeksViewModelFactory)));
        }

        public TwoWeeksFragmentSubcomponentImpl(AppComponentImpl appComponent, TwoWeeksScreenBuilder builder) {
            this.appComponent = appComponent;
            // adParameters goes in as the provider itself, not a value fetched with get() as in
            // inject, so the view model factory chooses when to read it.
            twoWeeksViewModelFactory = TwoWeeksScreenBuilder_ProvideTwoWeeksViewModelFactory.create(builder, appComponent.iapStatus, appComponent.adParameters, appComponent.analyticsManager);
        }
    }

    /**
     * Parent of the two sun graph fragments. Its injector adds their factories to the app
     * component's list, so it builds its own rather than using appComponent.androidInjector().
     */
    public static final class SunFragmentSubcomponentImpl
            implements ActivityBuilder_BindSunGraphFragment.SunFragmentSubcomponent {
        public final SunFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;
        public final Provider<SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent.Factory> sunGraph24hFactory;
        public final Provider<SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent.Factory> sun7dFactory;

        @Override
        public void inject(SunFragment fragment) {
            // Built fresh for every injected fragment. Nothing caches the result, so each
            // SunFragment gets its own DispatchingAndroidInjector.
            fragment.androidInjector = buildAndroidInjector();
            AppComponentImpl appComponent = this.appComponent;
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
        }

        public SunFragmentSubcomponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            // Both child factories receive this subcomponent and are set once, here. Every
            // buildAndroidInjector call registers these same two providers.
            sunGraph24hFactory = new DaggerAppComponent$SunFragmentSubcomponentImpl$1(this);
            sun7dFactory = new DaggerAppComponent$SunFragmentSubcomponentImpl$2(this);
        }

        /**
         * Lists every app-level factory plus the two sun graph factories.
         * DispatchingAndroidInjector.inject throws for a class with no registered factory, so a
         * factory added to the app component but missing here cannot be used through this
         * injector.
         */
        public final DispatchingAndroidInjector<Object> buildAndroidInjector() {
            // 41 equals the number of d calls below: 39 from the app component plus the 2 sun
            // graph factories.
            Q_2.b_2 builder = Q_2.b(41);
            Class<PaywallActivity> paywallActivityClass = PaywallActivity.class;
            AppComponentImpl appComponent = this.appComponent;
            builder.d(paywallActivityClass, appComponent.paywallActivitySubcomponentFactory);
            builder.d(StartupActivity.class, appComponent.startupActivitySubcomponentFactory);
            builder.d(OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactory);
            builder.d(SubscriptionPushActivity.class, appComponent.subscriptionPushActivitySubcomponentFactory);
            builder.d(MainActivity.class, appComponent.mainActivitySubcomponentFactory);
            builder.d(BlankFragment.class, appComponent.blankFragmentSubcomponentFactory);
            builder.d(PromoFragment.class, appComponent.promoFragmentSubcomponentFactory);
            builder.d(PriceIncreaseNoticeFragment.class, appComponent.priceIncreaseNoticeFragmentSubcomponentFactory);
            builder.d(SearchFragment.class, appComponent.searchFragmentSubcomponentFactory);
            // The key is SubscriptionFragment.class, but the factory field is named
            // removeAdsFragmentSubcomponentFactory.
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
            // These two come from this subcomponent, not from appComponent. The app-level entries
            // above have none for SunGraph24hFragment or Sun7dFragment.
            builder.d(SunGraph24hFragment.class, this.sunGraph24hFactory);
            builder.d(Sun7dFragment.class, sun7dFactory);
            Q_2 injectorFactories = builder.a(true);
            M0_2 stringKeyedFactories = M0_2.h;
            // Lookup is by the runtime class of the object passed to inject.
            return new DispatchingAndroidInjector<>(injectorFactories, stringKeyedFactories);
        }
    }

    /**
     * Child of a SunFragment subcomponent. It needs the parent only to build its fragment's
     * injector, so that injector also holds the sun graph factories.
     */
    public static final class Sun7dFragmentSubcomponentImpl
            implements SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent {
        public final AppComponentImpl appComponent;
        public final SunFragmentSubcomponentImpl sunFragmentSubcomponent;

        @Override
        public void inject(Sun7dFragment fragment) {
            // Asks the parent for a new injector rather than taking the app-wide one, so the two
            // sun graph factories stay reachable from this fragment.
            fragment.androidInjector = sunFragmentSubcomponent.buildAndroidInjector();
            AppComponentImpl appComponent = this.appComponent;
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
        }

        public Sun7dFragmentSubcomponentImpl(AppComponentImpl appComponent, SunFragmentSubcomponentImpl sunFragmentSubcomponent) {
            this.appComponent = appComponent;
            this.sunFragmentSubcomponent = sunFragmentSubcomponent;
        }
    }

    /**
     * Child of a SunFragment subcomponent. Its fragment takes the parent's injector, plus the sun
     * graph and ad helpers on top of the base fragment members.
     */
    public static final class SunGraph24hFragmentSubcomponentImpl
            implements SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent {
        public final AppComponentImpl appComponent;
        public final SunFragmentSubcomponentImpl sunFragmentSubcomponent;

        @Override
        public void inject(SunGraph24hFragment fragment) {
            // Uses the parent SunFragment's injector, as Sun7dFragment does, for the same reason.
            fragment.androidInjector = sunFragmentSubcomponent.buildAndroidInjector();
            AppComponentImpl appComponent = this.appComponent;
            BaseFragment_MembersInjector.injectAdHelper(fragment, appComponent.adParameters.get());
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
            // The sun graph helpers and the IPN ad settings and targeting are each fetched from
            // their provider on this call.
            SunGraph24hFragment_MembersInjector.injectSunGraphStateBuilder(fragment, appComponent.sunGraphStateBuilder.get());
            SunGraph24hFragment_MembersInjector.injectSunTileHeaderSelector(fragment, appComponent.sunTileHeaderSelector.get());
            SunGraph24hFragment_MembersInjector.injectSunDetailInfoSelector(fragment, appComponent.sunDetailInfoSelector.get());
            SunGraph24hFragment_MembersInjector.injectIpnAdsSettings(fragment, appComponent.ipnAdsSettings.get());
            SunGraph24hFragment_MembersInjector.injectIpnAdTargeting(fragment, appComponent.ipnAdTargeting.get());
        }

        public SunGraph24hFragmentSubcomponentImpl(AppComponentImpl appComponent, SunFragmentSubcomponentImpl sunFragmentSubcomponent) {
            this.appComponent = appComponent;
            this.sunFragmentSubcomponent = sunFragmentSubcomponent;
        }
    }
}
