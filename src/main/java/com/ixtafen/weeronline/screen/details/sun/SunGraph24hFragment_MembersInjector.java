/*
 * Fills the injectable fields of a SunGraph24hFragment from eight Dagger providers. The
 * constructor, or create, stores the providers. injectMembers then takes one value from each
 * provider and hands them out in a fixed order: first to the base-class injectors, then to the
 * five static inject methods, which assign the fragment's fields directly. The static methods can
 * also be called alone to set a single field, but the fragment has all eight values only after
 * injectMembers has run.
 */
package com.ixtafen.weeronline.screen.details.sun;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfoSelector;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting;
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class SunGraph24hFragment_MembersInjector implements MembersInjector<SunGraph24hFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether get returns a new or a shared
   * object depends on the binding behind it, not on this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AdParameters> adParametersProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<SunGraphStateBuilder> sunGraphStateBuilderProvider;

  public final Provider<SunTileHeaderSelector> sunTileHeaderSelectorProvider;

  public final Provider<SunDetailInfoSelector> sunDetailInfoSelectorProvider;

  public final Provider<IpnAdsSettings> ipnAdsSettingsProvider;

  public final Provider<IpnAdTargeting> ipnAdTargetingProvider;

  /**
   * Providers are stored as given, with no null check; a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public SunGraph24hFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SunGraphStateBuilder> sunGraphStateBuilderProvider,
      Provider<SunTileHeaderSelector> sunTileHeaderSelectorProvider,
      Provider<SunDetailInfoSelector> sunDetailInfoSelectorProvider,
      Provider<IpnAdsSettings> ipnAdsSettingsProvider,
      Provider<IpnAdTargeting> ipnAdTargetingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adParametersProvider = adParametersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sunGraphStateBuilderProvider = sunGraphStateBuilderProvider;
    this.sunTileHeaderSelectorProvider = sunTileHeaderSelectorProvider;
    this.sunDetailInfoSelectorProvider = sunDetailInfoSelectorProvider;
    this.ipnAdsSettingsProvider = ipnAdsSettingsProvider;
    this.ipnAdTargetingProvider = ipnAdTargetingProvider;
  }

  /**
   * Same as calling the constructor, with the providers in the same order, but the result is typed
   * as MembersInjector<SunGraph24hFragment>.
   */
  public static MembersInjector<SunGraph24hFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SunGraphStateBuilder> sunGraphStateBuilderProvider,
      Provider<SunTileHeaderSelector> sunTileHeaderSelectorProvider,
      Provider<SunDetailInfoSelector> sunDetailInfoSelectorProvider,
      Provider<IpnAdsSettings> ipnAdsSettingsProvider,
      Provider<IpnAdTargeting> ipnAdTargetingProvider) {
    return new SunGraph24hFragment_MembersInjector(androidInjectorProvider, adParametersProvider, viewModelFactoryProvider, sunGraphStateBuilderProvider, sunTileHeaderSelectorProvider, sunDetailInfoSelectorProvider, ipnAdsSettingsProvider, ipnAdTargetingProvider);
  }

  /**
   * Base-class members come first. androidInjector goes to DaggerFragment_MembersInjector.injectAndroidInjector, then AdParameters goes to
   * injectAdHelper and the factory goes to injectViewModelFactory, all before this fragment's own
   * five fields.
   */
  @Override
  public void injectMembers(SunGraph24hFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdHelper(instance, adParametersProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get runs only after the previous assignment is done, so if one provider throws, the
    // fields after it stay unset while the earlier ones keep their values.
    injectSunGraphStateBuilder(instance, sunGraphStateBuilderProvider.get());
    injectSunTileHeaderSelector(instance, sunTileHeaderSelectorProvider.get());
    injectSunDetailInfoSelector(instance, sunDetailInfoSelectorProvider.get());
    injectIpnAdsSettings(instance, ipnAdsSettingsProvider.get());
    injectIpnAdTargeting(instance, ipnAdTargetingProvider.get());
  }

  /**
   * A plain field write with no checks: a null value is stored as it is, and the field must be
   * reachable from this package for the write to compile.
   */
  public static void injectSunGraphStateBuilder(SunGraph24hFragment instance,
      SunGraphStateBuilder sunGraphStateBuilder) {
    instance.sunGraphStateBuilder = sunGraphStateBuilder;
  }

  public static void injectSunTileHeaderSelector(SunGraph24hFragment instance,
      SunTileHeaderSelector sunTileHeaderSelector) {
    instance.sunTileHeaderSelector = sunTileHeaderSelector;
  }

  public static void injectSunDetailInfoSelector(SunGraph24hFragment instance,
      SunDetailInfoSelector sunDetailInfoSelector) {
    instance.sunDetailInfoSelector = sunDetailInfoSelector;
  }

  public static void injectIpnAdsSettings(SunGraph24hFragment instance, IpnAdsSettings ipnAdsSettings) {
    instance.ipnAdsSettings = ipnAdsSettings;
  }

  public static void injectIpnAdTargeting(SunGraph24hFragment instance,
      IpnAdTargeting ipnAdTargeting) {
    instance.ipnAdTargeting = ipnAdTargeting;
  }
}
