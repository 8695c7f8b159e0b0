/*
 * Builds BeaconAdapterAltbeacon instances for Dagger. Each get() call creates a new adapter and
 * then fills its five dependency fields from the stored providers through the static setters of
 * BeaconAdapterAltbeacon_MembersInjector.
 */
package com.valtatec.sdk.Beacons.BeaconAdapters;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeaconAdapterAltbeacon_Factory implements Factory<BeaconAdapterAltbeacon> {
    private Provider<Cos> bluetoothAvailabilityProvider;
    private Provider<Logger> loggerProvider;
    private Provider<Context> contextProvider;
    private Provider<Settings> settingsProvider;
    private Provider<Triggers> triggersProvider;

    /**
     * Only stores the providers; none is asked for a value until get() runs, so each adapter
     * receives whatever the providers return at that time.
     */
    public BeaconAdapterAltbeacon_Factory(Provider<Cos> bluetoothAvailabilityProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<Settings> settingsProvider, Provider<Triggers> triggersProvider) {
        this.bluetoothAvailabilityProvider = bluetoothAvailabilityProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.triggersProvider = triggersProvider;
    }

    @Override
    public final BeaconAdapterAltbeacon get() {
        // The adapter's constructor already asks the Injector's component to inject it; the setter
        // calls below run after that, so the fields end up holding these providers' values.
        BeaconAdapterAltbeacon instance = new BeaconAdapterAltbeacon();
        // Each provider is called once per get(); whether two adapters share a dependency depends
        // on how that provider is bound.
        BeaconAdapterAltbeacon_MembersInjector.injectBluetoothAvailability(instance, bluetoothAvailabilityProvider.get());
        BeaconAdapterAltbeacon_MembersInjector.injectLogger(instance, loggerProvider.get());
        BeaconAdapterAltbeacon_MembersInjector.injectContext(instance, contextProvider.get());
        BeaconAdapterAltbeacon_MembersInjector.injectSettings(instance, settingsProvider.get());
        BeaconAdapterAltbeacon_MembersInjector.injectTriggers(instance, triggersProvider.get());
        return instance;
    }
}
