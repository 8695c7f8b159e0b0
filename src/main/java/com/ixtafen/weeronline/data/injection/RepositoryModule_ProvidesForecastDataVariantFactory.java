/*
 * Supplies ForecastDataVariant to Dagger from the argument-less
 * RepositoryModule.providesForecastDataVariant, keeping only the module as state.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.ForecastDataVariant;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesForecastDataVariantFactory implements Factory<ForecastDataVariant> {
    public final RepositoryModule module;

    public RepositoryModule_ProvidesForecastDataVariantFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public ForecastDataVariant get() {
        // Each call goes back to the module; whether the same variant comes back every time
        // depends on the module method alone.
        return providesForecastDataVariant(module);
    }

    public static RepositoryModule_ProvidesForecastDataVariantFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidesForecastDataVariantFactory(module);
    }

    public static ForecastDataVariant providesForecastDataVariant(RepositoryModule module) {
        ForecastDataVariant variant = module.providesForecastDataVariant();
        // Rejects a null variant with a NullPointerException.
        Preconditions.checkNotNullFromProvides(variant);
        return variant;
    }
}
