/*
 * Fills the injectable fields of a CityFragment from eight providers fixed at construction.
 * injectMembers calls get() on each provider in turn and assigns the results base class first: the
 * Dagger Android injector, then the ad parameters and ViewModel factory through
 * BaseFragment_MembersInjector, then the five fragment fields through the static setters below.
 * Each setter writes one field directly and can be called without an instance of this injector.
 */
package com.ixtafen.weeronline.screen.main.city;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder;
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.ui.support.toast.Toaster;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CityFragment_MembersInjector implements MembersInjector<CityFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public final Provider<AdParameters> adParametersProvider;

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<RainGraphStateBuilder> rainGraphStateBuilderProvider;

    public final Provider<Toaster> toasterProvider;

    public final Provider<SunGraphStateBuilder> sunGraphStateBuilderProvider;

    public final Provider<RainTileHeaderSelector> rainTileHeaderSelectorProvider;

    public final Provider<SunTileHeaderSelector> sunTileHeaderSelectorProvider;

    // Only stores the providers. None is resolved until injectMembers runs, so each injection
    // calls get() again and receives whatever instance the provider's binding supplies at that
    // moment.
    public CityFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AdParameters> adParametersProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RainGraphStateBuilder> rainGraphStateBuilderProvider,
            Provider<Toaster> toasterProvider,
            Provider<SunGraphStateBuilder> sunGraphStateBuilderProvider,
            Provider<RainTileHeaderSelector> rainTileHeaderSelectorProvider,
            Provider<SunTileHeaderSelector> sunTileHeaderSelectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.adParametersProvider = adParametersProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.rainGraphStateBuilderProvider = rainGraphStateBuilderProvider;
        this.toasterProvider = toasterProvider;
        this.sunGraphStateBuilderProvider = sunGraphStateBuilderProvider;
        this.rainTileHeaderSelectorProvider = rainTileHeaderSelectorProvider;
        this.sunTileHeaderSelectorProvider = sunTileHeaderSelectorProvider;
    }

    // Static factory equivalent to the constructor. It returns the injector typed as
    // MembersInjector<CityFragment>, so callers do not depend on the concrete class.
    public static MembersInjector<CityFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AdParameters> adParametersProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RainGraphStateBuilder> rainGraphStateBuilderProvider,
            Provider<Toaster> toasterProvider,
            Provider<SunGraphStateBuilder> sunGraphStateBuilderProvider,
            Provider<RainTileHeaderSelector> rainTileHeaderSelectorProvider,
            Provider<SunTileHeaderSelector> sunTileHeaderSelectorProvider) {
        return new CityFragment_MembersInjector(androidInjectorProvider, adParametersProvider, viewModelFactoryProvider, rainGraphStateBuilderProvider, toasterProvider, sunGraphStateBuilderProvider, rainTileHeaderSelectorProvider, sunTileHeaderSelectorProvider);
    }

    @Override
    public void injectMembers(CityFragment instance) {
        // Fields inherited from the base classes are set before the fragment's own fields,
        // starting with the DaggerFragment android injector.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // The AdParameters value goes to injectAdHelper, so the base fragment's ad helper field
        // receives the ad parameters object itself.
        BaseFragment_MembersInjector.injectAdHelper(instance, adParametersProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Each get() in this sequence may build a new object or return a shared one, depending on
        // how the provider was bound. A throwing provider leaves the later fields unset.
        injectRainGraphStateBuilder(instance, rainGraphStateBuilderProvider.get());
        injectToaster(instance, toasterProvider.get());
        injectSunGraphStateBuilder(instance, sunGraphStateBuilderProvider.get());
        injectRainTileHeaderSelector(instance, rainTileHeaderSelectorProvider.get());
        injectSunTileHeaderSelector(instance, sunTileHeaderSelectorProvider.get());
    }

    // A plain field write with no null check. It compiles only while CityFragment keeps this field
    // visible to the package.
    public static void injectRainGraphStateBuilder(CityFragment instance,
            RainGraphStateBuilder rainGraphStateBuilder) {
        instance.rainGraphStateBuilder = rainGraphStateBuilder;
    }

    public static void injectRainTileHeaderSelector(CityFragment instance,
            RainTileHeaderSelector rainTileHeaderSelector) {
        instance.rainTileHeaderSelector = rainTileHeaderSelector;
    }

    public static void injectSunGraphStateBuilder(CityFragment instance,
            SunGraphStateBuilder sunGraphStateBuilder) {
        instance.sunGraphStateBuilder = sunGraphStateBuilder;
    }

    public static void injectSunTileHeaderSelector(CityFragment instance,
            SunTileHeaderSelector sunTileHeaderSelector) {
        instance.sunTileHeaderSelector = sunTileHeaderSelector;
    }

    // Like the other setters, this overwrites any value already in the field.
    public static void injectToaster(CityFragment instance, Toaster toaster) {
        instance.toaster = toaster;
    }
}
