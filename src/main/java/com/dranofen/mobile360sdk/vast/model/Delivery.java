/*
 * Two lowercase constants for a delivery value: streaming or progressive.
 */
package com.dranofen.mobile360sdk.vast.model;

public enum Delivery {

    streaming, progressive
}
