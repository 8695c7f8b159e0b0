/*
 * Maps AltBeacon's distance estimate, in metres, to the four proximity bands used by the range
 * handling.
 */
package com.valtatec.sdk.Beacons;

import org.altbeacon.beacon.Beacon;

/**
 * Proximity levels of a beacon, each with a one-letter code.
 */
public enum Proximity {
    IMMEDIATE ("I"),
    NEAR ("N"),
    FAR("F"),
    UNKNOWN("U");

    private final String code;

    Proximity(String theCode) {
        this.code = theCode;
    }

    /**
     * Returns the one-letter code, so string concatenation such as LocationManager's debug log
     * prints "N" rather than "NEAR".
     */
    @Override
    public final String toString() {
        return this.code;
    }

    /**
     * The bands are: below 0 gives UNKNOWN, below 0.7 IMMEDIATE, below 4 NEAR, below 200 FAR, and
     * 200 or more UNKNOWN. For example, 3.9 gives NEAR and 4.0 gives FAR. A NaN distance fails
     * every comparison and gives UNKNOWN.
     */
    public static Proximity getBeaconProx(Beacon beacon) {
        double accuracy = beacon.getDistance();

        if (accuracy < 0.0)  {
            return Proximity.UNKNOWN;
        }
        if (accuracy < 0.7)  {
            return Proximity.IMMEDIATE;
        }
        if (accuracy < 4.0) {
            return Proximity.NEAR;
        }
        if (accuracy < 200.0) {
            return Proximity.FAR;
        }
        return Proximity.UNKNOWN;
    }
}
