/*
 * Receives the beacon adapter's callbacks and drives region and proximity state. When the beacon
 * manager is ready, it loads saved region definitions and starts monitoring them. Region enter and
 * exit events update RegionEvent's set of occupied region IDs and send MessageSendBeaconRegion.
 * Each found beacon updates RangeEvent's BeaconDef and MajorDef maps with proximity and enter or
 * exit times. The injected collaborators are shared objects whose fields this class reads and
 * writes directly, and MonitoredRegions reaches beaconManager through a back-reference to this
 * object.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Api.Messages.MessageSendBeaconRegion;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterDelegate;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Inject.Injector;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;

public class LocationManager implements BeaconAdapterDelegate {
    /**
     * Stays null until onBeaconManagerReady. Until then, MonitoredRegions.setRegionMonitoring
     * returns without doing anything.
     */
    BeaconManager beaconManager = null;
    public BeaconAdapter beaconAdapter;

    MonitoredRegions monitoredRegions;
    RegionEvent regionEvent;
    RangeEvent rangeEvent;

    Logger logger;
    Cos timeSource;

    public LocationManager() {
        // Fields are injected here by the component, and the factory then sets them again through
        // LocationManager_MembersInjector.
        Injector.getInstance().apiComponent.inject(this);
    }

    @Override
    public final void onBeaconManagerReady(BeaconManager theBeaconManager) {
        this.beaconManager = theBeaconManager;
        MonitoredRegions regions = this.monitoredRegions;
        try {
            // Must be set before attachRegions below, because setRegionMonitoring reads
            // beaconManager through this reference.
            regions.locationManager = this;
            // A null load, meaning no file or an unreadable one, becomes an empty array. If
            // parsing throws instead, regions keeps its earlier value, which is null at first, and
            // attachRegions then only logs a warning.
            regions.regions = regions.loadRegions(regions.persistence.load("regions"));
        } catch (Exception e) {
            regions.logger.error(MonitoredRegions.TAG, "init exception:" + e.getMessage());
        }
        // This is outside the try, so it runs even when loading failed.
        monitoredRegions.attachRegions();
    }

    @Override
    public final void onRegionStateChanged(Region region, Boolean inout) {
        String uniqueId = region.getUniqueId();
        RegionEvent event = this.regionEvent;
        InOut state = inout.booleanValue() ? InOut.IN : InOut.OUT;
        // Callbacks for IDs with no matching loaded definition are ignored with a warning.
        RegionDef def = RegionDef.findById(event.monitoredRegions.regions, uniqueId);
        if (def == null) {
            event.logger.warn(RegionEvent.className, "Region not defined, ignore " + uniqueId);
            return;
        }
        if (state == InOut.IN) {
            // regionIds holds the regions currently occupied, so a second enter for the same ID
            // logs an error and sends nothing.
            if (event.regionIds.contains(uniqueId)) {
                event.logger.error(RegionEvent.className, "Entered region, but already in rid=" + uniqueId + " - Ignored");
                return;
            }
            event.logger.warn(RegionEvent.className, "SDK REGION ENTER:" + uniqueId);
            // A GPS fix is requested, the ID is recorded and an IN message is sent, and this
            // happens only on a fresh entry.
            event.gpsManagerProvider.get().requestLocationFix();
            event.regionIds.add(uniqueId);
            new MessageSendBeaconRegion(def, InOut.IN).send(Long.valueOf(1100L));
            return;
        }
        // Only a region recorded as entered can produce an exit message.
        if (!event.regionIds.contains(uniqueId)) {
            event.logger.error(RegionEvent.className, "Exited region, but not in rid=" + uniqueId + " - Ignored");
            return;
        }
        event.logger.warn(RegionEvent.className, "SDK REGION EXIT:" + uniqueId);
        // Range state for the region's beacons is cleared before the exit is recorded and
        // reported.
        event.rangeEvent.removeForRegion(def);
        event.regionIds.remove(uniqueId);
        new MessageSendBeaconRegion(def, InOut.OUT).send(Long.valueOf(1100L));
        if (event.regionIds.size() == 0) {
            event.logger.warn(RegionEvent.className, "SDK REGION EXIT LAST REGION");
        }
    }

    @Override
    public final void onBeaconFound(Beacon beacon) {
        RangeEvent event = this.rangeEvent;
        // Distances below zero or at least 200 give UNKNOWN, and those readings skip every update
        // below. The rangeEvent.reset() call at the end still runs for them.
        Proximity beaconProx = Proximity.getBeaconProx(beacon);
        if (beaconProx != Proximity.UNKNOWN) {
            event.logger.debug(RangeEvent.className,
                    "beacon proxed at " + beaconProx + "(" + beacon.getDistance() + ") for event " + beacon.toString());
            // The new BeaconDef serves as the lookup key. The first instance stored for a key is
            // kept, and later readings copy their values into it.
            BeaconDef found = new BeaconDef(beacon);
            BeaconDef known = event.beaconDefs.get(found);
            if (known == null) {
                event.beaconDefs.put(found, found);
                known = found;
            }
            known.proximity = found.proximity;
            known.accuracy = found.accuracy;
            known.rssi = found.rssi;
            // Falls through: a nearer proximity also marks every farther one.
            switch (known.proximity) {
                case IMMEDIATE:
                    known.enterProximity(Proximity.IMMEDIATE);
                case NEAR:
                    known.enterProximity(Proximity.NEAR);
                case FAR:
                    known.enterProximity(Proximity.FAR);
                    break;
                default:
                    break;
            }
            MajorDef major = new MajorDef(beacon);
            MajorDef knownMajor = event.majorDefs.get(major);
            if (knownMajor == null) {
                event.majorDefs.put(major, major);
                knownMajor = major;
            }
            // An enterTime of zero means the major is not currently entered.
            if (knownMajor.enterTime == 0L) {
                // Ignore a new enter shortly after leaving the same major.
                if (knownMajor.exitTime > Cos.now() - 20L) {
                    knownMajor.logger.verbose(MajorDef.TAG,
                            "not entering because we just left only " + (Cos.now() - knownMajor.exitTime) + "s ago");
                } else {
                    knownMajor.logger.info(MajorDef.TAG, " SDK MAJOR ENTER for location " + knownMajor.toString());
                    // The IN broadcast is sent once per entry, and the time stamps below then mark
                    // the major as entered.
                    knownMajor.broadcastLocation(InOut.IN);
                    knownMajor.enterTime = Cos.now();
                    knownMajor.exitTime = 0L;
                }
            } else {
                // While the major is already entered, each sighting moves enterTime forward and
                // keeps exitTime cleared.
                knownMajor.enterTime = Cos.now();
                knownMajor.exitTime = 0L;
            }
        }
        // Runs after every callback, whether or not the beacon's proximity was known.
        rangeEvent.reset();
    }
}
