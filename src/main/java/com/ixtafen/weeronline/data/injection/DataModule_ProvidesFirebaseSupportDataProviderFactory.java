/*
 * Turns DataModule's Firebase support method into a Dagger Factory; get() delegates to the static
 * method on every call, so any reuse of the result comes from the DoubleCheck wrapper
 * DaggerDataComponent adds.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider;

import dagger.internal.Factory;

public final class DataModule_ProvidesFirebaseSupportDataProviderFactory implements Factory<FirebaseSupportDataProvider> {
  public final DataModule module;

  public DataModule_ProvidesFirebaseSupportDataProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FirebaseSupportDataProvider get() {
    return providesFirebaseSupportDataProvider(module);
  }

  /**
   * create() only captures the module; the module method is not called until get() runs.
   */
  public static DataModule_ProvidesFirebaseSupportDataProviderFactory create(DataModule module) {
    return new DataModule_ProvidesFirebaseSupportDataProviderFactory(module);
  }

  /**
   * Static, so callers holding a DataModule can use it without a factory instance. The result is
   * checked with Preconditions.checkNotNullFromProvides.
   */
  public static FirebaseSupportDataProvider providesFirebaseSupportDataProvider(
      DataModule instance) {
    FirebaseSupportDataProvider provider = instance.providesFirebaseSupportDataProvider();
    // Fails with an exception on null, so firebaseSupportDataProvider() does not hand a null to
    // its callers.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
