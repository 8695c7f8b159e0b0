/*
 * Performs Dagger field injection on a BaseFragment. The three providers are stored unchanged and
 * are queried only when injectMembers runs, once each per call. The dispatching injector goes
 * through the DaggerFragment helper. The AdParameters value and the ViewModelProvider.Factory are
 * written by the two public static helpers, so a caller holding resolved values can set those
 * fields without providers.
 */
package com.ixtafen.weeronline.support.app;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Sets BaseFragment's injected fields from three providers, in this order: field androidInjector, then the ad
 * field, then the view model factory.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    public final Provider<AdParameters> adParametersProvider;
    public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<AdParameters> provider2, Provider<ViewModelProvider.Factory> provider3) {
        this.dispatchingInjectorProvider = provider;
        this.adParametersProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<BaseFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<AdParameters> provider2, Provider<ViewModelProvider.Factory> provider3) {
        return new BaseFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseFragment baseFragment) {
        // If this provider throws, the ad and view model factory fields are left as they were.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(baseFragment, this.dispatchingInjectorProvider.get());
        injectAdHelper(baseFragment, this.adParametersProvider.get());
        injectViewModelFactory(baseFragment, this.viewModelFactoryProvider.get());
    }

    /**
     * The AdParameters value lands in the field named adHelper. There is no null check, and any
     * earlier value is replaced.
     */
    public static void injectAdHelper(BaseFragment baseFragment, AdParameters adParameters) {
        baseFragment.adHelper = adParameters;
    }

    public static void injectViewModelFactory(BaseFragment baseFragment, ViewModelProvider.Factory factory) {
        // Overwrites any factory set before, with no null check.
        baseFragment.viewModelFactory = factory;
    }
}
