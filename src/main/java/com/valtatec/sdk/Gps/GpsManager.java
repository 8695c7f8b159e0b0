/*
 * Keeps the latest accepted location fix, filtering incoming locations by age and accuracy,
 * persisting each accepted fix to Settings and announcing it with a local broadcast. Locations
 * reach handleLocation from the listener or from requestLocationFix, which reads the fused last
 * location through FenceManager's API client. A timer started in the constructor calls
 * requestLocationFix every 15 minutes, so fenceManagerProvider, which the constructor does not
 * take, must be set before the first run. getLastFix falls back to the values stored in Settings
 * while the in-memory fix has a zero timestamp.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Provider;

public class GpsManager {

	public static final String TAG = GpsManager.class.getName();

	private final LocationListener locationListener = new LocationListener() {
		@Override
        public void onLocationChanged(final Location location) {
			logger.info(TAG, "onLocationChanged received");
			GpsManager.this.handleLocation(location);
		}

		@Override
        public void onProviderDisabled(final String provider) {}

		@Override
        public void onProviderEnabled(final String provider) {}

		@Override
        public void onStatusChanged(final String provider, final int status, final Bundle extras) {}
	};

	private GpsFix fix= new GpsFix();
	private LocationManager locationManager;
	private boolean hasPendingRequest= false;
	private Timer fixTimer;

	Provider<FenceManager> fenceManagerProvider;

	public boolean gpsActive= false;
	public boolean networkActive= false;
	public boolean enabled= false;
	public Logger logger;
	public Context context;
	Settings settings;
	Cos dataStore;


	public GpsManager(Logger logger, Context context, Settings settings, Cos dataStore) {
		this.logger = logger;
		this.context= context;
		this.settings= settings;
		this.dataStore = dataStore;

		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		fixTimer= new Timer();
		// The first run comes 30000 ms after construction and then every 900000 ms, on the timer's
		// own thread rather than the caller's.
		fixTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				Log.w(TAG, "posfixTimer: Get a location fix");
				requestLocationFix();
			}
		}, 30000, 900000);
	}

	public final void setEnabled(final boolean enabled) {
		if(this.enabled != enabled) {
			this.enabled = enabled;
		}
	}

	public final GpsFix getLastFix() {
		// if timestamp is not set yet, the fix must be fetched from the disk persistent values
		if(fix.timestamp == 0) {
			// Settings hold degrees times 1,000,000 as a long, so a stored 52370216 becomes
			// 52.370216 here; this reverses the scaling in handleLocation.
			fix.latitude= ((double)settings.lastLat) / 1000000;
			fix.longitude= ((double)settings.lastLng) / 1000000;
			fix.timestamp= settings.lastLatLngTime;
			fix.accuracy= settings.lastAccuracy;
		}

		return fix;
	}

	public final synchronized void handleLocation(final Location location) {
		// The shared fix is replaced only after the filters accept this location, so getLastFix
		// keeps returning the latest accepted fix.
		final GpsFix fix= new GpsFix(location);

		// Filters compare against the last persisted fix in settings. Example with lastLatLngTime
		// 1000: a fix stamped 870 is below 880 and is dropped.
		if(fix.timestamp < settings.lastLatLngTime - 120) {
			logger.info(TAG, "Ignored location FIX because timestamp more than 2 minutes older than last");
			return;
		}

		// if older than the last fix and not significant more accurate, ignore also
		if(fix.timestamp < settings.lastLatLngTime && fix.accuracy > 0.8 * settings.lastAccuracy) {
			// Reached, for example, with lastLatLngTime 1000 and lastAccuracy 50 by a fix stamped
			// 950 with accuracy 45, since an older fix must have accuracy 40 or less.
			logger.info(TAG, "Ignored location FIX because accuracy (" + fix.accuracy + ") not significant better(lower) than " + settings.lastAccuracy + " or timestamp more than 2 minutes older");
			return;
		}

		// if this fix is 2x less accurate, and not significant more recent, then ignore
		// also. if accuracy = 0 then ignore the fix when a previous lat is set
		if((fix.accuracy > settings.lastAccuracy * 2 || (fix.accuracy == 0 && settings.lastAccuracy > 0)) && fix.timestamp < settings.lastLatLngTime + 60) {
			logger.info(TAG, "Ignored location FIX because accuracy (" + fix.accuracy + ") is lower than " + settings.lastAccuracy + " and not much more recent");
			return;
		}

		// Reaching here with lastAccuracy 50 and lastLatLngTime 1000 means a fix with accuracy
		// 120, or with accuracy 0, got through only because its timestamp was 1060 or later.
		logger.debug(TAG, "Location FIX: " + fix.toString());
		this.fix= fix;

		// Degrees are scaled by 1,000,000 and truncated toward zero; accuracy is truncated too, so
		// 12.9 is stored as 12 and later filters compare against 12.
		settings.lastLng= (long) (fix.longitude * 1000000);
		settings.lastLat= (long) (fix.latitude * 1000000);
		settings.lastLatLngTime= fix.timestamp;
		settings.lastAccuracy= (long) fix.accuracy;
		settings.writeToDisk();

		Intent intent = new Intent("com.valtatec.sdk.event.gpsfix");
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

	}

	/**
	 * Every exception, including a null fenceManagerProvider or a SecurityException from
	 * getLastLocation, is caught and logged; one escaping to the timer thread would end the Timer
	 * and stop all later runs.
	 */
	public final void requestLocationFix() {
		try {
			GoogleApiClient apiClient= fenceManagerProvider.get().getApiClient();
			if(apiClient != null) {
				Location lastlocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
				if (lastlocation != null) {
					logger.info(TAG, "getLocationFix - received a new location.");
					this.handleLocation(lastlocation);
				} else {
					logger.info(TAG, "getLocationFix - did NOT receive a last-location.");
				}
			}
		} catch (Exception e) {
			logger.error(TAG, "Couldnt get locationfix: "+e.getMessage());
		}

	}
}
