/*
 * Sets the handler's injected fields by direct assignment from static methods. This works because
 * those fields are package-private and this class is in the same package.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiveCustomerProperties_MembersInjector implements MembersInjector<MessageReceiveCustomerProperties> {
    // Members are set through the static inject methods only.
    @Override
    public void injectMembers(MessageReceiveCustomerProperties instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectLogger(MessageReceiveCustomerProperties instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * Stores the provider as given; no value is fetched from it here.
     */
    public static void injectUserPropertyAdapterProvider(MessageReceiveCustomerProperties instance, Provider<UserPropertyAdapter> userPropertyAdapterProvider) {
        instance.userPropertyAdapterProvider = userPropertyAdapterProvider;
    }
}
