/*
 * Factory that returns a new BeaconAdapterAltbeacon from the module on each get; a null from the
 * module method would fail with a NullPointerException carrying the given message.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideBeaconAdapterFactory implements Factory<BeaconAdapter> {
  private final ApiContextModule module;

  private ApiContextModule_ProvideBeaconAdapterFactory(ApiContextModule module) {  
    this.module = module;
  }

  @Override
  public BeaconAdapter get() {  
    return Preconditions.checkNotNull(
        ApiContextModule.createBeaconAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideBeaconAdapterFactory create(ApiContextModule module) {  
    return new ApiContextModule_ProvideBeaconAdapterFactory(module);
  }
}
