/*
 * Fills a ReviewDialogFragment's injected fields from two providers. injectMembers first hands the
 * fragment its Android injector through the DaggerDialogFragment injector, then sets the
 * fragment's view-model factory. Both providers are asked for a value again on every injectMembers
 * call, so whether the fragment gets a shared or a fresh factory depends on how those providers
 * are bound.
 */
package com.ixtafen.weeronline.screen.main.review;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class ReviewDialogFragment_MembersInjector implements MembersInjector<ReviewDialogFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ReviewDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        this.androidInjector = androidInjector2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
    }

    public static MembersInjector<ReviewDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        return new ReviewDialogFragment_MembersInjector(androidInjector2, viewModelFactoryProvider2);
    }

    @Override
    public void injectMembers(ReviewDialogFragment instance) {
        // The base-class member is injected before the fragment's own field.
        dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must stay non-private. Being static, it can
     * be called without any provider.
     */
    public static void injectViewModelFactory(ReviewDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
