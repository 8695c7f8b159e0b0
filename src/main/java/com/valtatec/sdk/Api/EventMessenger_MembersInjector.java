/*
 * Static setters that write each dependency of an EventMessenger into its package-private field,
 * one method per field. The factory calls them right after construction; each call overwrites
 * whatever the field held, with no null check, and the six service setters take instances while
 * the eleven message setters take Provider objects.
 */
package com.valtatec.sdk.Api;

import android.content.Context;

import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;


import javax.inject.Provider;

public final class EventMessenger_MembersInjector {

    /**
     * logger receives refresh and custom-event diagnostics; the receiver's permission warnings go
     * through gpsManager.logger instead.
     */
    public static void injectLogger(EventMessenger instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * Fills the field named clock; refresh reads time through the static Cos.now() rather than
     * this instance.
     */
    public static void injectCos(EventMessenger instance, Cos clock) {
        instance.clock = clock;
    }

    /**
     * The constructor registers its receiver with the context present at that time; setting a new
     * one later does not move that registration.
     */
    public static void injectContext(EventMessenger instance, Context context) {
        instance.context = context;
    }

    /**
     * settings supplies lastRefresh, refreshTimo and sendFix, which refresh and the gpsfix branch
     * read on each use.
     */
    public static void injectSettings(EventMessenger instance, Settings settings) {
        instance.settings = settings;
    }

    /**
     * The messenger writes gpsActive and networkActive on this object directly, so any other
     * holder of the same object sees the update.
     */
    public static void injectGpsManager(EventMessenger instance, GpsManager gpsManager) {
        instance.gpsManager = gpsManager;
    }

    /**
     * fenceManager is asked on each activity start to set up geofences if permitted.
     */
    public static void injectFenceManager(EventMessenger instance, FenceManager fenceManager) {
        instance.fenceManager = fenceManager;
    }

    /**
     * The provider itself is kept, not an instance, so devInfo messages are obtained when refresh
     * sends them.
     */
    public static void injectDevInfoProvider(EventMessenger instance, Provider<MessageSendDevInfo> devInfoProvider) {
        instance.devInfoProvider = devInfoProvider;
    }

    public static void injectAppInfoProvider(EventMessenger instance, Provider<MessageSendAppInfo> appInfoProvider) {
        instance.appInfoProvider = appInfoProvider;
    }

    public static void injectPermInfoProvider(EventMessenger instance, Provider<MessageSendPermInfo> permInfoProvider) {
        instance.permInfoProvider = permInfoProvider;
    }

    public static void injectAppStatusProvider(EventMessenger instance, Provider<MessageSendAppStatus> appStatusProvider) {
        instance.appStatusProvider = appStatusProvider;
    }

    /**
     * devStatusProvider serves both refresh, with a 3000 ms delay, and the bluetooth event, with
     * none.
     */
    public static void injectDevStatusProvider(EventMessenger instance, Provider<MessageSendDevStatus> devStatusProvider) {
        instance.devStatusProvider = devStatusProvider;
    }

    public static void injectGpsStatusProvider(EventMessenger instance, Provider<MessageSendGpsStatus> gpsStatusProvider) {
        instance.gpsStatusProvider = gpsStatusProvider;
    }

    public static void injectBeaconProximityProvider(EventMessenger instance, Provider<MessageSendBeaconProximity> beaconProximityProvider) {
        instance.beaconProximityProvider = beaconProximityProvider;
    }

    public static void injectBeaconLocationProvider(EventMessenger instance, Provider<MessageSendBeaconLocation> beaconLocationProvider) {
        instance.beaconLocationProvider = beaconLocationProvider;
    }

    public static void injectOpenNotificationProvider(EventMessenger instance, Provider<MessageSendOpenNotification> openNotificationProvider) {
        instance.openNotificationProvider = openNotificationProvider;
    }

    public static void injectFenceEventProvider(EventMessenger instance, Provider<MessageSendFenceEvent> fenceEventProvider) {
        instance.fenceEventProvider = fenceEventProvider;
    }

    /**
     * customEventProvider is asked only after a custom event's id and type pass validation.
     */
    public static void injectCustomEventProvider(EventMessenger instance, Provider<MessageSendCustomEvent> customEventProvider) {
        instance.customEventProvider = customEventProvider;
    }
}
