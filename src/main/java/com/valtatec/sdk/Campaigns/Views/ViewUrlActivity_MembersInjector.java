/*
 * Assigns ViewUrlActivity's logger and Cos from Dagger providers through static setters that write
 * its package-private fields; injectMembers fetches each value once, logger first.
 */
package com.valtatec.sdk.Campaigns.Views;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ViewUrlActivity_MembersInjector implements MembersInjector<ViewUrlActivity> {

    @Override
    public void injectMembers(ViewUrlActivity instance) {
        injectLogger(instance, logger.get());
        injectCos(instance, cos.get());

    }


    @Inject
    Provider<Logger> logger;

    public static void injectLogger(ViewUrlActivity instance, Logger logger) {
        instance.logger = logger;
    }

    @Inject
    Provider<Cos> cos;

    public static void injectCos(ViewUrlActivity instance, Cos cos) {
        instance.cos = cos;
    }
}
