/*
 * Supplies the SDK's shared objects: a logger, user property and beacon adapters, a Gson set up
 * for the API payloads, disk persistence and a REST request channel. The generated factory classes
 * call these methods.
 */
package com.valtatec.sdk.Inject;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.Channels.RestChannel;
import com.valtatec.sdk.Api.GsonTypeAdapters.PayloadCustomerPropertiesTypeAdapter;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Logger.MultiLogger;
import com.valtatec.sdk.Base.Persistence.DiskIO;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.User.UserInfoHash;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.Lazy;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the ValtatecManager whose context the graph supplies; the create methods are static and
 * read no module state.
 */
public class ApiContextModule {
	final ValtatecManager valtatecManager;

	public ApiContextModule(ValtatecManager valtatecManager) {
		this.valtatecManager= valtatecManager;
	}

	/**
	 * Lazy defers resolving Settings until the logger first calls get on it.
	 */
	public static Logger createLogger(Lazy<Settings> settings) {
		return new MultiLogger(settings);
	}

	public static UserPropertyAdapter createUserPropertyAdapter() {
		return new UserInfoHash();
	}

	public static BeaconAdapter createBeaconAdapter() {
		return new BeaconAdapterAltbeacon();
	}

	public static Gson createGson() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		// Null fields are written as JSON null instead of being left out.
		gsonBuilder.serializeNulls();

		gsonBuilder.registerTypeAdapter(PayloadCustomerProperties.class, new PayloadCustomerPropertiesTypeAdapter());

		// Only fields marked with @Expose are read or written; any field without it is skipped in
		// both directions.
		gsonBuilder.excludeFieldsWithoutExposeAnnotation();

		return gsonBuilder.create();
	}

	public static Persistence createPersistence(Logger logger, Context context) {
		return new DiskIO(logger, context);
	}

	/**
	 * The client is passed as a Provider, so RestChannel decides when an OkHttpClient is obtained.
	 */
	public static ChannelAdapter createRequestChannel(Logger logger, Provider<OkHttpClient> okHttpclient) {
		return new RestChannel(logger, okHttpclient);
	}

}
