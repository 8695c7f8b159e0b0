/*
 * Dagger members injector that fills two fields on a WidgetConfigurationActivity: the dispatching
 * android injector, which goes through DaggerAppCompatActivity's injector helper, and the Router,
 * which is written straight into the activity's router field. Each injectMembers call asks both
 * providers for a value again, so whether the same instances come back depends on how those
 * providers are scoped.
 */
package com.ixtafen.weeronline.widget;

import com.ixtafen.weeronline.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class WidgetConfigurationActivity_MembersInjector implements MembersInjector<WidgetConfigurationActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Router> routerProvider;

    public WidgetConfigurationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Router> provider2) {
        this.androidInjectorProvider = provider;
        this.routerProvider = provider2;
    }

    /**
     * Static entry point that is equivalent to the constructor and returns the result as the
     * MembersInjector interface.
     */
    public static MembersInjector<WidgetConfigurationActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Router> provider2) {
        return new WidgetConfigurationActivity_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WidgetConfigurationActivity widgetConfigurationActivity) {
        // The android injector is set (DaggerAppCompatActivity's own injector) before the router.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(widgetConfigurationActivity, this.androidInjectorProvider.get());
        injectRouter(widgetConfigurationActivity, this.routerProvider.get());
    }

    /**
     * Public and static so that a router can be set without any provider; it assigns whatever is
     * passed, with no null check.
     */
    public static void injectRouter(WidgetConfigurationActivity widgetConfigurationActivity, Router router) {
        widgetConfigurationActivity.router = router;
    }
}
