/*
 * Declares the members-injection entry points of the SDK's dependency graph: one inject overload
 * per type whose instances are built outside the graph and then handed in to have their fields
 * filled. The covered types span views, API services, the manager, campaign actions and triggers,
 * outgoing and incoming API messages, payloads, beacon and fence definitions, adapters and the
 * logger. Callers pass an already constructed object, and a type needs its own overload here to be
 * injected this way. Overloads are chosen by the argument's static type, so an object referenced
 * through a parent type gets the parent's overload.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Api.ApiService;
import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Api.JobApiService;
import com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand;
import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveSettings;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Base.Logger.MultiLogger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.Notification;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Campaigns.Views.ViewAppevent;
import com.valtatec.sdk.Campaigns.Views.ViewUrl;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GeofenceTransitionsIntentService;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.User.UserInfoHash;

public interface ApiComponent {
	// View handlers

	void inject(ViewAppevent viewAppevent);
	void inject(ViewUrl viewUrl);
	void inject(ViewUrlActivity viewUrlActivity);

	// Services

	void inject(JobApiService service);
	void inject(ApiService service);

	// Beacon Manager

	void inject(ValtatecManager beaconManager);

	void inject(Notification notification);

	void inject(Triggers triggers);

	// API

	void inject(EventMessenger messenger);

	/**
	 * Every message class has its own overload; a new message type without one can only be passed
	 * here if it is a subtype of a listed class, and then only that class's overload applies.
	 */
	void inject(MessageSendPermInfo message);

	void inject(MessageSendAppInfo message);

	void inject(MessageSendAppStatus message);

	void inject(MessageSendFenceEvent message);

	void inject(MessageSendBeaconProximity message);

	void inject(MessageSendBeaconLocation message);

	void inject(MessageSendBeaconRegion message);

	void inject(MessageSendCustomEvent messageSendCustomEvent);

	void inject(MessageSendDevInfo messageSendDevInfo);

	void inject(MessageSendDevStatus messageSendDevStatus);

	void inject(MessageSendGpsStatus messageSendGpsStatus);

	void inject(MessageSendLog messageSendLog);

	void inject(MessageSendOpenNotification messageSendOpenNotification);

	void inject(MessageReceiveSettings messageReceiveSettings);

	void inject(MessageReceiveCustomerProperties messageReceiveCustomerProperties);

	void inject(MessageReceiveGeofenceDefinitions messageReceiveGeofenceDefinitions);

	void inject(MessageReceiveNotificationCommand messageReceiveNotificationCommand);

	void inject(MessageReceiveRegionDefinitions messageReceiveRegionDefinitions);

	void inject(MessageReceiveOfflineTriggerDefinitions messageReceiveOfflineTriggerDefinitions);

	void inject(MessageSendCustomerProperties messageSendCustomerProperties);

	/**
	 * GpsManager fetches FenceManager through a Provider on each fix request and calls
	 * getApiClient on it.
	 */
	void inject(FenceManager fenceManager);

	void inject(MajorDef majorDef);

	void inject(LocationManager locationManager);

	void inject(BeaconDef beaconDef);

	void inject(PayloadCustomerProperties payloadCustomerProperties);

	/**
	 * BeaconAdapterAltbeacon, UserInfoHash and MultiLogger are created with new in
	 * ApiContextModule, so any injected fields they have are filled only through their overloads
	 * here.
	 */
	void inject(BeaconAdapterAltbeacon beaconAdapterAltbeacon);

	/**
	 * The service's context, logger and gpsManager fields are the ones
	 * GeofenceTransitionsIntentService_MembersInjector assigns.
	 */
	void inject(GeofenceTransitionsIntentService geofenceTransitionsIntentService);

	void inject(CustomEventManager customEventManager);

	void inject(UserInfoHash userInfoHash);

	void inject(MultiLogger multiLogger);

	void inject(FenceDefinitions fenceDefinitions);

}
