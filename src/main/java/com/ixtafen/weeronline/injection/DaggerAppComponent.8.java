package com.ixtafen.weeronline.injection;
import static dagger.internal.Preconditions.checkNotNull;

import com.ixtafen.weeronline.branded.cinema.CinemaBuilder;
import com.ixtafen.weeronline.screen.BlankFragment;
import com.ixtafen.weeronline.screen.details.NextHourFragment;
import com.ixtafen.weeronline.screen.details.RainRadarFragment;
import com.ixtafen.weeronline.screen.details.WeatherAlarmFragment;
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment;
import com.ixtafen.weeronline.screen.details.activities.ActivitiesScreenBuilder;
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment;
import com.ixtafen.weeronline.screen.details.news.NewsDetailScreenBuilder;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphFragment;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphMainFragment;
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphScreenBuilder_BindRainGraphFragment;
import com.ixtafen.weeronline.screen.details.sun.Sun7dFragment;
import com.ixtafen.weeronline.screen.details.sun.SunFragment;
import com.ixtafen.weeronline.screen.details.sun.SunGraph24hFragment;
import com.ixtafen.weeronline.screen.details.sun.SunScreenBuilder_BindSunGraph24HFragment;
import com.ixtafen.weeronline.screen.details.sun.SunScreenBuilder_BindSunGraph7dFragment;
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysFragment;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksFragment;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksScreenBuilder;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.about.AboutFragment;
import com.ixtafen.weeronline.screen.main.menu.about.AboutScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.faq.FaqFragment;
import com.ixtafen.weeronline.screen.main.menu.faq.FaqScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogModule;
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment;
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoScreenBuilder;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment;
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsScreenBuilder;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeScreenBuilder;
import com.ixtafen.weeronline.screen.main.review.ReviewDialogFragment;
import com.ixtafen.weeronline.screen.main.review.ReviewScreenBuilder_BindReviewDialogFragment;
import com.ixtafen.weeronline.screen.main.review.ReviewScreenModule;
import com.ixtafen.weeronline.screen.promo.PromoFragment;
import com.ixtafen.weeronline.screen.promo.PromoScreenBuilder;
import com.ixtafen.weeronline.screen.radar.RadarModule;
import com.ixtafen.weeronline.screen.search.SearchFragment;
import com.ixtafen.weeronline.screen.search.SearchScreenBuilder;
import com.ixtafen.weeronline.screen.weathermap.WeatherMapModule;
import com.ixtafen.weeronline.support.email.EmailHelperBuilder;

/**
 * Holds one factory per fragment type. Each factory turns a fragment instance into its own
 * subcomponent tied to a shared AppComponentImpl. Most factories hang directly off the app
 * component. A few also carry an intermediate parent subcomponent, and their subcomponents are
 * built under that parent instead.
 */
public final class DaggerAppComponent {

  /**
   * Builds subcomponents for TwoDaysFragment directly under the app component. The factory itself
   * keeps no state except that component reference.
   */
  public static final class TwoDaysFragmentSubcomponentFactory implements ActivityBuilder_BindTwoDaysFragment.TwoDaysFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public TwoDaysFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTwoDaysFragment.TwoDaysFragmentSubcomponent create(TwoDaysFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      // Past this check the instance is never used again: it is not passed to the subcomponent, so
      // nothing the subcomponent builds can receive this fragment through this factory. Every
      // other create method in this class follows the same pattern.
      checkNotNull(instance);
      return new TwoDaysFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * The blank fragment's subcomponent takes only the app component, so it can reach only app-level
   * bindings.
   */
  public static final class BlankFragmentSubcomponentFactory implements ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public BlankFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent create(BlankFragment instance) {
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
    public ActivityBuilder_BindNextHourFragment.NextHourFragmentSubcomponent create(NextHourFragment instance) {
      checkNotNull(instance);
      // Like the two-days and blank factories, this one passes no module. The subcomponent sees
      // only what AppComponentImpl provides.
      return new NextHourFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class SunFragmentSubcomponentFactory implements ActivityBuilder_BindSunGraphFragment.SunFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SunFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSunGraphFragment.SunFragmentSubcomponent create(SunFragment instance) {
      checkNotNull(instance);
      // The SunFragmentSubcomponentImpl created here is the one that the 7-day and 24-hour sun
      // factories expect as their parent.
      return new SunFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class Sun7dFragmentSubcomponentFactory implements SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    /**
     * This is the parent subcomponent that its create method hands on.
     * Sun7dFragmentSubcomponentImpl is built with it, so the 7-day sun screen is nested under one
     * particular sun fragment subcomponent rather than directly under the app component. Whoever
     * constructs this factory decides which SunFragmentSubcomponentImpl that is.
     */
    public final SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl;

    public Sun7dFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.sunFragmentSubcomponentImpl = sunFragmentSubcomponentImpl;
    }

    @Override
    public SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent create(Sun7dFragment instance) {
      checkNotNull(instance);
      // Every call passes the same parent pair held in the fields. So any number of 7-day
      // subcomponents made by one factory all share a single SunFragmentSubcomponentImpl.
      return new Sun7dFragmentSubcomponentImpl(appComponentImpl, sunFragmentSubcomponentImpl);
    }
  }

  /**
   * Works the same way as the 7-day factory: its subcomponents are nested under the
   * SunFragmentSubcomponentImpl given at construction.
   */
  public static final class SunGraph24hFragmentSubcomponentFactory implements SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public final SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl;

    public SunGraph24hFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.sunFragmentSubcomponentImpl = sunFragmentSubcomponentImpl;
    }

    @Override
    public SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent create(SunGraph24hFragment instance) {
      checkNotNull(instance);
      return new SunGraph24hFragmentSubcomponentImpl(appComponentImpl, sunFragmentSubcomponentImpl);
    }
  }

  public static final class RainRadarFragmentSubcomponentFactory implements ActivityBuilder_BindRainRadarFragment.RainRadarFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public RainRadarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRainRadarFragment.RainRadarFragmentSubcomponent create(RainRadarFragment instance) {
      checkNotNull(instance);
      // Both modules are created fresh on every call. Two radar fragments therefore never share
      // module instances, even when they come from the same factory.
      return new RainRadarFragmentSubcomponentImpl(appComponentImpl, new RadarModule(), new WeatherMapModule());
    }
  }

  public static final class AboutFragmentSubcomponentFactory implements ActivityBuilder_BindAboutFragment.AboutFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public AboutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
      checkNotNull(instance);
      // A new AboutScreenBuilder is made on each create. The same per-call construction applies to
      // the other ScreenBuilder arguments in this class.
      return new AboutFragmentSubcomponentImpl(appComponentImpl, new AboutScreenBuilder());
    }
  }

  public static final class WeatherTextFragmentSubcomponentFactory implements ActivityBuilder_BindWeatherTextFragment.WeatherTextFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public WeatherTextFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindWeatherTextFragment.WeatherTextFragmentSubcomponent create(WeatherTextFragment instance) {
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
    public ActivityBuilder_BindTwoWeeksFragment.TwoWeeksFragmentSubcomponent create(TwoWeeksFragment instance) {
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
    public ActivityBuilder_BindRainGraphMainFragment.RainGraphMainFragmentSubcomponent create(RainGraphMainFragment instance) {
      checkNotNull(instance);
      // This subcomponent is the parent that RainGraphFragmentSubcomponentFactory takes.
      return new RainGraphMainFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class RainGraphFragmentSubcomponentFactory implements RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    /**
     * The rain graph subcomponent is built under this RainGraphMainFragmentSubcomponentImpl, not
     * directly under the app component. Every create call on one factory reuses the same parent.
     */
    public final RainGraphMainFragmentSubcomponentImpl rainGraphMainFragmentSubcomponentImpl;

    public RainGraphFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RainGraphMainFragmentSubcomponentImpl rainGraphMainFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.rainGraphMainFragmentSubcomponentImpl = rainGraphMainFragmentSubcomponentImpl;
    }

    @Override
    public RainGraphScreenBuilder_BindRainGraphFragment.RainGraphFragmentSubcomponent create(RainGraphFragment instance) {
      checkNotNull(instance);
      return new RainGraphFragmentSubcomponentImpl(appComponentImpl, rainGraphMainFragmentSubcomponentImpl);
    }
  }

  public static final class SearchFragmentSubcomponentFactory implements ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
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
    public ActivityBuilder_BindNewsDetailFragment.NewsDetailFragmentSubcomponent create(NewsDetailFragment instance) {
      checkNotNull(instance);
      return new NewsDetailFragmentSubcomponentImpl(appComponentImpl, new NewsDetailScreenBuilder());
    }
  }

  /**
   * Built from ActivityBuilder_BindRemoveAdsFragment, yet it creates SubscriptionFragment
   * subcomponents. The binding name and the fragment name differ here.
   */
  public static final class SubscriptionFragmentSubcomponentFactory implements ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SubscriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRemoveAdsFragment.SubscriptionFragmentSubcomponent create(SubscriptionFragment instance) {
      checkNotNull(instance);
      return new SubscriptionFragmentSubcomponentImpl(appComponentImpl, new SubscriptionScreenBuilder());
    }
  }

  public static final class PremiumCancelledDialogFragmentSubcomponentFactory implements PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    /**
     * Review and premium-cancelled dialogs hang under a MainActivitySubcomponentImpl, so a factory
     * serves one main activity subcomponent for its whole life.
     */
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public PremiumCancelledDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public PremiumCancelledDialogScreenBuilder_BindPremiumCancelledDialogFragment.PremiumCancelledDialogFragmentSubcomponent create(PremiumCancelledDialogFragment instance) {
      checkNotNull(instance);
      // PremiumCancelledDialogModule and EmailHelperBuilder are new on every call, so no state in
      // these objects carries over from one dialog instance to the next.
      return new PremiumCancelledDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new PremiumCancelledDialogModule(), new EmailHelperBuilder());
    }
  }

  public static final class PromoFragmentSubcomponentFactory implements ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PromoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent create(PromoFragment instance) {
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
    public ActivityBuilder_BindFaqFragment.FaqFragmentSubcomponent create(FaqFragment instance) {
      checkNotNull(instance);
      // FAQ screens get a new FaqScreenBuilder and a new EmailHelperBuilder on every call, so
      // these objects are never reused across FAQ fragments.
      return new FaqFragmentSubcomponentImpl(appComponentImpl, new FaqScreenBuilder(), new EmailHelperBuilder());
    }
  }

  public static final class DarkModeSettingsFragmentSubcomponentFactory implements ActivityBuilder_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DarkModeSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDarkModeSettingsFragment.DarkModeSettingsFragmentSubcomponent create(DarkModeSettingsFragment instance) {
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
    public ActivityBuilder_BindTileSettingsFragment.TileSettingsFragmentSubcomponent create(TileSettingsFragment instance) {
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
    public ActivityBuilder_BindManageTilesPromoFragment.ManageTilesPromoDialogFragmentSubcomponent create(ManageTilesPromoDialogFragment instance) {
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
    public ActivityBuilder_BindNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment instance) {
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
    public ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent create(PriceIncreaseNoticeFragment instance) {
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
    public ReviewScreenBuilder_BindReviewDialogFragment.ReviewDialogFragmentSubcomponent create(ReviewDialogFragment instance) {
      checkNotNull(instance);
      // Each review dialog gets its own ReviewScreenModule and EmailHelperBuilder. Only the app
      // and main activity subcomponents are shared between dialogs from this factory.
      return new ReviewDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ReviewScreenModule(), new EmailHelperBuilder());
    }
  }

  public static final class ActivitiesFragmentSubcomponentFactory implements ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ActivitiesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent create(ActivitiesFragment instance) {
      checkNotNull(instance);
      // Two builders are made per call, and both are handed to the activities subcomponent. A
      // CinemaBuilder is never shared between two activities fragments.
      return new ActivitiesFragmentSubcomponentImpl(appComponentImpl, new ActivitiesScreenBuilder(), new CinemaBuilder());
    }
  }

  public static final class WeatherAlarmFragmentSubcomponentFactory implements ActivityBuilder_BindWeatherAlarmFragment.WeatherAlarmFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public WeatherAlarmFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindWeatherAlarmFragment.WeatherAlarmFragmentSubcomponent create(WeatherAlarmFragment instance) {
      checkNotNull(instance);
      // Like the other parameterless cases, the weather alarm subcomponent takes only the app
      // component.
      return new WeatherAlarmFragmentSubcomponentImpl(appComponentImpl);
    }
  }
}
