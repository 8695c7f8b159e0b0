/*
 * Sets the injectable fields of a RainGraphFragment from five Dagger providers. The constructor,
 * or the static create factory, only stores the providers, and nothing is fetched until
 * injectMembers runs. That method asks each provider for its value, sets the inherited fields
 * through the DaggerFragment and BaseFragment injectors, and then sets the fragment's own two
 * fields. The static inject methods each set one field and can be called without an injector
 * instance.
 */
package com.ixtafen.weeronline.screen.details.raingraph;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class RainGraphFragment_MembersInjector implements MembersInjector<RainGraphFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childInjector;

  public final Provider<AdParameters> adParameters;

  public final Provider<ViewModelProvider.Factory> viewModelFactory;

  public final Provider<RainGraphStateBuilder> rainGraphStateBuilder;

  public final Provider<RainTileHeaderSelector> rainTileHeaderSelector;

  public RainGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childInjector,
      Provider<AdParameters> adParameters,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<RainGraphStateBuilder> rainGraphStateBuilder,
      Provider<RainTileHeaderSelector> rainTileHeaderSelector) {
    this.childInjector = childInjector;
    this.adParameters = adParameters;
    this.viewModelFactory = viewModelFactory;
    this.rainGraphStateBuilder = rainGraphStateBuilder;
    this.rainTileHeaderSelector = rainTileHeaderSelector;
  }

  public static MembersInjector<RainGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childInjector,
      Provider<AdParameters> adParameters,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<RainGraphStateBuilder> rainGraphStateBuilder,
      Provider<RainTileHeaderSelector> rainTileHeaderSelector) {
    return new RainGraphFragment_MembersInjector(childInjector, adParameters, viewModelFactory, rainGraphStateBuilder, rainTileHeaderSelector);
  }

  /**
   * The DaggerFragment field is set first, then the BaseFragment fields, then this fragment's
   * fields. Each provider's get is called once per injection, so a provider that builds a new
   * object gives each fragment its own.
   */
  @Override
  public void injectMembers(RainGraphFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, childInjector.get());
    BaseFragment_MembersInjector.injectAdHelper(instance, adParameters.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    injectRainGraphStateBuilder(instance, rainGraphStateBuilder.get());
    injectRainTileHeaderSelector(instance, rainTileHeaderSelector.get());
  }

  /**
   * Writes the field directly, so rainGraphStateBuilder must be reachable from this package, and
   * no null check is made.
   */
  public static void injectRainGraphStateBuilder(RainGraphFragment instance,
      RainGraphStateBuilder rainGraphStateBuilder) {
    instance.rainGraphStateBuilder = rainGraphStateBuilder;
  }

  /**
   * Same direct write for the header selector, which RainGraphScreenContent later reads through
   * getRainTileHeaderSelector.
   */
  public static void injectRainTileHeaderSelector(RainGraphFragment instance,
      RainTileHeaderSelector rainTileHeaderSelector) {
    instance.rainTileHeaderSelector = rainTileHeaderSelector;
  }
}
