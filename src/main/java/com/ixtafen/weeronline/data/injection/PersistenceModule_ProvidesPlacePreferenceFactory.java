/*
 * Builds the PlacePreference binding from PersistenceModule and PreferenceFiles; create() stores
 * the module and the preference files provider, and get() resolves the files and passes them to
 * the static method, which checks the result for null.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.persistence.PlacePreference;
import com.ixtafen.weeronline.data.persistence.PreferenceFiles;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PersistenceModule_ProvidesPlacePreferenceFactory implements Factory<PlacePreference> {
  public final PersistenceModule module;

  /**
   * In the component this is the same cached PreferenceFiles provider that the widget preference
   * binding uses.
   */
  public final Provider<PreferenceFiles> preferenceFilesProvider;

  public PersistenceModule_ProvidesPlacePreferenceFactory(PersistenceModule module,
      Provider<PreferenceFiles> preferenceFilesProvider) {
    this.module = module;
    this.preferenceFilesProvider = preferenceFilesProvider;
  }

  @Override
  public PlacePreference get() {
    // Each get() asks the module again; the component's DoubleCheck wrapper makes the place
    // repository and database share one PlacePreference.
    return providesPlacePreference(module, preferenceFilesProvider.get());
  }

  public static PersistenceModule_ProvidesPlacePreferenceFactory create(PersistenceModule module,
      Provider<PreferenceFiles> preferenceFilesProvider) {
    return new PersistenceModule_ProvidesPlacePreferenceFactory(module, preferenceFilesProvider);
  }

  /**
   * The result is checked with Preconditions.checkNotNullFromProvides.
   */
  public static PlacePreference providesPlacePreference(PersistenceModule instance,
      PreferenceFiles preferenceFiles) {
    PlacePreference preference = instance.providesPlacePreference(preferenceFiles);
    Preconditions.checkNotNullFromProvides(preference);
    return preference;
  }
}
