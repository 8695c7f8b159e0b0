/*
 * Dagger factory that builds a new BasicLogger on each get(). It wraps the Settings provider in
 * DoubleCheck.lazy, so each logger resolves Settings once, and only when it first logs.
 */
package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Base.Settings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicLogger_Factory implements Factory {
    private Provider<Settings> settingsProvider;

    public BasicLogger_Factory(Provider<Settings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new BasicLogger(DoubleCheck.lazy(this.settingsProvider));
    }
}
