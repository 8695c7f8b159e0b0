/*
 * Builds EventMessenger instances for the dependency-injection graph. create stores seventeen
 * providers; each get() constructs a new messenger and then hands it the dependencies through
 * EventMessenger_MembersInjector. Six plain dependencies are resolved once per get(), while the
 * eleven message providers are passed on unresolved so the messenger asks them at each send.
 * Construction itself already runs the component's inject and registers the broadcast receiver, so
 * these setter calls come after that and overwrite the fields.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventMessenger_Factory implements Factory {

    /**
     * Providers for single-instance dependencies; get() calls each once and injects the result.
     */
    private final Provider<Logger> loggerProvider;
    private final Provider<Cos> cosProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<GpsManager> gpsManagerProvider;
    private final Provider<FenceManager> fenceManagerProvider;
    /**
     * Providers for message objects; these are injected as providers, not resolved here.
     */
    private final Provider<MessageSendDevInfo> devInfoProvider;
    private final Provider<MessageSendAppInfo> appInfoProvider;
    private final Provider<MessageSendPermInfo> permInfoProvider;
    private final Provider<MessageSendAppStatus> appStatusProvider;
    private final Provider<MessageSendDevStatus> devStatusProvider;
    private final Provider<MessageSendGpsStatus> gpsStatusProvider;
    private final Provider<MessageSendBeaconProximity> beaconProximityProvider;
    private final Provider<MessageSendBeaconLocation> beaconLocationProvider;
    private final Provider<MessageSendOpenNotification> openNotificationProvider;
    private final Provider<MessageSendFenceEvent> fenceEventProvider;
    private final Provider<MessageSendCustomEvent> customEventProvider;

    /**
     * Private, so instances come only from create; the arguments are stored without checks.
     */
    private EventMessenger_Factory(Provider<Logger> loggerProvider, Provider<Cos> cosProvider, Provider<Context> contextProvider, Provider<Settings> settingsProvider, Provider<GpsManager> gpsManagerProvider, Provider<FenceManager> fenceManagerProvider, Provider<MessageSendDevInfo> devInfoProvider, Provider<MessageSendAppInfo> appInfoProvider, Provider<MessageSendPermInfo> permInfoProvider, Provider<MessageSendAppStatus> appStatusProvider, Provider<MessageSendDevStatus> devStatusProvider, Provider<MessageSendGpsStatus> gpsStatusProvider, Provider<MessageSendBeaconProximity> beaconProximityProvider, Provider<MessageSendBeaconLocation> beaconLocationProvider, Provider<MessageSendOpenNotification> openNotificationProvider, Provider<MessageSendFenceEvent> fenceEventProvider, Provider<MessageSendCustomEvent> customEventProvider)  {
        // Fields are final and set once here, so a factory's providers never change after create.
        this.loggerProvider = loggerProvider;
        this.cosProvider = cosProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.gpsManagerProvider = gpsManagerProvider;
        this.fenceManagerProvider = fenceManagerProvider;
        this.devInfoProvider = devInfoProvider;
        this.appInfoProvider = appInfoProvider;
        this.permInfoProvider = permInfoProvider;
        this.appStatusProvider = appStatusProvider;
        this.devStatusProvider = devStatusProvider;
        this.gpsStatusProvider = gpsStatusProvider;
        this.beaconProximityProvider = beaconProximityProvider;
        this.beaconLocationProvider = beaconLocationProvider;
        this.openNotificationProvider = openNotificationProvider;
        this.fenceEventProvider = fenceEventProvider;
        this.customEventProvider = customEventProvider;
    }

    /**
     * Static entry for the injection graph; it only forwards the seventeen providers to the
     * private constructor in the same order.
     */
    public static EventMessenger_Factory create(Provider<Logger> loggerProvider, Provider<Cos> cosProvider, Provider<Context> contextProvider, Provider<Settings> settingsProvider, Provider<GpsManager> gpsManagerProvider, Provider<FenceManager> fenceManagerProvider, Provider<MessageSendDevInfo> devInfoProvider, Provider<MessageSendAppInfo> appInfoProvider, Provider<MessageSendPermInfo> permInfoProvider, Provider<MessageSendAppStatus> appStatusProvider, Provider<MessageSendDevStatus> devStatusProvider, Provider<MessageSendGpsStatus> gpsStatusProvider, Provider<MessageSendBeaconProximity> beaconProximityProvider, Provider<MessageSendBeaconLocation> beaconLocationProvider, Provider<MessageSendOpenNotification> openNotificationProvider, Provider<MessageSendFenceEvent> fenceEventProvider, Provider<MessageSendCustomEvent> customEventProvider) { 
        // A new factory per call; nothing is cached between calls.
        return new EventMessenger_Factory(loggerProvider, cosProvider, contextProvider, settingsProvider, gpsManagerProvider, fenceManagerProvider, devInfoProvider, appInfoProvider, permInfoProvider, appStatusProvider, devStatusProvider, gpsStatusProvider, beaconProximityProvider, beaconLocationProvider, openNotificationProvider, fenceEventProvider, customEventProvider);
    }

    /**
     * Returns Object since Factory is implemented as a raw type; the value is always a new
     * EventMessenger.
     */
    @Override
    public final Object get() {
        // Runs EventMessenger's constructor, which registers its receiver before any setter below
        // has run.
        EventMessenger result = new EventMessenger();
        // Resolved values, fixed for this messenger's lifetime unless set again.
        EventMessenger_MembersInjector.injectLogger(result, loggerProvider.get());
        EventMessenger_MembersInjector.injectCos(result, cosProvider.get());
        // context set here replaces the one the constructor used for LocalBroadcastManager; the
        // receiver stays registered with the earlier one.
        EventMessenger_MembersInjector.injectContext(result, contextProvider.get());
        EventMessenger_MembersInjector.injectSettings(result, settingsProvider.get());
        // gpsManager is the shared object whose permission flags the messenger's receiver updates
        // in place.
        EventMessenger_MembersInjector.injectGpsManager(result, gpsManagerProvider.get());
        EventMessenger_MembersInjector.injectFenceManager(result, fenceManagerProvider.get());
        // From here on the providers themselves are injected, so a message object is obtained only
        // when the messenger sends.
        EventMessenger_MembersInjector.injectDevInfoProvider(result, devInfoProvider);
        EventMessenger_MembersInjector.injectAppInfoProvider(result, appInfoProvider);
        EventMessenger_MembersInjector.injectPermInfoProvider(result, permInfoProvider);
        EventMessenger_MembersInjector.injectAppStatusProvider(result, appStatusProvider);
        EventMessenger_MembersInjector.injectDevStatusProvider(result, devStatusProvider);
        EventMessenger_MembersInjector.injectGpsStatusProvider(result, gpsStatusProvider);
        EventMessenger_MembersInjector.injectBeaconProximityProvider(result, beaconProximityProvider);
        EventMessenger_MembersInjector.injectBeaconLocationProvider(result, beaconLocationProvider);
        EventMessenger_MembersInjector.injectOpenNotificationProvider(result, openNotificationProvider);
        EventMessenger_MembersInjector.injectFenceEventProvider(result, fenceEventProvider);
        // Last of the eleven message providers; adding a message type to EventMessenger needs a
        // matching field, constructor argument and injector call here.
        EventMessenger_MembersInjector.injectCustomEventProvider(result, customEventProvider);
        // Each call yields a separate messenger with its own registered receiver.
        return result;
    }
}
