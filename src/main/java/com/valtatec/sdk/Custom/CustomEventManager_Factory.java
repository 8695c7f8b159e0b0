/*
 * Builds CustomEventManager instances for Dagger: get constructs one, then sets its logger, Cos
 * and context from the providers given to create.
 */
package com.valtatec.sdk.Custom;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomEventManager_Factory implements Factory {
    private final Provider<Logger> loggerProvider;
    private final Provider<Cos> cosProvider;
    private final Provider<Context> contextProvider;

    private CustomEventManager_Factory(Provider<Logger> loggerProvider,
                                       Provider<Cos> cosProvider,
                                       Provider<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.cosProvider = cosProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The constructor already injects through Injector's apiComponent; the assignments below
        // run after it, so the factory's provider values are the ones that remain.
        CustomEventManager instance = new CustomEventManager();
        CustomEventManager_MembersInjector.injectLogger(instance, loggerProvider.get());
        CustomEventManager_MembersInjector.injectCos(instance, cosProvider.get());
        CustomEventManager_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    /**
     * The constructor is private, so this is the only way to build the factory; each get call
     * returns a new manager.
     */
    public static CustomEventManager_Factory create(Provider<Logger> loggerProvider, Provider<Cos> cosProvider, Provider<Context> contextProvider) {
        return new CustomEventManager_Factory(loggerProvider, cosProvider, contextProvider);
    }
}
