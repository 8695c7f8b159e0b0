/*
 * Three lowercase constants for a required value: all, any or none.
 */
package com.dranofen.mobile360sdk.vast.model;

public enum Required {

    all, any, none

}
