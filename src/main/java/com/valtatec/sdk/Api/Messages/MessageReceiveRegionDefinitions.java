/*
 * Reconciles region monitoring with a new region list from the server. Held regions missing from
 * the new list stop being monitored, new ones start, and ones in both keep running. The result
 * replaces the held regions and is stored as JSON under "regions". A local broadcast tells the app
 * that regions changed.
 */
package com.valtatec.sdk.Api.Messages;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Beacons.MonitoredRegions;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageReceiveRegionDefinitions implements MessageReceive {
    private static final String logTag = MessageReceiveRegionDefinitions.class.getName();

    @Inject Logger logger;
    @Inject MonitoredRegions monitoredRegions;

    public MessageReceiveRegionDefinitions() {
        Injector.getInstance().apiComponent.inject(this);
    }

    @Override
    public final void handle(final String payload) {
        try {
            MonitoredRegions monitoredRegions = this.monitoredRegions;
            RegionDef[] loadedRegions = monitoredRegions.loadRegions(payload);
            // Only null stops here; an empty array goes on, stops every held region and stores an
            // empty list.
            if (loadedRegions != null) {
                // Stop pass over the old list; a failure on one region is swallowed so the rest
                // are still processed.
                for (int i = 0; i < monitoredRegions.regions.length; i++) {
                    try {
                        RegionDef current = RegionDef.findById(loadedRegions, monitoredRegions.regions[i].id);
                        if ((current == null)) {
                            monitoredRegions.setRegionMonitoring(monitoredRegions.regions[i], Boolean.FALSE);
                        }
                    } catch (Exception ex) {
                    }
                }
                
                // Start pass: every loaded region is kept, new or already attached, unless
                // setRegionMonitoring throws for it, in which case it is logged and left out.
                // Example: held A and B, loaded B and C, gives A stopped, C started, B logged as
                // attached, and the new list [B, C].
                List<RegionDef> attachedRegions = new ArrayList<>();
                for (int i = 0; i < loadedRegions.length; i++) {
                                        
                    try {
                        // Looked up in the old list, so the held regions must not be replaced
                        // until this loop ends.
                        RegionDef current = RegionDef.findById(monitoredRegions.regions, loadedRegions[i].id);
                        
                        if (current == null) {
                            monitoredRegions.setRegionMonitoring(loadedRegions[i], Boolean.TRUE);
                        } else {
                            monitoredRegions.logger.debug(MonitoredRegions.TAG, "RegionDef already attached: " + loadedRegions[i].toString());
                        }
                        attachedRegions.add(loadedRegions[i]);
                    } catch (Exception ex) {
                        monitoredRegions.logger.error(MonitoredRegions.TAG, "setRegionMonitoring exception:" + ex.getMessage());
                    }
                }

                /*
                 * Notify interested clients
                 */
                monitoredRegions.timeSource.logger.debug("ValtatecCos", "Internal eventnortification for event:" + "regionsupdate");
                // The action is "com.valtatec.sdk.event.regionsupdate". It goes out through
                // LocalBroadcastManager, so only this app's receivers get it.
                Intent intent = new Intent("com.valtatec.sdk.event." + "regionsupdate");
                // Sent before the held regions are replaced and stored.
                LocalBroadcastManager.getInstance(ValtatecManager.getAppContext()).sendBroadcast(intent);

                /*
                 * All good, now write to disk.
                 */
                monitoredRegions.regions = attachedRegions.toArray(new RegionDef[0]);
                try {
                    // A storage failure is only logged; the in-memory list has already been
                    // replaced.
                    monitoredRegions.persistence.store("regions", monitoredRegions.gsonProvider.get().toJson(monitoredRegions.regions));
                } catch (Exception ex) {
                    monitoredRegions.logger.error(MonitoredRegions.TAG, "writeToDisk exception:" + ex.getMessage());
                }
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
