/*
 * Fills the injectable fields of a SubscriptionPushActivity from two providers. The dispatching
 * Android injector is set through the DaggerAppCompatActivity injector, and the ViewModel factory
 * is written straight to the activity's viewModelFactory field. Each provider is read once per
 * injectMembers call, so every injection gets whatever instance the provider hands out at that
 * moment.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription.push;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class SubscriptionPushActivity_MembersInjector implements MembersInjector<SubscriptionPushActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SubscriptionPushActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.androidInjector = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<SubscriptionPushActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new SubscriptionPushActivity_MembersInjector(provider, provider2);
    }

    /**
     * Static so generated code can set only the factory; it writes the field directly, which works
     * because the field is visible within this package.
     */
    public static void injectViewModelFactory(SubscriptionPushActivity subscriptionPushActivity, ViewModelProvider.Factory factory) {
        subscriptionPushActivity.viewModelFactory = factory;
    }

    /**
     * The Android injector is set before the factory, and viewModelFactory holds no injected value
     * until this call has run.
     */
    public void injectMembers(SubscriptionPushActivity subscriptionPushActivity) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(subscriptionPushActivity, this.androidInjector.get());
        injectViewModelFactory(subscriptionPushActivity, this.viewModelFactoryProvider.get());
    }
}
