/*
 * Dagger factory that yields an AdPurchaseHelper by calling the AdPurchaseBuilder's
 * providesAdPurchaseHelper with a Context. get goes through the static provideInstance, which
 * takes the Context from its provider on each call and passes it to proxyProvidesAdPurchaseHelper.
 * The factory keeps no instance of its own, so every get reaches the builder afresh.
 */
package com.ixtafen.weeronline.purchase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdPurchaseBuilder_ProvidesAdPurchaseHelperFactory implements Factory<AdPurchaseHelper> {
    private final AdPurchaseBuilder builder;
    private final Provider<Context> contextProvider;

    public AdPurchaseBuilder_ProvidesAdPurchaseHelperFactory(AdPurchaseBuilder adPurchaseBuilder, Provider<Context> provider) {
        this.builder = adPurchaseBuilder;
        this.contextProvider = provider;
    }

    @Override
    public final AdPurchaseHelper get() {
        return provideInstance(this.builder, this.contextProvider);
    }

    public static AdPurchaseHelper provideInstance(AdPurchaseBuilder adPurchaseBuilder, Provider<Context> provider) {
        return proxyProvidesAdPurchaseHelper(adPurchaseBuilder, provider.get());
    }

    public static AdPurchaseBuilder_ProvidesAdPurchaseHelperFactory create(AdPurchaseBuilder adPurchaseBuilder, Provider<Context> provider) {
        return new AdPurchaseBuilder_ProvidesAdPurchaseHelperFactory(adPurchaseBuilder, provider);
    }

    public static AdPurchaseHelper proxyProvidesAdPurchaseHelper(AdPurchaseBuilder adPurchaseBuilder, Context context) {
        // A null result from the builder makes checkNotNull throw with this message instead of
        // passing null on to whoever asked for the helper.
        return Preconditions.checkNotNull(adPurchaseBuilder.providesAdPurchaseHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
