package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.RemoteException;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.ForegroundService;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Inject.Injector;

import java.util.Collection;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.logging.LogManager;
import org.altbeacon.beacon.logging.Loggers;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.altbeacon.beacon.startup.BootstrapNotifier;

/**
 * Bridges AltBeacon's BeaconManager to a BeaconAdapterDelegate. It binds as the consumer, receives
 * monitoring and ranging callbacks, and forwards them.
 */
public class BeaconAdapterAltbeacon implements BeaconAdapter, BeaconConsumer, RangeNotifier, BootstrapNotifier {
    Cos bluetoothAvailability;
    Logger logger;
    Context context;
    Settings settings;
    Triggers triggers;

    public final String className = "BeaconAdapterAltbeacon";

    BackgroundPowerSaver powerSaver = null;
    BeaconManager beaconManager = null;
    BeaconAdapterDelegate delegate;

    public BeaconAdapterAltbeacon()
    {
        // Fields are filled by injection here, before start() reads bluetoothAvailability, context
        // and settings.
        Injector.getInstance().apiComponent.inject(this);
    }

    /**
     * Start the module to perform BLE scans and return the results to the given delegate
     * @param delegate The delegate that will receive the events of these beacon adapters
     */
    @Override
    public final void start(final BeaconAdapterDelegate delegate) {
        // Stored before any binding, so the service callbacks find a delegate.
        this.delegate = delegate;

        if (this.bluetoothAvailability.hasValidBluetooth(this.context)) {
            logger.warn(className, "VALTATEC SDK: Bluetooth is valid. Enable valtatec");
            this.powerSaver = new BackgroundPowerSaver(this.context);

            // Wake up the Beacon library and start the scanning service
            this.beaconManager = BeaconManager.getInstanceForApplication(this.context);

            // The layout tells BeaconParser which advertisement bytes form the identifier, power
            // and data fields. Changing it changes which beacons are detected.
            beaconManager.getBeaconParsers().add(new BeaconParser()
                    .setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));

            // The foreground service notification uses the text configured via Settings
            if(settings.fgServiceSetting > 0) {
                // Foreground service scanning must be set up before bind(), because AltBeacon
                // rejects it once a consumer is bound.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    logger.warn(className, "VALTATEC SDK: ForegroundService on 8+ Starting foregroundservice.");
                    // 456 is the notification id passed along with the foreground service
                    // notification.
                    this.beaconManager.enableForegroundServiceScanning(ForegroundService.buildNotification(this.context, settings.fgServiceText), 456);
                    // Disable JobScheduler-based scans so the foreground service does the scanning
                    this.beaconManager.setEnableScheduledScanJobs(false);
                } else {
                    logger.warn(className, "VALTATEC SDK: ForegroundService on <8 IGNORING foregroundservice.");
                }
            }

            // Bind ourselves to the beacon scanner service
            this.beaconManager.bind(this);

            // With persistence off, region state is not restored after a restart, so regions are
            // determined afresh through didDetermineStateForRegion.
            this.beaconManager.setRegionStatePersistenceEnabled(false);
        } else {
            logger.warn(className, "VALTATEC SDK: No valid bluetooth adapter. Skip initialisation, valtaTec is disabled");
            // No bind happens on this path, so onBeaconServiceConnect is never called.
            this.beaconManager = null;
            this.powerSaver = null;
        }
    }

    /**
     * Called when we a beacon service can be connected
     */
    @Override
    public void onBeaconServiceConnect() {

        // Foreground scans run for 1100 ms with no pause. Background scans run for 5000 ms in an
        // 85000 ms cycle (5000 ms scan plus 80000 ms pause) until a region is entered.
        logger.debug(className, "onBeaconServiceConnect. Set Scanspeed Foreground: 1100/0 Background: 5000/80000");

        this.beaconManager.setForegroundScanPeriod(1100);
        this.beaconManager.setForegroundBetweenScanPeriod(0);

        this.beaconManager.setBackgroundScanPeriod(5000);
        this.beaconManager.setBackgroundBetweenScanPeriod(80000);

        // A region counts as exited only after 30000 ms (30 s) without seeing its beacons. This
        // setting is static, so it applies to the whole process.
        BeaconManager.setRegionExitPeriod(30000);



        // Add us as listener for monitoring and raging changes.
        this.beaconManager.addMonitorNotifier(this);
        this.beaconManager.addRangeNotifier(this);

        // The delegate gets the manager only after the notifiers are attached, so regions it
        // starts monitoring report back here.
        delegate.onBeaconManagerReady(beaconManager);
        // Only set when no mode has been chosen yet, so a mode already set, for example by the
        // power saver, is kept.
        if (this.beaconManager.isBackgroundModeUninitialized()) {
            logger.info(className, "setbackgroundmode TRUE");
            this.beaconManager.setBackgroundMode(true);
        }

        // If the logging level is 3 or lower
        if(logger.levelFromName(settings.logLevelConsole) <= 3) {
            LogManager.setLogger(Loggers.verboseLogger());
            LogManager.setVerboseLoggingEnabled(true);
        } else {
            LogManager.setLogger(Loggers.warningLogger());
            LogManager.setVerboseLoggingEnabled(false);
        }
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        // Binding goes through the application context, so the service connection is not tied to
        // an activity's lifetime.
        this.context.getApplicationContext().unbindService(serviceConnection);
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        return this.context.getApplicationContext().bindService(intent, serviceConnection, i);
    }

    @Override
    public Context getApplicationContext() {
        return this.context;
    }



    /**
     * @see org.altbeacon.beacon.startup.BootstrapNotifier#didEnterRegion(Region)
     */
    @Override
    public void didEnterRegion(Region region) {
        logger.debug(className, "Got a didEnterRegion call from RegionBootstrap");
        try {

            // Only start the ranging here below Android 8
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Set for background mode scan
                this.beaconManager.setBackgroundScanPeriod(1100);
                this.beaconManager.setBackgroundBetweenScanPeriod(0);
                this.beaconManager.startRangingBeaconsInRegion(region);
            }
            // Reached only if ranging started without a RemoteException. On that exception the
            // delegate is not told about the entry.
            this.delegate.onRegionStateChanged(region, true);
            logger.debug(className, "Enterregion id=" + region.getUniqueId());

        } catch (RemoteException e) {
            // ignored
        }
    }

    /**
     * @see org.altbeacon.beacon.startup.BootstrapNotifier#didExitRegion(Region)
     */
    @Override
    public void didExitRegion(Region region) {
        logger.debug(className, "Got a didExitRegion call from RegionBootstrap");
        try {

            // Only stop the ranging here below Android 8
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Returns to the slow background cycle (5000 ms scan, 80000 ms pause) once the
                // region is left.
                this.beaconManager.setBackgroundScanPeriod(5000);
                this.beaconManager.setBackgroundBetweenScanPeriod(80000);
                this.beaconManager.stopRangingBeaconsInRegion(region);
            }

            this.delegate.onRegionStateChanged(region, false);

            logger.debug(className, "ExitRegion id=" + region.getUniqueId());
        } catch (RemoteException e) {
            // ignored
        }
    }

    /**
     * Callback for region state changes
     * @param state region state, 0 means outside
     * @param region region whose state was determined
     */
    @Override
    public void didDetermineStateForRegion(int state, Region region) {
        // State 0 means outside, and any other value is treated as inside.
        if (state == 0) {
            logger.info(className, "Determined OUTSIDE region:" + region.getUniqueId());
            try {
                this.beaconManager.setBackgroundScanPeriod(5000);
                this.beaconManager.setBackgroundBetweenScanPeriod(80000);
                this.beaconManager.stopRangingBeaconsInRegion(region);
                // This call follows stopRangingBeaconsInRegion, so a RemoteException skips it.
                this.delegate.onRegionStateChanged(region, false);
                logger.debug(className, "ExitRegion id=" + region.getUniqueId());
            } catch (RemoteException e) {
                // ignored
            }
        } else {
            logger.info(className, "Determined INSIDE region State:" + state + " for region:" + region.getUniqueId());
            try {
                // Inside a region, background scanning becomes continuous (1100 ms scans with no
                // pause). Ranging starts here on every Android version, not only below 8 as in
                // didEnterRegion.
                this.beaconManager.setBackgroundScanPeriod(1100);
                this.beaconManager.setBackgroundBetweenScanPeriod(0);
                this.beaconManager.startRangingBeaconsInRegion(region);
                this.delegate.onRegionStateChanged(region, true);
            } catch (RemoteException e) {
                // ignored
            }
        }
    }

    /**
     * Called when beacons have been ranged in a region; each one is passed to the delegate.
     *
     * @param beacons   Beacons that have been ranged
     * @param region    Region in which the beacons have been ranged
     */
    @Override
    public void didRangeBeaconsInRegion(final Collection<Beacon> beacons, Region region) {
        // An empty result sends nothing to the delegate. Otherwise each beacon is reported
        // separately, with no region attached.
        if (beacons.size() > 0) {
            logger.info(className, "didRangeBeaconsInRegion: saw " + beacons.size() + " beacons");
            for (Beacon iBeacon: beacons) {
                this.delegate.onBeaconFound(iBeacon);
            }
        }
    }
}
