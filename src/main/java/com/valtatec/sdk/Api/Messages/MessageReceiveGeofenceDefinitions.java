/*
 * Replaces the fence definitions from a server payload. The payload is parsed into fences and the
 * subset to monitor is chosen. The change against the previous subset is reported, and the full
 * new set is written to storage as JSON under "fences".
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDef;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageReceiveGeofenceDefinitions implements MessageReceive {
    private static final String logTag = MessageReceiveGeofenceDefinitions.class.getName();

    @Inject Logger logger;
    @Inject FenceDefinitions fenceDefinitions;

    public MessageReceiveGeofenceDefinitions() {
        Injector.getInstance().apiComponent.inject(this);
    }

    @Override
    public final void handle(final String payload) {
        try {
            FenceDefinitions fenceDefs = fenceDefinitions;

            FenceDef[] newfences = fenceDefs.readFromDisk(payload);
            // A null result leaves every fence field and the stored copy unchanged.
            if (newfences != null) {

                // pick the fences to monitor and report the changes
                FenceDef[] close = fenceDefs.selectFencesToMonitor(newfences);
                // This receives the old selection, so it must run before closestFences is
                // reassigned below.
                fenceDefs.sendDeltaToDelegate(fenceDefs.closestFences, close);

                fenceDefs.closestFences = close;
                fenceDefs.monitoredFences = newfences;

                /*
                 * All good, now write to disk.
                 */
                fenceDefs.persistence.store("fences", fenceDefs.gsonProvider.get().toJson(fenceDefs.monitoredFences));
            }
        }catch (Exception ex) {
            // If storing fails, the in-memory fields already hold the new fences; the exception is
            // only printed.
            ex.printStackTrace();
        }
    }
}
