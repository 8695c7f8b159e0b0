/*
 * Supplies a DMPLogger to Dagger's object graph: get fetches a PPIDGenerator from its provider on
 * each call and passes it, with the stored builder, to the static providesDMPLogger, which
 * delegates to the builder and rejects a null result.
 */
package com.ixtafen.weeronline.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvatia.network.ads.ppid.PPIDGenerator;

import javax.inject.Provider;

public final class DMPLoggerBuilder_ProvidesDMPLoggerFactory implements Factory<DMPLogger> {
    public final DMPLoggerBuilder builder;
    public final Provider<PPIDGenerator> ppidGeneratorProvider;

    public DMPLoggerBuilder_ProvidesDMPLoggerFactory(DMPLoggerBuilder builder, Provider<PPIDGenerator> ppidGeneratorProvider) {
        this.builder = builder;
        this.ppidGeneratorProvider = ppidGeneratorProvider;
    }

    @Override
    public DMPLogger get() {
        // The generator is resolved at call time, so each get receives whatever instance the
        // provider returns then.
        return providesDMPLogger(this.builder, this.ppidGeneratorProvider.get());
    }

    public static DMPLoggerBuilder_ProvidesDMPLoggerFactory create(DMPLoggerBuilder builder, Provider<PPIDGenerator> ppidGeneratorProvider) {
        return new DMPLoggerBuilder_ProvidesDMPLoggerFactory(builder, ppidGeneratorProvider);
    }

    /**
     * Callable without a factory instance.
     */
    public static DMPLogger providesDMPLogger(DMPLoggerBuilder instance, PPIDGenerator ppidGenerator) {
        DMPLogger logger = instance.providesDMPLogger(ppidGenerator);
        // The provided logger must not be null
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }
}
