package com.valtatec.sdk.Beacons.BeaconAdapters;

/**
 *  Scans for beacons and reports the results to a delegate.
 */
public interface BeaconAdapter {
    /**
     * Receives the delegate that will get manager-ready, beacon-found and region-state callbacks.
     */
    void start(BeaconAdapterDelegate beaconAdapterDelegate);
}
