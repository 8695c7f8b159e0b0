/*
 * Builds the SDK's object graph with Dagger and fills the injectable members of objects that are
 * handed to it. The public constructor runs initialize once. initialize turns the ApiContextModule
 * held by the Builder into one provider per binding. Providers wrapped in DoubleCheck create their
 * object on the first get() and return that same object for the life of this component; the rest
 * run their provision again on every get(). Three dependency cycles (logger, GPS manager,
 * Bluetooth manager) are closed with DelegateFactory placeholders, which are pointed at the real
 * provider before initialize returns. After construction, callers pass objects to the inject
 * overloads, and each overload fills that object's members from the shared providers.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Api.ApiService;
import com.valtatec.sdk.Api.ApiService_MembersInjector;
import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Api.EventMessenger_Factory;
import com.valtatec.sdk.Api.EventMessenger_MembersInjector;
import com.valtatec.sdk.Api.JobApiService;
import com.valtatec.sdk.Api.JobApiService_MembersInjector;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.MessageQueue_Factory;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageDispatcher_Factory;
import com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageReceiveCustomerProperties_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveGeofenceDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand;
import com.valtatec.sdk.Api.Messages.MessageReceiveNotificationCommand_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveOfflineTriggerDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions;
import com.valtatec.sdk.Api.Messages.MessageReceiveRegionDefinitions_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageReceiveSettings;
import com.valtatec.sdk.Api.Messages.MessageReceiveSettings_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendAppInfo_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendAppStatus_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconLocation_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconProximity_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion;
import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendCustomEvent_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendDevInfo_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendDevStatus_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendFenceEvent_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendGpsStatus_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Api.Messages.MessageSendLog_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendLog_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendOpenNotification_MembersInjector;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo_Factory;
import com.valtatec.sdk.Api.Messages.MessageSendPermInfo_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadContext_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus_Factory;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo_Factory;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Cos_Factory;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.DeviceInfo_Factory;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Logger.MultiLogger;
import com.valtatec.sdk.Base.Logger.MultiLogger_MembersInjector;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Base.Settings_Factory;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon_MembersInjector;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.BeaconDef_MembersInjector;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.Element.MajorDef_MembersInjector;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Beacons.LocationManager_Factory;
import com.valtatec.sdk.Beacons.LocationManager_MembersInjector;
import com.valtatec.sdk.Beacons.MonitoredRegions;
import com.valtatec.sdk.Beacons.MonitoredRegions_Factory;
import com.valtatec.sdk.Beacons.RangeEvent;
import com.valtatec.sdk.Beacons.RangeEvent_Factory;
import com.valtatec.sdk.Beacons.RegionEvent;
import com.valtatec.sdk.Beacons.RegionEvent_Factory;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager_Factory;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification_Factory;
import com.valtatec.sdk.Campaigns.Actions.Notification;
import com.valtatec.sdk.Campaigns.Actions.Notification_MembersInjector;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Campaigns.Triggers_Factory;
import com.valtatec.sdk.Campaigns.Triggers_MembersInjector;
import com.valtatec.sdk.Campaigns.Views.ViewAppevent;
import com.valtatec.sdk.Campaigns.Views.ViewAppevent_MembersInjector;
import com.valtatec.sdk.Campaigns.Views.ViewUrl;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity;
import com.valtatec.sdk.Campaigns.Views.ViewUrlActivity_MembersInjector;
import com.valtatec.sdk.Campaigns.Views.ViewUrl_MembersInjector;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Custom.CustomEventManager_Factory;
import com.valtatec.sdk.Custom.CustomEventManager_MembersInjector;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.FenceDefinitions_Factory;
import com.valtatec.sdk.Gps.FenceDefinitions_MembersInjector;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.FenceManager_Factory;
import com.valtatec.sdk.Gps.FenceManager_MembersInjector;
import com.valtatec.sdk.Gps.GeofenceTransitionsIntentService;
import com.valtatec.sdk.Gps.GeofenceTransitionsIntentService_MembersInjector;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Gps.GpsManager_Factory;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.ValtatecManager_MembersInjector;
import com.valtatec.sdk.Monitors.ActivityMonitor;
import com.valtatec.sdk.Monitors.ActivityMonitor_Factory;
import com.valtatec.sdk.Monitors.BatteryMonitor_Factory;
import com.valtatec.sdk.Monitors.BluetoothManager;
import com.valtatec.sdk.Monitors.BluetoothManager_Factory;
import com.valtatec.sdk.User.UserInfoHash;
import com.valtatec.sdk.User.UserInfoHash_MembersInjector;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Every provider field is assigned only inside initialize, during construction, so all later
 * inject calls read the same providers. Two instances of this component would each hold their own
 * set of singletons.
 */
public final class DaggerApiComponent implements ApiComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() on this factory constructs a new dispatcher. Its
   * only consumer is the MessageQueue binding.
   */
  private MessageDispatcher_Factory messageDispatcherFactory;

  /**
   * Singleton storage. It is created while the logger field still holds the empty placeholder, so
   * it keeps that placeholder rather than the real logger provider.
   */
  private Provider<Persistence> persistence;

  /**
   * This field starts as an empty DelegateFactory so that persistence, cos and settings can be
   * handed a logger provider before the real one exists. initialize later overwrites the field
   * with the DoubleCheck provider and points the placeholder at it. Bindings created before that
   * swap hold the placeholder, and later ones hold the DoubleCheck directly; both return the same
   * Logger.
   */
  private Provider<Logger> logger = new DelegateFactory<Logger>();

  /**
   * Singleton passed into members named clock, time source, Bluetooth availability and cos
   * service, so all of those members share one object.
   */
  private Provider<Cos> cos;

  /**
   * Unscoped provider of the module's context. The inject helpers do not use it; they call
   * proxyProvideContext on contextModule directly instead.
   */
  private ApiContextModule_ProvideContextFactory contextFactory;

  /**
   * Singleton whose creation depends on the logger provider. The logger provision in turn depends
   * on settings, which forms the first of the three cycles.
   */
  private Provider<Settings> settings;

  /**
   * During initialize this holds a DelegateFactory placeholder until GpsManager's own provider can
   * be built, and then the DoubleCheck provider. FenceDefinitions keeps the placeholder it
   * received first.
   */
  private Provider<GpsManager> gpsManager;

  private Provider<FenceDefinitions> fenceDefinitions;

  private Provider<FenceManager> fenceManager;

  /**
   * Unscoped, and consumed only by requestChannelFactory, which passes its output on to the
   * MessageQueue binding.
   */
  private ApiContextModule_ProvideOkHttpClientFactory okHttpClientFactory;

  private ApiContextModule_ProvideRequestChannelFactory requestChannelFactory;

  /**
   * Singleton outgoing queue. Every message factory and every message inject helper receives this
   * one queue.
   */
  private Provider<MessageQueue> messageQueue;

  /**
   * Placeholder, then DoubleCheck, in the same way as gpsManager. It closes the cycle between the
   * Bluetooth manager and the permission-info message.
   */
  private Provider<BluetoothManager> bluetoothManager;

  private PayloadPermInfo_Factory payloadPermInfoFactory;

  private MessageSendPermInfo_Factory messageSendPermInfoFactory;

  /**
   * Reference to the builder's module, kept so the inject helpers can call the static proxy
   * methods on it after construction.
   */
  private ApiContextModule contextModule;

  private PayloadDevInfo_Factory payloadDevInfoFactory;

  private MessageSendDevInfo_Factory messageSendDevInfoFactory;

  private PayloadAppInfo_Factory payloadAppInfoFactory;

  private MessageSendAppInfo_Factory messageSendAppInfoFactory;

  /**
   * Singleton shared by the region event, the message queue, the app status payload and the
   * payload context.
   */
  private Provider<ActivityMonitor> activityMonitor;

  private PayloadAppStatus_Factory payloadAppStatusFactory;

  private MessageSendAppStatus_Factory messageSendAppStatusFactory;

  /**
   * Unscoped Gson provider. It is passed as a provider, not as a Gson instance, to settings, the
   * message factories and several inject helpers.
   */
  private ApiContextModule_ProvideGsonFactory gsonFactory;

  /**
   * Unscoped, so each device status payload that the payload factory builds asks it for a new
   * BatteryMonitor.
   */
  private BatteryMonitor_Factory batteryMonitorFactory;

  private PayloadDevStatus_Factory payloadDevStatusFactory;

  private MessageSendDevStatus_Factory messageSendDevStatusFactory;

  private MessageSendGpsStatus_Factory messageSendGpsStatusFactory;

  /**
   * One unscoped factory shared by five message factories: beacon proximity, beacon location, open
   * notification, fence event and custom event.
   */
  private PayloadContext_Factory payloadContextFactory;

  private MessageSendBeaconProximity_Factory messageSendBeaconProximityFactory;

  private MessageSendBeaconLocation_Factory messageSendBeaconLocationFactory;

  private MessageSendOpenNotification_Factory messageSendOpenNotificationFactory;

  private MessageSendFenceEvent_Factory messageSendFenceEventFactory;

  private MessageSendCustomEvent_Factory messageSendCustomEventFactory;

  /**
   * Singleton that receives six service providers and eleven message factories. The eleven
   * factories let it build a new outgoing message per call, because those factories are unscoped.
   */
  private Provider<EventMessenger> eventMessenger;

  private Provider<BeaconAdapter> beaconAdapter;

  private Provider<LocationManager> locationManager;

  private Provider<MonitoredRegions> monitoredRegions;

  private Provider<DeviceInfo> deviceInfo;

  /**
   * Singleton from the module. PayloadCustomerProperties and MessageReceiveCustomerProperties
   * receive the provider itself, so they resolve the adapter only when they call get().
   */
  private Provider<UserPropertyAdapter> userPropertyAdapter;

  private Provider<RegionEvent> regionEvent;

  private Provider<RangeEvent> rangeEvent;

  private Provider<CustomEventManager> customEventManager;

  private Provider<Triggers> triggers;

  private PayloadCustomerProperties_Factory payloadCustomerPropertiesFactory;

  private MessageSendCustomerProperties_Factory messageSendCustomerPropertiesFactory;

  /**
   * Unscoped. MessageReceiveNotificationCommand receives it as a provider, so each get() it makes
   * yields a new ActionNotification.
   */
  private ActionNotification_Factory actionNotificationFactory;

  private Provider<ActionManager> actionManager;

  /**
   * Unscoped factory given to MultiLogger as a provider. Each get() on it yields a new
   * MessageSendLog.
   */
  private MessageSendLog_Factory messageSendLogFactory;

  // Entry point used from outside the class; the byte argument is ignored.
  public DaggerApiComponent(Builder builder, byte unused) {
    // Delegates to the private constructor, which builds every provider before returning. After
    // that, only objects behind DoubleCheck providers are still created lazily, on their first
    // get().
    this(builder);
  }

  private DaggerApiComponent(Builder builder) {
    // initialize must finish before any inject call, because all the fields the inject helpers
    // read are null until it assigns them.
    initialize(builder);
  }

  /**
   * The returned Builder has no module set. The caller assigns apiContextModule and then passes
   * the builder to the public constructor.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order in initialize matters. Each create call captures the current value of the fields it is
    // passed, so a field assigned later in this method would be captured as null. The context
    // factory comes first because persistence, settings and many later bindings take it.
    this.contextFactory =
        ApiContextModule_ProvideContextFactory.create(
            builder.apiContextModule);

    // Receives the logger placeholder because the real logger provider cannot exist yet: it
    // depends on settings, which depends on persistence.
    this.persistence =
        DoubleCheck.provider(
            ApiContextModule_ProvidePersistenceFactory.create(
                builder.apiContextModule,
                logger,
                contextFactory));

    // Cos also takes the placeholder logger, and it must exist before settings, which takes cos.
    this.cos =
        DoubleCheck.provider(
            Cos_Factory.create(
                logger,
                persistence));

    // The Gson provider is assigned before settings because Settings_Factory.create receives it.
    this.gsonFactory =
        ApiContextModule_ProvideGsonFactory.create(
            builder.apiContextModule);

    // Settings gathers logger, cos, context, persistence and Gson. All except the logger are real
    // providers at this point.
    this.settings =
        DoubleCheck.provider(
            Settings_Factory.create(
                logger,
                cos,
                contextFactory,
                persistence,
                gsonFactory));

    // Keeps a handle on the placeholder before the field is overwritten below. Without it the
    // placeholder could never receive its delegate, and the three bindings above would hold a
    // DelegateFactory whose get() throws IllegalStateException.
    DelegateFactory<Logger> loggerReference = (DelegateFactory<Logger>) logger;
    // The logger provision takes the settings provider, which is why it can be built only now.
    this.logger =
        DoubleCheck.provider(
            ApiContextModule_ProvideLoggerFactory.create(
                builder.apiContextModule,
                settings));
    // Points the placeholder at the DoubleCheck provider so that persistence, cos and settings
    // reach the same Logger. DelegateFactory accepts its delegate only once; a second call throws
    // IllegalStateException.
    loggerReference.setDelegatedProvider(logger);

    // Singleton beacon adapter supplied by the module. It has no other dependencies here.
    this.beaconAdapter =
        DoubleCheck.provider(
            ApiContextModule_ProvideBeaconAdapterFactory.create(
                builder.apiContextModule));

    // Monitored regions take logger, Gson, cos and persistence, all of which already exist at this
    // point.
    this.monitoredRegions =
        DoubleCheck.provider(
            MonitoredRegions_Factory.create(
                logger,
                gsonFactory,
                cos,
                persistence));

    // The range event must be assigned before regionEvent and locationManager, which both take it.
    this.rangeEvent =
        DoubleCheck.provider(
            RangeEvent_Factory.create(
                logger,
                cos));

    // Cycle: FenceDefinitions takes the GPS manager, GpsManager takes FenceManager, and
    // FenceManager takes FenceDefinitions. The placeholder lets FenceDefinitions be created first.
    this.gpsManager = new DelegateFactory<GpsManager>();

    this.fenceDefinitions =
        DoubleCheck.provider(
            FenceDefinitions_Factory.create(
                gsonFactory,
                logger,
                cos,
                persistence,
                contextFactory,
                gpsManager,
                settings));

    // Built after fenceDefinitions because its create call captures that field.
    this.fenceManager =
        DoubleCheck.provider(
            FenceManager_Factory.create(
                fenceDefinitions,
                contextFactory,
                logger));

    // Same reason as for the logger: the local keeps the placeholder reachable after the field is
    // replaced.
    DelegateFactory<GpsManager> gpsManagerReference = (DelegateFactory<GpsManager>) gpsManager;
    // GpsManager takes fenceManager, which is complete now, and this closes the cycle.
    this.gpsManager =
        DoubleCheck.provider(
            GpsManager_Factory.create(
                logger,
                contextFactory,
                settings,
                cos,
                fenceManager));
    // From here on, the placeholder held by FenceDefinitions forwards to this DoubleCheck, so both
    // paths return one GpsManager.
    gpsManagerReference.setDelegatedProvider(gpsManager);

    // The activity monitor is assigned before regionEvent, messageQueue and the payload factories,
    // which all capture it.
    this.activityMonitor =
        DoubleCheck.provider(
            ActivityMonitor_Factory.create(
                logger,
                contextFactory));

    // The region event captures gpsManager after the swap, so it holds the DoubleCheck provider
    // directly.
    this.regionEvent =
        DoubleCheck.provider(
            RegionEvent_Factory.create(
                contextFactory,
                logger,
                monitoredRegions,
                rangeEvent,
                gpsManager,
                activityMonitor));

    // The location manager is built last among the beacon bindings because it captures all five of
    // the beacon providers above.
    this.locationManager =
        DoubleCheck.provider(
            LocationManager_Factory.create(
                logger,
                cos,
                beaconAdapter,
                monitoredRegions,
                regionEvent,
                rangeEvent));

    // Device info must precede messageQueue, the payload factories and triggers, which all capture
    // it.
    this.deviceInfo =
        DoubleCheck.provider(
            DeviceInfo_Factory.create(
                logger,
                cos,
                settings,
                persistence));

    // Singleton supplied by the module with no further dependencies.
    this.userPropertyAdapter =
        DoubleCheck.provider(
            ApiContextModule_ProvideUserPropertyAdapterFactory.create(
                builder.apiContextModule));

    this.customEventManager =
        DoubleCheck.provider(
            CustomEventManager_Factory.create(
                logger,
                cos,
                contextFactory));

    // Start of a chain: the HTTP client feeds the request channel, and the request channel feeds
    // the queue. Both steps are unscoped, so each request channel produced is paired with a client
    // from its own get().
    this.okHttpClientFactory =
        ApiContextModule_ProvideOkHttpClientFactory.create(
            builder.apiContextModule,
            settings,
            logger);

    this.requestChannelFactory =
        ApiContextModule_ProvideRequestChannelFactory.create(
            builder.apiContextModule,
            logger,
            okHttpClientFactory);

    // The only dependency of the dispatcher factory is the logger.
    this.messageDispatcherFactory =
        MessageDispatcher_Factory.create(
            logger);

    // The queue gathers the channel factory, Gson, settings, device info, the dispatcher factory
    // and the activity monitor. It must be assigned before any message factory, since each of
    // those captures it.
    this.messageQueue =
        DoubleCheck.provider(
            MessageQueue_Factory.create(
                contextFactory,
                logger,
                requestChannelFactory,
                gsonFactory,
                settings,
                deviceInfo,
                messageDispatcherFactory,
                activityMonitor));

    // Cycle: PayloadPermInfo takes the Bluetooth manager, BluetoothManager takes
    // MessageSendPermInfo, and MessageSendPermInfo takes PayloadPermInfo.
    this.bluetoothManager = new DelegateFactory<BluetoothManager>();

    this.payloadPermInfoFactory =
        PayloadPermInfo_Factory.create(
            deviceInfo,
            bluetoothManager);

    // Pattern used by most message factories: the shared queue, the Gson provider and one payload
    // factory.
    this.messageSendPermInfoFactory =
        MessageSendPermInfo_Factory.create(
            messageQueue,
            gsonFactory,
            payloadPermInfoFactory);

    // Keeps the placeholder reachable before the field is replaced below.
    DelegateFactory<BluetoothManager> bluetoothManagerReference = (DelegateFactory<BluetoothManager>) bluetoothManager;
    // The Bluetooth manager's provision takes the permission-info message factory, which is
    // complete now.
    this.bluetoothManager =
        DoubleCheck.provider(
            BluetoothManager_Factory.create(
                logger,
                contextFactory,
                messageSendPermInfoFactory));
    // Connects the placeholder held by payloadPermInfoFactory to this DoubleCheck, so both reach
    // one BluetoothManager.
    bluetoothManagerReference.setDelegatedProvider(bluetoothManager);

    // Device info and app info payloads both take only the device info singleton.
    this.payloadDevInfoFactory =
        PayloadDevInfo_Factory.create(
            deviceInfo);

    this.messageSendDevInfoFactory =
        MessageSendDevInfo_Factory.create(
            messageQueue,
            gsonFactory,
            payloadDevInfoFactory);

    this.payloadAppInfoFactory =
        PayloadAppInfo_Factory.create(
            deviceInfo);

    this.messageSendAppInfoFactory =
        MessageSendAppInfo_Factory.create(
            messageQueue,
            gsonFactory,
            payloadAppInfoFactory);

    // The app status payload is derived from the activity monitor alone.
    this.payloadAppStatusFactory =
        PayloadAppStatus_Factory.create(
            activityMonitor);

    this.messageSendAppStatusFactory =
        MessageSendAppStatus_Factory.create(
            messageQueue,
            gsonFactory,
            payloadAppStatusFactory);

    this.batteryMonitorFactory =
        BatteryMonitor_Factory.create(
            logger,
            contextFactory);

    // The device status payload captures bluetoothManager after the swap, so it holds the
    // DoubleCheck, plus an unscoped battery monitor factory.
    this.payloadDevStatusFactory =
        PayloadDevStatus_Factory.create(
            deviceInfo,
            bluetoothManager,
            batteryMonitorFactory);

    this.messageSendDevStatusFactory =
        MessageSendDevStatus_Factory.create(
            messageQueue,
            gsonFactory,
            payloadDevStatusFactory);

    // Unlike the other message factories, the GPS status factory takes the GPS manager provider in
    // place of a payload factory.
    this.messageSendGpsStatusFactory =
        MessageSendGpsStatus_Factory.create(
            messageQueue,
            gsonFactory,
            gpsManager);

    // The shared context payload captures the activity monitor and the post-swap GPS manager.
    this.payloadContextFactory =
        PayloadContext_Factory.create(
            activityMonitor,
            gpsManager);

    this.messageSendBeaconProximityFactory =
        MessageSendBeaconProximity_Factory.create(
            messageQueue,
            gsonFactory,
            payloadContextFactory);

    this.messageSendBeaconLocationFactory =
        MessageSendBeaconLocation_Factory.create(
            messageQueue,
            gsonFactory,
            payloadContextFactory);

    this.messageSendOpenNotificationFactory =
        MessageSendOpenNotification_Factory.create(
            messageQueue,
            gsonFactory,
            payloadContextFactory);

    this.messageSendFenceEventFactory =
        MessageSendFenceEvent_Factory.create(
            messageQueue,
            gsonFactory,
            payloadContextFactory);

    this.messageSendCustomEventFactory =
        MessageSendCustomEvent_Factory.create(
            messageQueue,
            gsonFactory,
            payloadContextFactory);

    // Receives 17 providers in the same order as the 17 members set in injectEventMessenger: six
    // services first, then eleven message factories.
    this.eventMessenger =
        DoubleCheck.provider(
            EventMessenger_Factory.create(
                logger,
                cos,
                contextFactory,
                settings,
                gpsManager,
                fenceManager,
                messageSendDevInfoFactory,
                messageSendAppInfoFactory,
                messageSendPermInfoFactory,
                messageSendAppStatusFactory,
                messageSendDevStatusFactory,
                messageSendGpsStatusFactory,
                messageSendBeaconProximityFactory,
                messageSendBeaconLocationFactory,
                messageSendOpenNotificationFactory,
                messageSendFenceEventFactory,
                messageSendCustomEventFactory));

    // Built after the logger swap, so it captures the DoubleCheck logger provider directly.
    this.messageSendLogFactory =
        MessageSendLog_Factory.create(
            messageQueue,
            gsonFactory,
            logger);

    // Taken from the same builder field that the factories above received. Changing the builder
    // after construction affects neither this field nor the factories.
    this.contextModule = builder.apiContextModule;

    // Triggers take context, logger, cos and device info. Offline trigger messages and the
    // AltBeacon adapter receive this instance.
    this.triggers =
        DoubleCheck.provider(
            Triggers_Factory.create(
                contextFactory,
                logger,
                cos,
                deviceInfo));

    this.payloadCustomerPropertiesFactory =
        PayloadCustomerProperties_Factory.create(
            userPropertyAdapter);

    // Same pattern as the other senders, with a payload factory that depends only on the user
    // property adapter.
    this.messageSendCustomerPropertiesFactory =
        MessageSendCustomerProperties_Factory.create(
            messageQueue,
            gsonFactory,
            payloadCustomerPropertiesFactory);

    // Notification actions need only logger and Gson. The unscoped factory is exposed through
    // MessageReceiveNotificationCommand.
    this.actionNotificationFactory =
        ActionNotification_Factory.create(
            logger,
            gsonFactory);

    // A singleton action manager with the same three dependencies as the other context-based
    // services.
    this.actionManager =
        DoubleCheck.provider(
            ActionManager_Factory.create(
                logger,
                contextFactory,
                gsonFactory));
  }

  /**
   * Each of the 40 inject overloads passes its argument to a private helper and discards the value
   * it returns. The helpers set members on an existing object; they never create it.
   */
  @Override
  public void inject(ValtatecManager valtatecManager) {
    injectValtatecManager(valtatecManager);
  }

  @Override
  public void inject(ApiService apiService) {
    injectApiService(apiService);
  }

  @Override
  public void inject(JobApiService jobApiService) {
    injectJobApiService(jobApiService);
  }

  @Override
  public void inject(MultiLogger multiLogger) {
    injectMultiLogger(multiLogger);
  }

  @Override
  public void inject(BeaconAdapterAltbeacon beaconAdapterAltbeacon) {
    injectBeaconAdapterAltbeacon(beaconAdapterAltbeacon);
  }

  @Override
  public void inject(MajorDef major) {
    injectMajorDef(major);
  }

  @Override
  public void inject(BeaconDef beaconDef) {
    injectBeaconDef(beaconDef);
  }

  @Override
  public void inject(LocationManager dataProcesser) {
    injectLocationManager(dataProcesser);
  }

  @Override
  public void inject(Triggers events) {
    injectTriggers(events);
  }

  @Override
  public void inject(FenceManager fenceManager) {
    injectFenceManager(fenceManager);
  }

  @Override
  public void inject(FenceDefinitions fenceDefinitions) {
    injectFenceDefinitions(fenceDefinitions);
  }

  @Override
  public void inject(GeofenceTransitionsIntentService geofenceTransitionsIntentService) {
    injectGeofenceTransitionsIntentService(geofenceTransitionsIntentService);
  }

  @Override
  public void inject(UserInfoHash userInfoHash) {
    injectUserInfoHash(userInfoHash);
  }

  @Override
  public void inject(EventMessenger eventHandler) {
    injectEventMessenger(eventHandler);
  }

  @Override
  public void inject(Notification notification) {
    injectNotification(notification);
  }

  @Override
  public void inject(ViewUrl notification) {
    injectViewUrl(notification);
  }

  @Override
  public void inject(ViewUrlActivity notification) {
    injectViewUrlActivity(notification);
  }

  @Override
  public void inject(ViewAppevent notification) {
    injectViewAppevent(notification);
  }

  @Override
  public void inject(MessageSendLog messageSendLog) {
    injectMessageSendLog(messageSendLog);
  }

  @Override
  public void inject(MessageSendDevInfo messageSendDevInfo) {
    injectMessageSendDevInfo(messageSendDevInfo);
  }

  @Override
  public void inject(MessageSendAppInfo messageSendAppInfo) {
    injectMessageSendAppInfo(messageSendAppInfo);
  }

  @Override
  public void inject(MessageSendPermInfo messageSendPermInfo) {
    injectMessageSendPermInfo(messageSendPermInfo);
  }

  @Override
  public void inject(MessageSendAppStatus messageSendAppStatus) {
    injectMessageSendAppStatus(messageSendAppStatus);
  }

  @Override
  public void inject(MessageSendDevStatus messageSendDevStatus) {
    injectMessageSendDevStatus(messageSendDevStatus);
  }

  @Override
  public void inject(MessageSendGpsStatus messageSendGpsStatus) {
    injectMessageSendGpsStatus(messageSendGpsStatus);
  }

  @Override
  public void inject(MessageSendBeaconRegion messageSendBeaconRegion) {
    injectMessageSendBeaconRegion(messageSendBeaconRegion);
  }

  @Override
  public void inject(MessageSendBeaconProximity messageSendBeaconProximity) {
    injectMessageSendBeaconProximity(messageSendBeaconProximity);
  }

  @Override
  public void inject(MessageSendBeaconLocation messageSendBeaconLocation) {
    injectMessageSendBeaconLocation(messageSendBeaconLocation);
  }

  @Override
  public void inject(MessageSendOpenNotification messageSendOpenNotification) {
    injectMessageSendOpenNotification(messageSendOpenNotification);
  }

  @Override
  public void inject(MessageSendCustomerProperties messageSendCustomerProperties) {
    injectMessageSendCustomerProperties(messageSendCustomerProperties);
  }

  @Override
  public void inject(MessageSendFenceEvent messageSendFenceEvent) {
    injectMessageSendFenceEvent(messageSendFenceEvent);
  }

  @Override
  public void inject(MessageSendCustomEvent messageSendCustomEvent) {
    injectMessageSendCustomEvent(messageSendCustomEvent);
  }

  @Override
  public void inject(PayloadCustomerProperties payloadCustomerProperties) {
    injectPayloadCustomerProperties(payloadCustomerProperties);
  }

  @Override
  public void inject(MessageReceiveRegionDefinitions messageReceiveRegionDefinitions) {
    injectMessageReceiveRegionDefinitions(messageReceiveRegionDefinitions);
  }

  @Override
  public void inject(MessageReceiveGeofenceDefinitions messageReceiveGeofenceDefinitions) {
    injectMessageReceiveGeofenceDefinitions(messageReceiveGeofenceDefinitions);
  }

  @Override
  public void inject(MessageReceiveSettings messageReceiveSettings) {
    injectMessageReceiveSettings(messageReceiveSettings);
  }

  @Override
  public void inject(MessageReceiveCustomerProperties messageReceiveCustomerProperties) {
    injectMessageReceiveCustomerProperties(messageReceiveCustomerProperties);
  }

  @Override
  public void inject(MessageReceiveOfflineTriggerDefinitions messageReceiveOfflineTriggerDefinitions) {
    injectMessageReceiveOfflineTriggerDefinitions(messageReceiveOfflineTriggerDefinitions);
  }

  @Override
  public void inject(MessageReceiveNotificationCommand messageReceiveNotificationCommand) {
    injectMessageReceiveNotificationCommand(messageReceiveNotificationCommand);
  }

  @Override
  public void inject(CustomEventManager customEventManager) {
    injectCustomEventManager(customEventManager);
  }

  private ValtatecManager injectValtatecManager(ValtatecManager instance) {
    // The twelve get() calls run in this order. The first get() on each DoubleCheck provider
    // creates and caches its object, so the first injection pays for building those singletons,
    // and later injections reuse them.
    ValtatecManager_MembersInjector.injectLogger(instance, logger.get());
    ValtatecManager_MembersInjector.injectSettings(instance, settings.get());
    ValtatecManager_MembersInjector.injectCos(instance, cos.get());
    ValtatecManager_MembersInjector.injectLocationManager(instance, locationManager.get());
    ValtatecManager_MembersInjector.injectDeviceInfo(instance, deviceInfo.get());
    ValtatecManager_MembersInjector.injectUserPropertyAdapter(instance, userPropertyAdapter.get());
    ValtatecManager_MembersInjector.injectFenceManager(instance, fenceManager.get());
    ValtatecManager_MembersInjector.injectCustomEventManager(instance, customEventManager.get());
    ValtatecManager_MembersInjector.injectBluetoothManager(instance, bluetoothManager.get());
    ValtatecManager_MembersInjector.injectActivityMonitor(instance, activityMonitor.get());
    ValtatecManager_MembersInjector.injectEventMessenger(instance, eventMessenger.get());
    ValtatecManager_MembersInjector.injectGpsManager(instance, gpsManager.get());
    return instance;
  }

  private ApiService injectApiService(ApiService instance) {
    // ApiService and JobApiService each receive only the shared message queue.
    ApiService_MembersInjector.injectMessageQueue(instance, messageQueue.get());
    return instance;
  }

  private JobApiService injectJobApiService(JobApiService instance) {
    JobApiService_MembersInjector.injectMessageQueue(instance, messageQueue.get());
    return instance;
  }

  private MultiLogger injectMultiLogger(MultiLogger instance) {
    // Settings arrives as a Lazy, so it is neither resolved nor built when MultiLogger is
    // injected. Its first get() caches the value.
    MultiLogger_MembersInjector.injectSettings(instance, DoubleCheck.lazy(settings));
    // The logging path gets a factory, not a single message, so each get() it makes yields a new
    // MessageSendLog.
    MultiLogger_MembersInjector.injectMessageSendLog(instance, messageSendLogFactory);
    return instance;
  }

  private BeaconAdapterAltbeacon injectBeaconAdapterAltbeacon(
      BeaconAdapterAltbeacon instance) {
    // Bluetooth availability is filled with the cos singleton.
    BeaconAdapterAltbeacon_MembersInjector.injectBluetoothAvailability(instance, cos.get());
    BeaconAdapterAltbeacon_MembersInjector.injectLogger(instance, logger.get());
    // The context comes from a static proxy call on contextModule, evaluated once per injection,
    // not from contextFactory.
    BeaconAdapterAltbeacon_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    BeaconAdapterAltbeacon_MembersInjector.injectSettings(instance, settings.get());
    BeaconAdapterAltbeacon_MembersInjector.injectTriggers(instance, triggers.get());
    return instance;
  }

  private MajorDef injectMajorDef(MajorDef instance) {
    MajorDef_MembersInjector.injectClock(instance, cos.get());
    MajorDef_MembersInjector.injectLogger(instance, logger.get());
    MajorDef_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    // MajorDef and BeaconDef receive the Gson provider itself, so they obtain Gson only when they
    // call get().
    MajorDef_MembersInjector.injectGson(instance, gsonFactory);
    return instance;
  }

  private BeaconDef injectBeaconDef(BeaconDef instance) {
    BeaconDef_MembersInjector.injectClock(instance, cos.get());
    BeaconDef_MembersInjector.injectLogger(instance, logger.get());
    BeaconDef_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    BeaconDef_MembersInjector.injectGson(instance, gsonFactory);
    return instance;
  }

  private LocationManager injectLocationManager(LocationManager instance) {
    // Gives an already constructed LocationManager the same six singletons that its own binding
    // uses.
    LocationManager_MembersInjector.injectLogger(instance, logger.get());
    LocationManager_MembersInjector.injectTimeSource(instance, cos.get());
    LocationManager_MembersInjector.injectBeaconAdapter(instance, beaconAdapter.get());
    LocationManager_MembersInjector.injectMonitoredRegions(instance, monitoredRegions.get());
    LocationManager_MembersInjector.injectRegionEvent(instance, regionEvent.get());
    LocationManager_MembersInjector.injectRangeEvent(instance, rangeEvent.get());
    return instance;
  }

  private Triggers injectTriggers(Triggers instance) {
    Triggers_MembersInjector.injectLogger(instance, logger.get());
    Triggers_MembersInjector.injectClock(instance, cos.get());
    Triggers_MembersInjector.injectDeviceInfo(instance, deviceInfo.get());
    return instance;
  }

  private FenceManager injectFenceManager(FenceManager instance) {
    // The fence definitions are resolved here as an instance, while the context again comes from
    // the static proxy.
    FenceManager_MembersInjector.injectFenceDefinitions(instance, fenceDefinitions.get());
    FenceManager_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    FenceManager_MembersInjector.injectLogger(instance, logger.get());
    return instance;
  }

  private FenceDefinitions injectFenceDefinitions(FenceDefinitions instance) {
    FenceDefinitions_MembersInjector.injectGsonProvider(instance, gsonFactory);
    FenceDefinitions_MembersInjector.injectLogger(instance, logger.get());
    FenceDefinitions_MembersInjector.injectCosService(instance, cos.get());
    FenceDefinitions_MembersInjector.injectPersistence(instance, persistence.get());
    FenceDefinitions_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    // Receives the provider rather than a GpsManager, so injecting FenceDefinitions does not
    // itself resolve the GPS manager. The provider here is the post-swap DoubleCheck.
    FenceDefinitions_MembersInjector.injectGpsManagerProvider(instance, gpsManager);
    FenceDefinitions_MembersInjector.injectSettings(instance, settings.get());
    return instance;
  }

  private GeofenceTransitionsIntentService injectGeofenceTransitionsIntentService(
      GeofenceTransitionsIntentService instance) {
    // The geofence transitions service gets context, logger and the singleton GPS manager.
    GeofenceTransitionsIntentService_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    GeofenceTransitionsIntentService_MembersInjector.injectLogger(instance, logger.get());
    GeofenceTransitionsIntentService_MembersInjector.injectGpsManager(instance, gpsManager.get());
    return instance;
  }

  private UserInfoHash injectUserInfoHash(UserInfoHash instance) {
    UserInfoHash_MembersInjector.injectLogger(instance, logger.get());
    UserInfoHash_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    UserInfoHash_MembersInjector.injectPersistence(instance, persistence.get());
    UserInfoHash_MembersInjector.injectGsonProvider(instance, gsonFactory);
    // UserInfoHash receives the customer properties message factory as a provider, so each get()
    // it makes yields a new message.
    UserInfoHash_MembersInjector.injectCustomerPropertiesProvider(instance, messageSendCustomerPropertiesFactory);
    return instance;
  }

  private EventMessenger injectEventMessenger(EventMessenger instance) {
    // The six services are resolved as instances, and the eleven message senders that follow are
    // unscoped providers. The member order matches the factory argument order above.
    EventMessenger_MembersInjector.injectLogger(instance, logger.get());
    EventMessenger_MembersInjector.injectCos(instance, cos.get());
    EventMessenger_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    EventMessenger_MembersInjector.injectSettings(instance, settings.get());
    EventMessenger_MembersInjector.injectGpsManager(instance, gpsManager.get());
    EventMessenger_MembersInjector.injectFenceManager(instance, fenceManager.get());
    EventMessenger_MembersInjector.injectDevInfoProvider(instance, messageSendDevInfoFactory);
    EventMessenger_MembersInjector.injectAppInfoProvider(instance, messageSendAppInfoFactory);
    EventMessenger_MembersInjector.injectPermInfoProvider(instance, messageSendPermInfoFactory);
    EventMessenger_MembersInjector.injectAppStatusProvider(instance, messageSendAppStatusFactory);
    EventMessenger_MembersInjector.injectDevStatusProvider(instance, messageSendDevStatusFactory);
    EventMessenger_MembersInjector.injectGpsStatusProvider(instance, messageSendGpsStatusFactory);
    EventMessenger_MembersInjector.injectBeaconProximityProvider(instance, messageSendBeaconProximityFactory);
    EventMessenger_MembersInjector.injectBeaconLocationProvider(instance, messageSendBeaconLocationFactory);
    EventMessenger_MembersInjector.injectOpenNotificationProvider(instance, messageSendOpenNotificationFactory);
    EventMessenger_MembersInjector.injectFenceEventProvider(instance, messageSendFenceEventFactory);
    EventMessenger_MembersInjector.injectCustomEventProvider(instance, messageSendCustomEventFactory);
    return instance;
  }

  private Notification injectNotification(Notification instance) {
    // Notification receives only the logger and the context.
    Notification_MembersInjector.injectLogger(instance, logger.get());
    Notification_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    return instance;
  }

  private ViewUrl injectViewUrl(ViewUrl instance) {
    ViewUrl_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    ViewUrl_MembersInjector.injectLogger(instance, logger.get());
    // ViewUrl is the only view that also receives the Gson provider.
    ViewUrl_MembersInjector.injectGsonProvider(instance, gsonFactory);
    return instance;
  }

  private ViewUrlActivity injectViewUrlActivity(ViewUrlActivity instance) {
    // ViewUrlActivity gets no context from the module, only logger and cos.
    ViewUrlActivity_MembersInjector.injectLogger(instance, logger.get());
    ViewUrlActivity_MembersInjector.injectCos(instance, cos.get());
    return instance;
  }

  private ViewAppevent injectViewAppevent(ViewAppevent instance) {
    ViewAppevent_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    ViewAppevent_MembersInjector.injectLogger(instance, logger.get());
    return instance;
  }

  private MessageSendLog injectMessageSendLog(MessageSendLog instance) {
    // Base-class members are set first for every message type. Here the Gson comes from a static
    // proxy that takes no module, unlike the gsonFactory provider that the message factories
    // receive.
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    // The logger is wrapped in Lazy, so injecting the log message does not resolve the logger.
    MessageSendLog_MembersInjector.injectLogger(instance, DoubleCheck.lazy(logger));
    return instance;
  }

  private MessageSendDevInfo injectMessageSendDevInfo(MessageSendDevInfo instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    // The device info payload is passed as a factory, so each get() builds a fresh payload.
    MessageSendDevInfo_MembersInjector.injectPayloadProvider(instance, payloadDevInfoFactory);
    return instance;
  }

  private MessageSendAppInfo injectMessageSendAppInfo(MessageSendAppInfo instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendAppInfo_MembersInjector.injectPayload(instance, payloadAppInfoFactory);
    return instance;
  }

  private MessageSendPermInfo injectMessageSendPermInfo(MessageSendPermInfo instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    // The permission payload factory captured the Bluetooth placeholder, which forwards to the
    // singleton once construction is complete.
    MessageSendPermInfo_MembersInjector.injectPayloadProvider(instance, payloadPermInfoFactory);
    return instance;
  }

  private MessageSendAppStatus injectMessageSendAppStatus(MessageSendAppStatus instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendAppStatus_MembersInjector.injectPayload(instance, payloadAppStatusFactory);
    return instance;
  }

  private MessageSendDevStatus injectMessageSendDevStatus(MessageSendDevStatus instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendDevStatus_MembersInjector.injectPayloadProvider(instance, payloadDevStatusFactory);
    return instance;
  }

  private MessageSendGpsStatus injectMessageSendGpsStatus(MessageSendGpsStatus instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    // The GPS status message receives the GPS manager instance itself rather than a payload
    // factory.
    MessageSendGpsStatus_MembersInjector.injectGpsManager(instance, gpsManager.get());
    return instance;
  }

  private MessageSendBeaconRegion injectMessageSendBeaconRegion(
      MessageSendBeaconRegion instance) {
    // The base-class queue and Gson are set first. The subclass's own queue and Gson members
    // follow, and the queue is the same singleton in both.
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendBeaconRegion_MembersInjector.injectMessageQueue(instance, messageQueue.get());
    MessageSendBeaconRegion_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    return instance;
  }

  private MessageSendBeaconProximity injectMessageSendBeaconProximity(
      MessageSendBeaconProximity instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendBeaconProximity_MembersInjector.injectMessageQueue(instance, messageQueue.get());
    MessageSendBeaconProximity_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    // Proximity, location, open notification, fence event and custom event messages all share the
    // one payload context factory.
    MessageSendBeaconProximity_MembersInjector.injectPayloadContext(instance, payloadContextFactory);
    return instance;
  }

  private MessageSendBeaconLocation injectMessageSendBeaconLocation(
      MessageSendBeaconLocation instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendBeaconLocation_MembersInjector.injectMessageQueue(instance, messageQueue.get());
    MessageSendBeaconLocation_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendBeaconLocation_MembersInjector.injectPayloadContext(instance, payloadContextFactory);
    return instance;
  }

  private MessageSendOpenNotification injectMessageSendOpenNotification(
      MessageSendOpenNotification instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendOpenNotification_MembersInjector.injectQueue(instance, messageQueue.get());
    MessageSendOpenNotification_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendOpenNotification_MembersInjector.injectPayloadContext(instance, payloadContextFactory);
    return instance;
  }

  private MessageSendCustomerProperties injectMessageSendCustomerProperties(
      MessageSendCustomerProperties instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    // Only the base members and the customer properties payload factory are set here.
    MessageSendCustomerProperties_MembersInjector.injectPayload(instance, payloadCustomerPropertiesFactory);
    return instance;
  }

  private MessageSendFenceEvent injectMessageSendFenceEvent(MessageSendFenceEvent instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendFenceEvent_MembersInjector.injectQueue(instance, messageQueue.get());
    MessageSendFenceEvent_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendFenceEvent_MembersInjector.injectPayloadContext(instance, payloadContextFactory);
    return instance;
  }

  private MessageSendCustomEvent injectMessageSendCustomEvent(
      MessageSendCustomEvent instance) {
    Message_MembersInjector.injectQueue(instance, messageQueue.get());
    Message_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendCustomEvent_MembersInjector.injectMessageQueue(instance, messageQueue.get());
    MessageSendCustomEvent_MembersInjector.injectGson(instance, ApiContextModule_ProvideGsonFactory.proxyProvideGson());
    MessageSendCustomEvent_MembersInjector.injectPayloadContext(instance, payloadContextFactory);
    return instance;
  }

  private PayloadCustomerProperties injectPayloadCustomerProperties(
      PayloadCustomerProperties instance) {
    // The provider itself is stored, so the adapter is resolved only when the payload calls get().
    PayloadCustomerProperties_MembersInjector.injectAdapter(instance, userPropertyAdapter);
    return instance;
  }

  private MessageReceiveRegionDefinitions injectMessageReceiveRegionDefinitions(
      MessageReceiveRegionDefinitions instance) {
    MessageReceiveRegionDefinitions_MembersInjector.injectLogger(instance, logger.get());
    // The region definitions handler receives the same MonitoredRegions singleton that
    // LocationManager uses.
    MessageReceiveRegionDefinitions_MembersInjector.injectMonitoredRegions(instance, monitoredRegions.get());
    return instance;
  }

  private MessageReceiveGeofenceDefinitions injectMessageReceiveGeofenceDefinitions(
      MessageReceiveGeofenceDefinitions instance) {
    MessageReceiveGeofenceDefinitions_MembersInjector.injectLogger(instance, logger.get());
    // The geofence definitions handler receives the FenceDefinitions singleton, which FenceManager
    // also holds.
    MessageReceiveGeofenceDefinitions_MembersInjector.injectFenceDefinitions(instance, fenceDefinitions.get());
    return instance;
  }

  private MessageReceiveSettings injectMessageReceiveSettings(
      MessageReceiveSettings instance) {
    MessageReceiveSettings_MembersInjector.injectLogger(instance, logger.get());
    // The settings handler gets the shared Settings singleton, the one that also backs the logger
    // provision.
    MessageReceiveSettings_MembersInjector.injectSettings(instance, settings.get());
    return instance;
  }

  private MessageReceiveCustomerProperties injectMessageReceiveCustomerProperties(
      MessageReceiveCustomerProperties instance) {
    MessageReceiveCustomerProperties_MembersInjector.injectLogger(instance, logger.get());
    // Unlike the logger, the adapter is passed as a provider and resolved on use.
    MessageReceiveCustomerProperties_MembersInjector.injectUserPropertyAdapterProvider(instance, userPropertyAdapter);
    return instance;
  }

  private MessageReceiveOfflineTriggerDefinitions injectMessageReceiveOfflineTriggerDefinitions(
      MessageReceiveOfflineTriggerDefinitions instance) {
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectLogger(instance, logger.get());
    // Offline trigger definitions go to the same Triggers singleton that the AltBeacon adapter
    // receives.
    MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectTriggers(instance, triggers.get());
    return instance;
  }

  private MessageReceiveNotificationCommand injectMessageReceiveNotificationCommand(
      MessageReceiveNotificationCommand instance) {
    MessageReceiveNotificationCommand_MembersInjector.injectLogger(instance, logger.get());
    // Mixes the singleton location and action managers with an unscoped factory that yields a new
    // ActionNotification on each get().
    MessageReceiveNotificationCommand_MembersInjector.injectLocationManager(instance, locationManager.get());
    MessageReceiveNotificationCommand_MembersInjector.injectActionNotificationProvider(instance, actionNotificationFactory);
    MessageReceiveNotificationCommand_MembersInjector.injectActionManager(instance, actionManager.get());
    return instance;
  }

  private CustomEventManager injectCustomEventManager(CustomEventManager instance) {
    // Sets the members of a CustomEventManager from the same logger and cos singletons, with the
    // context again taken through the static proxy on contextModule.
    CustomEventManager_MembersInjector.injectLogger(instance, logger.get());
    CustomEventManager_MembersInjector.injectCos(instance, cos.get());
    CustomEventManager_MembersInjector.injectContext(instance, ApiContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
    return instance;
  }

  /**
   * Holds the module between newBuilder and construction. Its only state is the public module
   * field.
   */
  public static final class Builder {
    /**
     * Read during construction only. The factories and contextModule capture this reference then,
     * so changing it later has no effect on an existing component.
     */
    public ApiContextModule apiContextModule;

    private Builder() {
    }
  }
}
