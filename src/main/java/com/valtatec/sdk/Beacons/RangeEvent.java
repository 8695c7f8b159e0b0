/*
 * Keeps beacon and major definitions in two hash maps, each keyed by the definition itself, so
 * equals and hashCode decide what counts as a duplicate. reset() keeps every entry and only calls
 * checkRegion with a null region on each. removeForRegion() calls checkRegion with the given
 * region on every entry and drops each one that returns true.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.Element.RegionDef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RangeEvent {
    Logger logger;
    private Cos bluetoothAvailability;

    /**
     * Each definition maps to itself, so a lookup with an equal key returns the instance already
     * stored.
     */
    Map<BeaconDef, BeaconDef> beaconDefs = null;
    Map<MajorDef, MajorDef> majorDefs = null;

    static final String className = RangeEvent.class.getName();

    public RangeEvent(Logger logger, Cos bluetoothAvailability) {
        this.logger = logger;
        this.bluetoothAvailability = bluetoothAvailability;
        this.beaconDefs = new HashMap<>();
        this.majorDefs = new HashMap<>();
    }

    /**
     * Passes a null region to every beacon and major definition.
     */
    public final void reset() {
        // The boolean that checkRegion returns is ignored here, and no entry is removed.
        for (BeaconDef def : this.beaconDefs.keySet()) {
            def.checkRegion((RegionDef) null);
        }
        for (MajorDef def : this.majorDefs.keySet()) {
            def.checkRegion((RegionDef) null);
        }
    }

    /**
     * Remove beacondefs for specific region.
     * @param region region to match the definitions against
     */
    public final void removeForRegion(RegionDef region) {
        // Removal goes through the iterator, because removing from the map inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<Map.Entry<BeaconDef, BeaconDef>> beaconIterator = beaconDefs.entrySet().iterator();

        while(beaconIterator.hasNext()) {
            // checkRegion runs on every entry, not only on matching ones, so any effect it has on
            // a kept definition still happens.
            if(beaconIterator.next().getKey().checkRegion(region)) {
                beaconIterator.remove();
            }
        }

        Iterator<Map.Entry<MajorDef, MajorDef>> majorIterator = majorDefs.entrySet().iterator();

        while(majorIterator.hasNext()) {
            if(majorIterator.next().getKey().checkRegion(region)) {
                majorIterator.remove();
            }
        }
    }

}
