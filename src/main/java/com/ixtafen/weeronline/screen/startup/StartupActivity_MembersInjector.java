/*
 * Fills in a StartupActivity's injected fields for Dagger. The two stored providers are queried
 * only when injectMembers runs, once each per call. The DispatchingAndroidInjector is set through
 * the DaggerAppCompatActivity helper. The ViewModelProvider.Factory is written straight into the
 * activity's viewModelFactory field.
 */
package com.ixtafen.weeronline.screen.startup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public StartupActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.dispatchingInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<StartupActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new StartupActivity_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(StartupActivity startupActivity) {
        // The activity's injector is assigned before the view model factory. Both values come from fresh provider
        // calls.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(startupActivity, this.dispatchingInjectorProvider.get());
        // If the injector provider above throws, this line is never reached and viewModelFactory
        // keeps its earlier value.
        injectViewModelFactory(startupActivity, this.viewModelFactoryProvider.get());
    }

    /**
     * Being public and static, this lets a caller with a resolved factory set the field without
     * providers. It replaces any earlier value and makes no null check.
     */
    public static void injectViewModelFactory(StartupActivity startupActivity, ViewModelProvider.Factory factory) {
        startupActivity.viewModelFactory = factory;
    }
}
