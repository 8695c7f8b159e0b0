package com.valtatec.sdk.Api;

/** Marks what a Message carries as its "payload". */
public interface Payload {
}
