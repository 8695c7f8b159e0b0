/*
 * Fills a ViewUrl's context, logger and Gson provider through static setters on its
 * package-private fields.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ViewUrl_MembersInjector implements MembersInjector<ViewUrl> {

    @Override
    public void injectMembers(ViewUrl instance) {
        injectContext(instance, context.get());
        injectLogger(instance, logger.get());
        // Unlike the other two, the provider itself is stored rather than a value from it, so a
        // Gson is obtained each time ViewUrl calls get, once per options object parsed.
        injectGsonProvider(instance, gsonProvider);

    }


    @Inject
    Provider<Context> context;

    public static void injectContext(ViewUrl instance, Context context) {
        instance.context = context;
    }

    @Inject
    Provider<Logger> logger;

    public static void injectLogger(ViewUrl instance, Logger logger) {
        instance.logger = logger;
    }

    @Inject
    Provider<Gson> gsonProvider;

    public static void injectGsonProvider(ViewUrl instance, Provider<Gson> gsonProvider) {
        instance.gsonProvider = gsonProvider;
    }
}
