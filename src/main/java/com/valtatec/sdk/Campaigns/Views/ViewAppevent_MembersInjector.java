/*
 * Assigns a ViewAppevent's context and logger from Dagger providers; the static setters write its
 * package-private fields directly, so this class must stay in the same package.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ViewAppevent_MembersInjector implements MembersInjector<ViewAppevent> {

    @Override
    public void injectMembers(ViewAppevent instance) {
        // Values are fetched from the providers at injection time, context before logger.
        injectContext(instance, context.get());
        injectLogger(instance, logger.get());

    }


    @Inject
    Provider<Context> context;

    public static void injectContext(ViewAppevent instance, Context context) {
        instance.context = context;
    }

    @Inject
    Provider<Logger> logger;

    public static void injectLogger(ViewAppevent instance, Logger logger) {
        instance.logger = logger;
    }
}
