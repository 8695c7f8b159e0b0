/*
 * Builds MessageReceiveCustomerProperties for the injection graph. get() first runs the
 * no-argument constructor, which already injects both fields. It then overwrites them through the
 * members injector, so the values from this factory's providers are the ones that remain.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveCustomerProperties_Factory implements Factory<MessageReceiveCustomerProperties> {
    private Provider<Logger> loggerProvider;
    private Provider<UserPropertyAdapter> userPropertyAdapterProvider;

    public MessageReceiveCustomerProperties_Factory(Provider<Logger> loggerProvider, Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
        this.loggerProvider = loggerProvider;
        this.userPropertyAdapterProvider = userPropertyAdapterProvider;
    }

    @Override
    public final MessageReceiveCustomerProperties get() {
        MessageReceiveCustomerProperties instance = new MessageReceiveCustomerProperties();
        MessageReceiveCustomerProperties_MembersInjector.injectLogger(instance, loggerProvider.get());
        // The provider itself is stored, not a value from it, so the handler resolves the adapter
        // at each handle call.
        MessageReceiveCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(instance, userPropertyAdapterProvider);
        return instance;
    }
}
