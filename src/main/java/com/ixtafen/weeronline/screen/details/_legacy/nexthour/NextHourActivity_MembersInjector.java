package com.ixtafen.weeronline.screen.details._legacy.nexthour;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NextHourActivity_MembersInjector implements MembersInjector<NextHourActivity> {
    private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

    /**
     * The parameter order differs from the field order: support fragments, framework fragments,
     * views, current place, user repository. Callers of create must keep to it.
     */
    public NextHourActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<DispatchingAndroidInjector<android.app.Fragment>> provider2, Provider<DispatchingAndroidInjector<View>> provider3, Provider<CurrentViewedPlace> provider4, Provider<UserRepository> provider5) {
        this.supportFragmentInjectorProvider = provider;
        this.frameworkFragmentInjectorProvider = provider2;
        this.viewInjectorProvider = provider3;
        this.currentViewedPlaceProvider = provider4;
        this.userRepositoryProvider = provider5;
    }

    public static MembersInjector<NextHourActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<DispatchingAndroidInjector<android.app.Fragment>> provider2, Provider<DispatchingAndroidInjector<View>> provider3, Provider<CurrentViewedPlace> provider4, Provider<UserRepository> provider5) {
        return new NextHourActivity_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The inherited fields are assigned first and the activity's own userRepository last. Each
     * provider's get() is called once per injection.
     */
    @Override
    public final void injectMembers(NextHourActivity nextHourActivity) {
        nextHourActivity.supportFragmentInjector = this.supportFragmentInjectorProvider.get();
        nextHourActivity.frameworkFragmentInjector = this.frameworkFragmentInjectorProvider.get();
        DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(nextHourActivity, this.viewInjectorProvider.get());
        BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(nextHourActivity, this.currentViewedPlaceProvider.get());
        injectUserRepository(nextHourActivity, this.userRepositoryProvider.get());
    }

    /**
     * Sets only userRepository. It can be called without building an injector.
     */
    public static void injectUserRepository(NextHourActivity nextHourActivity, UserRepository userRepository) {
        nextHourActivity.userRepository = userRepository;
    }
}
