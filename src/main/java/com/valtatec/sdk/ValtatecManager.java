/*
 * Keeps one process-wide SDK manager and runs its setup: initialize chains setContext,
 * setCredentials2 and start2 on the object getInstance creates on first use. setContext stores the
 * context once, builds the dependency component around this manager, injects its collaborator
 * fields and then loads or seeds the stored settings. setCredentials2 and start2 first check that
 * the component exists and only log an error when it does not, so setContext has to come first.
 * start2 starts the beacon adapter, refreshes the event messenger, loads user properties and
 * starts fences; below Android 4.3 getInstance returns a manager whose calls do nothing.
 */
package com.valtatec.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Inject.ApiContextModule;
import com.valtatec.sdk.Inject.DaggerApiComponent;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.Monitors.ActivityMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Preconditions;

import org.altbeacon.beacon.BeaconManager;

public class ValtatecManager implements ValtatecManagerInterface
{

	private static ValtatecManagerInterface instance = null;


	/**
	 * Returns whatever getInstance returned, so on old devices the chain runs on the do-nothing
	 * manager and nothing is set up.
	 */
	public static ValtatecManagerInterface initialize(Context appContext, String apiUser, String apiSecret)
	{

		return ValtatecManager.getInstance().setContext(appContext).setCredentials2(apiUser,apiSecret).start2();
	}

	public static ValtatecManagerInterface getInstance()
	{
		// Only the first call picks the implementation; later calls return that same object.
		if(instance==null)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
			{
				instance = new ValtatecManager();
			}
			else
			{
				// we can't support this SDK version
				instance = new ValtatecManagerOldSdk();
				return instance;
			}

		}
		return instance;
	}

	// returns the application context; may be null when no context has been set
	public static Context getAppContext()
	{
		return instance == null ? null : instance.getContext();
	}

	private BeaconManager beaconManager=null;

	Logger logger;
	Settings settings;
	Cos cos;
	LocationManager locationManager;
	DeviceInfo deviceInfo;
	UserPropertyAdapter userPropertyAdapter;
	FenceManager fenceManager;
	CustomEventManager customEventManager;
	BluetoothManager bluetoothManager;
	ActivityMonitor activityMonitor;
	EventMessenger eventMessenger;
	GpsManager gpsManager;

	public Context appContext = null;

	private ValtatecManager()
	{

	}


	@Override
	public final ValtatecManagerInterface setContext(Context appContext)
	{
		// Once a context is stored, later calls keep the first one and do not rebuild the
		// component or re-inject the fields.
		if(this.appContext==null)
		{
			// A context that is not an Application is only logged; it is still stored and used.
			if (!(appContext instanceof Application))
			{
				Log.e("ValtatecManager", "VALTATEC SDK: Context is not an instance of Application. ");
			}
			this.appContext = appContext;

			// build the dependency graph for this application context
			Injector injector = Injector.getInstance();
			DaggerApiComponent.Builder builder = DaggerApiComponent.newBuilder();
			builder.apiContextModule = Preconditions.checkNotNull(new ApiContextModule(this));
			if(builder.apiContextModule==null)
			{
				throw new IllegalStateException(ApiContextModule.class.getCanonicalName() + " must be set");
			}
			// Installing the component on the shared Injector is the condition that
			// setCredentials2 and start2 test.
			injector.apiComponent = new DaggerApiComponent(builder, (byte) 0);
			// Fills the collaborator fields; settings is used just below, so injection has to run
			// first.
			Injector.getInstance().apiComponent.inject(this);
			// Stored settings are read back; on the first start the defaults are written once.
			if(!settings.readFromDisk())
			{
				settings.writeToDisk();
			}
		}
		return this;
	}

	@Override
	public final ValtatecManagerInterface setCredentials2(String apiUser, String apiSecret)
	{
		// With no component the credentials are dropped, not kept for a later call.
		if(Injector.getInstance().apiComponent==null)
		{
			Log.e("ValtatecManager", "VALTATEC SDK: Cannot setCredentials: setContext needed before setCredentials().!!!!");
			Log.e("ValtatecManager", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			return this;
		}

		Log.w("ValtatecManager", "VALTATEC SDK: initializing version:2.5.4 client:"+apiUser+" locale:" + DeviceInfo.getLanguage2() + " Android version:" + Build.VERSION.RELEASE + "(SDK:" + Integer.toString(Build.VERSION.SDK_INT) + ")");

		// The credentials go into static Config fields shared by the whole process, so a second
		// call replaces them.
		Config.apiUser = apiUser;
		Config.apiSecret = apiSecret;

		return this;
	}

	@Override
	public final String getDeviceId()
	{
		// deviceInfo is set only by injection, so this needs setContext to have run.
		return deviceInfo.getPpid();
	}

	@Override
	public final ValtatecManagerInterface start2()
	{
		if(Injector.getInstance().apiComponent==null)
		{
			Log.e("ValtatecManager", "VALTATEC SDK: Cannot initialize: setContext needed before start().!!!!");
			Log.e("ValtatecManager", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

			return this;
		}

		// The beacon adapter is started with the location manager that holds it; the event
		// messenger, user properties and fences follow in that order.
		LocationManager locationManager = this.locationManager;
		locationManager.beaconAdapter.start(locationManager);


		eventMessenger.refresh();
		userPropertyAdapter.load();
		fenceManager.start();

		return this;
	}

	@Override
	public final Context getContext()
	{
		return this.appContext;
	}

}
