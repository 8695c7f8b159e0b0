package com.valtatec.sdk.Beacons.BeaconAdapters;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;

/**
 * Receives callbacks from a BeaconAdapter. The Altbeacon adapter always passes true or false for
 * insideRegion, never null.
 */
public interface BeaconAdapterDelegate {
    /**
     * On ready callback after successful scanning services binding.
     * @param beaconManager Manager used for scanning
     */
    void onBeaconManagerReady(BeaconManager beaconManager);

    /**
     * Callback method after scanner to have found beacons.
     * @param beacon Beacon that has been found
     */
    void onBeaconFound(Beacon beacon);

    /**
     * Callback when region state changes.
     * @param region Region for wich the status has changed
     * @param insideRegion Status true=inside
     */
    void onRegionStateChanged(Region region, Boolean insideRegion);
}
