/*
 * Turns the SDK's internal local broadcasts into queued API messages. The constructor injects its
 * dependencies and registers one receiver for a fixed set of event actions. onReceive maps each
 * action to a message taken from its provider and sent, mostly with a short delay. refresh sends
 * the device, app and permission info batch at most once per refreshTimo, tracked through
 * settings.lastRefresh, and runs on every activity start. The receiver also updates the shared
 * GpsManager permission flags in place.
 */
package com.valtatec.sdk.Api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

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
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class EventMessenger {
	private static final String LOG_TAG = EventMessenger.class.getName();

	Logger logger;

	Cos clock;

	Context context;

	Settings settings;

	GpsManager gpsManager;

	FenceManager fenceManager;

	/**
	 * Providers rather than instances, so each send asks its provider for the message object at
	 * that moment.
	 */
	Provider<MessageSendDevInfo> devInfoProvider;
	Provider<MessageSendAppInfo> appInfoProvider;
	Provider<MessageSendPermInfo> permInfoProvider;
	Provider<MessageSendAppStatus> appStatusProvider;
	Provider<MessageSendDevStatus> devStatusProvider;
	Provider<MessageSendGpsStatus> gpsStatusProvider;
	Provider<MessageSendBeaconProximity> beaconProximityProvider;
	Provider<MessageSendBeaconLocation> beaconLocationProvider;
	Provider<MessageSendOpenNotification> openNotificationProvider;
	Provider<MessageSendFenceEvent> fenceEventProvider;
	Provider<MessageSendCustomEvent> customEventProvider;


	public EventMessenger() {
		// Must run first: it fills context, which the receiver registration below needs.
		Injector.getInstance().apiComponent.inject( this );

		IntentFilter iff = new IntentFilter();

		// only receive events we are interested in
		iff.addAction("com.valtatec.sdk.event.activityStarted");
		iff.addAction("com.valtatec.sdk.event.bluetooth");
		iff.addAction("com.valtatec.sdk.event.gpsfix");
		iff.addAction("com.valtatec.sdk.event.proximity");
		iff.addAction("com.valtatec.sdk.event.location");
		iff.addAction("com.valtatec.sdk.event.notificationopened");
		iff.addAction("com.valtatec.sdk.event.geofence");
		// onReceive sees only the actions added to this filter, so a new event needs both a filter
		// entry and a switch case.
		iff.addAction("com.valtatec.sdk.event.customevent");

		// Register the receiver for all the events of interest
		LocalBroadcastManager.getInstance(context).registerReceiver(receiver, iff);
	}


	/**
	 * Sends the full status batch when the last refresh is older than refreshTimo, then stamps
	 * lastRefresh so further calls are skipped until it is stale again.
	 */
	public final void refresh() {

		// Example: lastRefresh 1000, refreshTimo 600, now 1700 gives 1000 < 1100, so the batch is
		// sent; at now 1500 it is 1000 < 900 and skipped.
		if (settings.lastRefresh < Cos.now() - settings.refreshTimo) {
			logger.info(LOG_TAG, "Refresh initialized because lastrefresh=" + settings.lastRefresh +
			  " which is more than " + settings.refreshTimo + "s ago");
			devInfoProvider.get().send();
			appInfoProvider.get().send();
			permInfoProvider.get().send();
			appStatusProvider.get().send();
			// The GPS status is only queued when sendFix is exactly "Y"; the comparison is
			// case-sensitive.
			if (settings.sendFix.equals("Y")) {
				gpsStatusProvider.get().send();
			}

			// device status is sent with a delay of 3s
			devStatusProvider.get().send(3000L);

			// Stored only after the sends are queued, so if a send throws, lastRefresh stays stale
			// and the next call tries again.
			settings.setLongField("lastRefresh", Cos.now());
		} else {
			logger.verbose(LOG_TAG, "Refresh skipped");
		}
	}


	// broadcast receiver for the internal SDK events
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public final void onReceive(Context context, Intent intent) {
			// Each branch reads its own extras and queues one message; the delay argument holds
			// the send back by that many milliseconds.
			switch (intent.getAction()) {
			case "com.valtatec.sdk.event.activityStarted":

				// Runs on every activity start but is itself rate-limited by refreshTimo.
				refresh();

				// At activity start, check whether the location permissions have changed
				if (gpsManager.enabled) {
					// Runtime permissions exist from API 23 on. Below that, the stored granted
					// flags are left as they are.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						// The current grant is compared with the stored flag and written back only
						// on change, so the warning logs once per change.
						boolean fineGranted = ActivityCompat.checkSelfPermission(gpsManager.context,
								"android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
						if (fineGranted != gpsManager.gpsActive) {
							gpsManager.logger.warn(GpsManager.TAG,
									"ACCESS_FINE_LOCATION update: " + (fineGranted ? "Granted" : "Denied"));
							gpsManager.gpsActive = fineGranted;
						}
						boolean coarseGranted = ActivityCompat.checkSelfPermission(gpsManager.context,
								"android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
						if (coarseGranted != gpsManager.networkActive) {
							gpsManager.logger.warn(GpsManager.TAG,
									"ACCESS_COARSE_LOCATION update: " + (coarseGranted ? "Granted" : "Denied"));
							gpsManager.networkActive = coarseGranted;
						}
					}
				} else {
					Log.i(GpsManager.TAG, "GPSManager not activated: no need to reshuffle fences");
				}

				// check if geofences need to be inited on this activity start
				fenceManager.initGeofencesIfPermitted();

				break;

			case "com.valtatec.sdk.event.activityStopped":

				break;

			case "com.valtatec.sdk.event.bluetooth":

				// Bluetooth changes queue device status now and permission info 3000 ms later.
				devStatusProvider.get().send();
				permInfoProvider.get().send(3000L);
				break;

			case "com.valtatec.sdk.event.gpsfix":
				if (settings.sendFix.equals("Y")) {
					gpsStatusProvider.get().send(1400L);
				} else {
					logger.warn(LOG_TAG, "GpsFix event received, but sendFix is off");
				}
				break;


			case "com.valtatec.sdk.event.proximity":

				// Extras arrive as JSON text and enum names, which must match Proximity and InOut
				// constants exactly.
				BeaconDef beacon = BeaconDef.fromJson(intent.getStringExtra("beacon"));
				Proximity proximity = Proximity.valueOf(intent.getStringExtra("proximity"));
				InOut inout = InOut.valueOf(intent.getStringExtra("io"));

				beaconProximityProvider.get().withProximity( beacon, proximity, inout ).send( 700L );
				break;

			case "com.valtatec.sdk.event.location":

				MajorDef location = MajorDef.fromJson(intent.getStringExtra("location"));
				InOut locinout = InOut.valueOf(intent.getStringExtra("io"));

				beaconLocationProvider.get().withLocation( location, locinout ).send( 700L );
				break;

			case "com.valtatec.sdk.event.notificationopened":

				// A missing actionid reads as 0 and is sent as the string "0".
				int actionId = intent.getIntExtra("actionid",0);
				String actionType = intent.getStringExtra("actiontype");

				openNotificationProvider.get().buildOpenNotification( actionType, String.valueOf( actionId ) ).send( 700L );
				break;

			case "com.valtatec.sdk.event.geofence":
				// A missing fence id reads as 0L.
				long fence = intent.getLongExtra("fence", 0L);
				InOut fenceinout = InOut.valueOf(intent.getStringExtra("io"));
				fenceEventProvider.get().buildFenceEvent( fence, fenceinout ).send( 700L );
				break;

			case "com.valtatec.sdk.event.customevent":
				try {
					long eventid = intent.getLongExtra("eventid", 0L);
					// getLongExtra returns 0 when the extra is absent, so 0 is treated as missing
					// and can't be used as an event id.
					if (eventid == 0) {
						logger.error(LOG_TAG, "Can't send customevent: EVENT_CUSTOMEVENT_EXTRADATA_EVENTID must be set to a long value");
						return;
					}

					// can be one of three strings: IN, OUT or ONESHOT
					String eventtype = intent.getStringExtra("eventtype");
					if (eventtype == null) {
						logger.error(LOG_TAG, "Can't send customevent: EVENT_CUSTOMEVENT_EXTRADATA_EVENTTYPE must be set to an eventtype value (IN,OUT or ONESHOT)");
						return;
					}
					// An eventtype that names no EventType makes valueOf throw; the catch below
					// logs it and nothing is queued.
					EventType customevent_eventtype = EventType.valueOf(eventtype);

					String extra = intent.getStringExtra("extra");
					// A missing extra is sent as an empty string rather than null.
					if (extra == null) extra = "";

					customEventProvider.get().withCustomEvent(eventid, customevent_eventtype, extra).send( 900L );
				} catch ( Exception cex ) {
					logger.error(LOG_TAG, "Can't send customevent: " + cex.getMessage());
				}
				break;
			}
		}
	};
}
