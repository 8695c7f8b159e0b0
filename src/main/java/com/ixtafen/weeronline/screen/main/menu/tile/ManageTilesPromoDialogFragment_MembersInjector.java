/*
 * Fills the injectable fields of a ManageTilesPromoDialogFragment. The dispatching Android
 * injector goes through the DaggerDialogFragment injector, and the ViewModel factory is written to
 * the fragment's viewModelFactory field. Both providers are kept from construction and read anew
 * on every injectMembers call.
 */
package com.ixtafen.weeronline.screen.main.menu.tile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class ManageTilesPromoDialogFragment_MembersInjector implements MembersInjector<ManageTilesPromoDialogFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ManageTilesPromoDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.androidInjector = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<ManageTilesPromoDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new ManageTilesPromoDialogFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the field directly with no null check, so whatever factory the caller passes, null
     * included, is stored as is.
     */
    public static void injectViewModelFactory(ManageTilesPromoDialogFragment manageTilesPromoDialogFragment, ViewModelProvider.Factory factory) {
        manageTilesPromoDialogFragment.viewModelFactory = factory;
    }

    /**
     * Injector first, factory second; the fragment's viewModelFactory carries no injected value
     * until this runs.
     */
    public void injectMembers(ManageTilesPromoDialogFragment manageTilesPromoDialogFragment) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(manageTilesPromoDialogFragment, this.androidInjector.get());
        injectViewModelFactory(manageTilesPromoDialogFragment, this.viewModelFactoryProvider.get());
    }
}
