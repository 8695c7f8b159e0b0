package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.paywall.PaywallActivity;
import com.ixtafen.weeronline.paywall.PaywallScreenBuilder;
import com.ixtafen.weeronline.screen.main.MainActivity;
import com.ixtafen.weeronline.screen.main.MainFragment;
import com.ixtafen.weeronline.screen.main.MainScreenBuilder_BindMainFragment;
import com.ixtafen.weeronline.screen.main.city.CityFragment;
import com.ixtafen.weeronline.screen.main.city.CityScreenBuilder_BindCityFragment;
import com.ixtafen.weeronline.screen.main.city.CityScreenBuilder_BindRadarCardView;
import com.ixtafen.weeronline.screen.main.city.CityScreenModule;
import com.ixtafen.weeronline.screen.main.city.card.RainRadarCardView;
import com.ixtafen.weeronline.screen.main.menu.MenuFragment;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenBuilder_BindMenuFragment;
import com.ixtafen.weeronline.screen.main.menu.MenuScreenModule;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity;
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushScreenBuilder;
import com.ixtafen.weeronline.screen.main.news.NewsFragment;
import com.ixtafen.weeronline.screen.main.news.NewsModule;
import com.ixtafen.weeronline.screen.main.news.NewsScreenBuilder_BindNewsFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindCookiesOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindLocationOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenBuilder_BindWelcomeFragment;
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenModule;
import com.ixtafen.weeronline.screen.onboarding.cookies.CookiesOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.location.LocationOnBoardingFragment;
import com.ixtafen.weeronline.screen.onboarding.welcome.WelcomeFragment;
import com.ixtafen.weeronline.screen.radar.RadarModule;
import com.ixtafen.weeronline.screen.startup.StartupActivity;
import com.ixtafen.weeronline.screen.startup.StartupScreenBuilder;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapModule;
import dagger.internal.Preconditions;

/**
 * Holds the factory classes that create the subcomponents for the main, onboarding, startup,
 * paywall and subscription screens.
 */
public final class DaggerAppComponent {

  /**
   * Creates the menu fragment's subcomponent as a child of one main activity subcomponent. Every
   * subcomponent made by this factory shares that same parent.
   */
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
      // The fragment is only checked, never stored or passed on. A null fragment throws
      // NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // A new MenuScreenModule is made on every call, so module state is never shared between two
      // menu fragments.
      return new MenuFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MenuScreenModule());
    }
  }

  /**
   * Bound to one main activity subcomponent, like the menu factory. News fragments created through
   * it all get that parent.
   */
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
      // Each news subcomponent gets its own NewsModule instance.
      return new NewsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new NewsModule());
    }
  }

  /**
   * Unlike the other fragment factories here, the subcomponent it creates hangs only off the app
   * component and not off the activity.
   */
  public static final class RainRadarCardViewSubcomponentFactory
      implements CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    // The activity subcomponent is accepted but not needed by the radar card subcomponent.
    public RainRadarCardViewSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent create(RainRadarCardView instance) {
      Preconditions.checkNotNull(instance);
      // Both modules are created fresh per card view, so two radar cards never share a RadarModule
      // or WeatherMapModule.
      return new RainRadarCardViewSubcomponentImpl(appComponentImpl, new RadarModule(), new WeatherMapModule());
    }
  }

  /**
   * The city fragment subcomponent receives the main activity subcomponent it was created under,
   * plus its own CityScreenModule.
   */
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
    public CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent create(CityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CityFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new CityScreenModule());
    }
  }

  /**
   * The main fragment subcomponent takes no module instance, only the app and main activity
   * subcomponents.
   */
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
    public MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent create(MainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl);
    }
  }

  /**
   * Activity-level factory that only needs the app component. The MainActivitySubcomponentImpl it
   * returns becomes the parent passed to the main, city, news, menu and radar card factories.
   */
  public static final class MainActivitySubcomponentFactory
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // As in every factory here, the activity instance is required but not kept.
      Preconditions.checkNotNull(instance);
      // Each call returns a new subcomponent, so two MainActivity instances never share one.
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
    public ActivityBuilder_BindSubscriptionPushActivity.SubscriptionPushActivitySubcomponent create(SubscriptionPushActivity instance) {
      Preconditions.checkNotNull(instance);
      // The builder object is created per activity, not shared across pushes.
      return new SubscriptionPushActivitySubcomponentImpl(appComponentImpl, new SubscriptionPushScreenBuilder());
    }
  }

  /**
   * Onboarding fragment factories mirror the main screen ones but take the onboarding activity
   * subcomponent as parent. Location, cookies and welcome fragments created from one factory
   * therefore share a single onboarding parent.
   */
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
    public OnBoardingScreenBuilder_BindLocationOnBoardingFragment.LocationOnBoardingFragmentSubcomponent create(LocationOnBoardingFragment instance) {
      Preconditions.checkNotNull(instance);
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
    public OnBoardingScreenBuilder_BindCookiesOnBoardingFragment.CookiesOnBoardingFragmentSubcomponent create(CookiesOnBoardingFragment instance) {
      Preconditions.checkNotNull(instance);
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
    public OnBoardingScreenBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WelcomeFragmentSubcomponentImpl(appComponentImpl, onBoardingActivitySubcomponentImpl);
    }
  }

  /**
   * Activity-level factory for onboarding. The OnBoardingActivitySubcomponentImpl it returns is
   * the parent handed to the location, cookies and welcome fragment factories.
   */
  public static final class OnBoardingActivitySubcomponentFactory
      implements ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public OnBoardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent create(OnBoardingActivity instance) {
      Preconditions.checkNotNull(instance);
      // A new OnBoardingScreenModule is made for each onboarding activity.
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
    public ActivityBuilder_BindStartupActivity.StartupActivitySubcomponent create(StartupActivity instance) {
      Preconditions.checkNotNull(instance);
      // A new StartupScreenBuilder is made for each startup activity.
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
    public ActivityBuilder_BindPaywallActivity.PaywallActivitySubcomponent create(PaywallActivity instance) {
      Preconditions.checkNotNull(instance);
      // A new PaywallScreenBuilder is made for each paywall activity, as with the startup and
      // subscription push factories.
      return new PaywallActivitySubcomponentImpl(appComponentImpl, new PaywallScreenBuilder());
    }
  }
}
