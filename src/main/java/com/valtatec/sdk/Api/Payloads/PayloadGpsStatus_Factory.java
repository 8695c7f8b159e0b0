/*
 * Factory that returns a new empty PayloadGpsStatus on each get call. It holds one static instance
 * of itself.
 */
package com.valtatec.sdk.Api.Payloads;

import dagger.internal.Factory;

public final class PayloadGpsStatus_Factory implements Factory {
  @Override
  public final Object get() {
    return new PayloadGpsStatus();
  }

  private static final PayloadGpsStatus_Factory instance = new PayloadGpsStatus_Factory();
}
