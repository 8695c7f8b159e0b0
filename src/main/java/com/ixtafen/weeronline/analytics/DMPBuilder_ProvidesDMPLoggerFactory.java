/*
 * Provides DMPLogger to Dagger's object graph by handing a PPIDGenerator, drawn from an injected
 * provider, to DMPBuilder.providesDMPLogger. get() and the static providesDMPLogger share the same
 * null check on the module's result.
 */
package com.ixtafen.weeronline.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

import dalvatia.network.ads.ppid.PPIDGenerator;

public final class DMPBuilder_ProvidesDMPLoggerFactory implements Factory<DMPLogger> {
    public final DMPBuilder builder;

    public final Provider<PPIDGenerator> ppidGeneratorProvider;

    public DMPBuilder_ProvidesDMPLoggerFactory(DMPBuilder builder,
            Provider<PPIDGenerator> ppidGeneratorProvider) {
        this.builder = builder;
        this.ppidGeneratorProvider = ppidGeneratorProvider;
    }

    @Override
    public DMPLogger get() {
        // The PPIDGenerator is resolved per call, so any reuse across loggers depends on that
        // provider's scope.
        return providesDMPLogger(builder, ppidGeneratorProvider.get());
    }

    public static DMPBuilder_ProvidesDMPLoggerFactory create(DMPBuilder builder,
            Provider<PPIDGenerator> ppidGeneratorProvider) {
        return new DMPBuilder_ProvidesDMPLoggerFactory(builder, ppidGeneratorProvider);
    }

    public static DMPLogger providesDMPLogger(DMPBuilder instance, PPIDGenerator ppidGenerator) {
        return Preconditions.checkNotNullFromProvides(instance.providesDMPLogger(ppidGenerator));
    }
}
