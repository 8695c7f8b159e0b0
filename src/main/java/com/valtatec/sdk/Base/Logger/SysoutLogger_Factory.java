/*
 * Dagger factory that returns a new SysoutLogger on each get(); the logger itself takes no
 * dependencies.
 */
package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Base.Settings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysoutLogger_Factory implements Factory {
    private Provider<Settings> settingsProvider;

    @Override
    public final Object get() {
        if (settingsProvider != null) {
            DoubleCheck.lazy(settingsProvider);
        }
        return new SysoutLogger();
    }
}
