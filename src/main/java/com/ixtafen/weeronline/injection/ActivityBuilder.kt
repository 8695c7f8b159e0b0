/*
 * Registers for Dagger's Android injection support every activity and fragment whose fields are
 * injected. Each abstract method names one screen class by its return type, and the annotation
 * processor turns it into a subcomponent plus a factory stored in a map keyed by that class. At
 * runtime a screen asks the framework to inject it, the framework looks up its class in that map,
 * builds the subcomponent and fills the screen's @Inject members. Nothing here is called directly,
 * and the order of entries does not matter.
 */
package com.ixtafen.weeronline.injection

import com.ixtafen.weeronline.paywall.PaywallActivity
import com.ixtafen.weeronline.screen.BlankFragment
import com.ixtafen.weeronline.screen.details.NextHourFragment
import com.ixtafen.weeronline.screen.details.RainRadarFragment
import com.ixtafen.weeronline.screen.details.WeatherAlarmFragment
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment
import com.ixtafen.weeronline.screen.details.health.HealthFragment
import com.ixtafen.weeronline.screen.details.health.hayfever.HayFeverFragment
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineFragment
import com.ixtafen.weeronline.screen.details.health.rheuma.RheumaFragment
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphMainFragment
import com.ixtafen.weeronline.screen.details.sun.SunFragment
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysFragment
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksFragment
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragment
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.menu.about.AboutFragment
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsFragment
import com.ixtafen.weeronline.screen.main.menu.faq.FaqFragment
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsFragment
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment
import com.ixtafen.weeronline.screen.main.myplaces.MyPlacesFragment
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity
import com.ixtafen.weeronline.screen.promo.PromoFragment
import com.ixtafen.weeronline.screen.search.SearchFragment
import com.ixtafen.weeronline.screen.startup.StartupActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The methods have no bodies because only the annotation processor reads these declarations and
 * generates the implementations from them.
 */
@Module
abstract class ActivityBuilder {
    /**
     * No modules are listed on any annotation in this class, so each generated subcomponent adds
     * no bindings of its own, and everything these screens inject must come from the component
     * that includes this module.
     */
    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity

    /**
     * A screen left out of this list fails at runtime when it asks to be injected, because no
     * factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun bindStartupActivity(): StartupActivity

    @ContributesAndroidInjector
    internal abstract fun bindOnBoardingActivity(): OnBoardingActivity

    /**
     * No scope annotation is given, so each injection request builds a fresh subcomponent for that
     * one screen instance.
     */
    @ContributesAndroidInjector
    abstract fun bindSubscriptionPushActivity(): SubscriptionPushActivity

    /**
     * Fragment injectors are generated the same way and become children of whichever component
     * includes this module, not of the host activity's injector.
     */
    @ContributesAndroidInjector
    abstract fun bindBlankFragment(): BlankFragment

    @ContributesAndroidInjector
    abstract fun bindTwoDaysFragment(): TwoDaysFragment

    @ContributesAndroidInjector
    abstract fun bindSearchFragment(): SearchFragment

    @ContributesAndroidInjector
    abstract fun bindRainRadarFragment(): RainRadarFragment

    @ContributesAndroidInjector
    abstract fun bindNextHourFragment(): NextHourFragment

    @ContributesAndroidInjector
    abstract fun bindTwoWeeksFragment(): TwoWeeksFragment

    @ContributesAndroidInjector
    abstract fun bindWinterSportFragment(): WinterSportFragment

    @ContributesAndroidInjector
    abstract fun bindRainGraphMainFragment(): RainGraphMainFragment

    /**
     * The binding is keyed only by the return type, so the method name plays no part, and this
     * entry serves SubscriptionFragment.
     */
    @ContributesAndroidInjector
    abstract fun bindRemoveAdsFragment(): SubscriptionFragment

    @ContributesAndroidInjector
    abstract fun bindNotificationSettingsFragment(): NotificationSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindTileSettingsFragment(): TileSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindManageTilesPromoFragment(): ManageTilesPromoDialogFragment

    @ContributesAndroidInjector
    abstract fun bindSunGraphFragment(): SunFragment

    @ContributesAndroidInjector
    abstract fun bindRheumaFragment(): RheumaFragment

    @ContributesAndroidInjector
    abstract fun bindMigraineFragment(): MigraineFragment

    @ContributesAndroidInjector
    abstract fun bindAboutFragment(): AboutFragment

    @ContributesAndroidInjector
    abstract fun bindActivitiesFragment(): ActivitiesFragment

    @ContributesAndroidInjector
    abstract fun bindMyPlacesFragment(): MyPlacesFragment

    @ContributesAndroidInjector
    abstract fun bindFaqFragment(): FaqFragment

    @ContributesAndroidInjector
    abstract fun bindHealthFragment(): HealthFragment

    @ContributesAndroidInjector
    abstract fun bindNewsDetailFragment(): NewsDetailFragment

    @ContributesAndroidInjector
    abstract fun bindHayFeverFragment(): HayFeverFragment

    @ContributesAndroidInjector
    abstract fun bindWeatherTextFragment(): WeatherTextFragment

    @ContributesAndroidInjector
    abstract fun bindWeatherAlarmFragment(): WeatherAlarmFragment

    @ContributesAndroidInjector
    abstract fun bindDarkModeSettingsFragment(): DarkModeSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindPromoFragment(): PromoFragment

    @ContributesAndroidInjector
    abstract fun bindPriceIncreaseNoticeFragment(): PriceIncreaseNoticeFragment

    /**
     * Each class may be listed once; a second method returning PaywallActivity would give the map
     * a duplicate key and fail the build.
     */
    @ContributesAndroidInjector
    abstract fun bindPaywallActivity(): PaywallActivity
}
