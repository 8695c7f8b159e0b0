/*
 * Connects the dependency graph to MainModule's handler method. The factory keeps the module and
 * two providers, and get() reads both and passes them to the static helper. The helper calls the
 * module and rejects a null result. Callers that already hold a cache and a purchase status can
 * use the helper directly.
 */
package com.ixtafen.weeronline.screen.main;

import com.ixtafen.weeronline.cache.LocalCache;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogDisplayHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a new display handler from the current cache and purchase status on every get call.
 */
public final class MainModule_ProvidesPremiumCancelledViewModelHandlerFactory implements Factory<PremiumCancelledDialogDisplayHandler> {
    public final MainModule module;
    public final Provider<LocalCache> localCacheProvider;
    public final Provider<IAPStatus> iapStatusProvider;

    public MainModule_ProvidesPremiumCancelledViewModelHandlerFactory(MainModule module, Provider<LocalCache> localCacheProvider, Provider<IAPStatus> iapStatusProvider) {
        this.module = module;
        this.localCacheProvider = localCacheProvider;
        this.iapStatusProvider = iapStatusProvider;
    }

    @Override
    public PremiumCancelledDialogDisplayHandler get() {
        // LocalCache is read before IAPStatus. If either provider throws, the module is never
        // called.
        return providesPremiumCancelledViewModelHandler(module, localCacheProvider.get(), iapStatusProvider.get());
    }

    public static MainModule_ProvidesPremiumCancelledViewModelHandlerFactory create(MainModule module, Provider<LocalCache> localCacheProvider, Provider<IAPStatus> iapStatusProvider) {
        return new MainModule_ProvidesPremiumCancelledViewModelHandlerFactory(module, localCacheProvider, iapStatusProvider);
    }

    public static PremiumCancelledDialogDisplayHandler providesPremiumCancelledViewModelHandler(MainModule instance, LocalCache localCache, IAPStatus iapStatus) {
        PremiumCancelledDialogDisplayHandler handler = instance.providesPremiumCancelledViewModelHandler(localCache, iapStatus);
        // Throws NullPointerException when the module returns null, so get() never hands out a
        // null handler.
        Preconditions.checkNotNullFromProvides(handler);
        return handler;
    }
}
