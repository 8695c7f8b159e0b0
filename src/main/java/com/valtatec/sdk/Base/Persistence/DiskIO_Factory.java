/*
 * Dagger factory that builds a new DiskIO on each get(). It resolves the Logger and the Context
 * from their providers at that moment.
 */
package com.valtatec.sdk.Base.Persistence;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskIO_Factory implements Factory {
    private Provider<Logger> loggerProvider;
    private Provider<Context> contextProvider;

    public DiskIO_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new DiskIO(this.loggerProvider.get(), this.contextProvider.get());
    }
}
