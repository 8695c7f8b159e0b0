/*
 * Fills an OnBoardingActivity's injected fields. injectMembers sets the Android injector through
 * the DaggerAppCompatActivity injector, then assigns the Router. Both providers are queried anew
 * on each injectMembers call, and the activity's router field stays unset until this runs.
 */
package com.ixtafen.weeronline.screen.onboarding;

import com.ixtafen.weeronline.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<Router> routerProvider;

    public OnBoardingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector2, Provider<Router> routerProvider2) {
        this.androidInjector = androidInjector2;
        this.routerProvider = routerProvider2;
    }

    public static MembersInjector<OnBoardingActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector2, Provider<Router> routerProvider2) {
        return new OnBoardingActivity_MembersInjector(androidInjector2, routerProvider2);
    }

    @Override
    public void injectMembers(OnBoardingActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
        injectRouter(instance, this.routerProvider.get());
    }

    /**
     * A plain field write that can be used on its own when a Router is already at hand; router
     * must remain non-private for this assignment to compile.
     */
    public static void injectRouter(OnBoardingActivity instance, Router router) {
        instance.router = router;
    }
}
