/*
 * Dagger members injector for NextHourActivity that holds four providers and sets the activity's
 * injectable fields from them. injectMembers first fills the fields declared by the support
 * activity base, the view-injecting base and the detail-activity base, using the injectors
 * generated for those classes, and finally assigns this activity's own userRepository. Every call
 * to injectMembers calls get on each provider once, so the objects handed out follow the
 * providers' scoping.
 */
package com.ixtafen.weeronline.screen.details._legacy.nexthour;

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
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

    /**
     * The parameter order differs from the field order: android injector, views, current place,
     * user repository. Callers of create must keep to it.
     */
    public NextHourActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<DispatchingAndroidInjector<View>> provider3, Provider<CurrentViewedPlace> provider4, Provider<UserRepository> provider5) {
        this.androidInjectorProvider = provider;
        this.viewInjectorProvider = provider3;
        this.currentViewedPlaceProvider = provider4;
        this.userRepositoryProvider = provider5;
    }

    /**
     * Only the providers are stored; their values are requested later, each time injectMembers
     * runs.
     */
    public static MembersInjector<NextHourActivity> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<DispatchingAndroidInjector<View>> provider3, Provider<CurrentViewedPlace> provider4, Provider<UserRepository> provider5) {
        return new NextHourActivity_MembersInjector(provider, provider3, provider4, provider5);
    }

    @Override
    public final void injectMembers(NextHourActivity nextHourActivity) {
        // The order goes from the outermost base class down to NextHourActivity itself, so the
        // inherited fields are set before the class's own field.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(nextHourActivity, this.androidInjectorProvider.get());
        DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(nextHourActivity, this.viewInjectorProvider.get());
        BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(nextHourActivity, this.currentViewedPlaceProvider.get());
        injectUserRepository(nextHourActivity, this.userRepositoryProvider.get());
    }

    /**
     * Static so that it can be called without an instance of this injector; the direct assignment
     * needs userRepository to stay non-private and reachable from this package.
     */
    public static void injectUserRepository(NextHourActivity nextHourActivity, UserRepository userRepository) {
        nextHourActivity.userRepository = userRepository;
    }
}
