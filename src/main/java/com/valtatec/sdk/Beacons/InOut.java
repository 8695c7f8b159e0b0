package com.valtatec.sdk.Beacons;

/** Direction of a region, location, proximity or fence event; sent by name ("IN"/"OUT"). */
public enum InOut {
    IN,
    OUT
}
