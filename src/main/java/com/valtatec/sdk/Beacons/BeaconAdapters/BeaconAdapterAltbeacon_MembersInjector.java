/*
 * Static setters that each assign one dependency straight into a package-private field of a
 * BeaconAdapterAltbeacon. The factory calls all five right after construction. None of them checks
 * for null, so a null argument is stored as it is and later replaces any earlier value.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Campaigns.Triggers;


public final class BeaconAdapterAltbeacon_MembersInjector {

    public static void injectBluetoothAvailability(
            BeaconAdapterAltbeacon instance, Cos bluetoothAvailability) {
        instance.bluetoothAvailability = bluetoothAvailability;
    }

    public static void injectLogger(BeaconAdapterAltbeacon instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectContext(BeaconAdapterAltbeacon instance, Context context) {
        instance.context = context;
    }

    public static void injectSettings(BeaconAdapterAltbeacon instance, Settings settings) {
        instance.settings = settings;
    }

    public static void injectTriggers(BeaconAdapterAltbeacon instance, Triggers triggers) {
        instance.triggers = triggers;
    }
}
