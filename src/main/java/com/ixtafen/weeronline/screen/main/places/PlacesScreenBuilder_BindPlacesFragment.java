/*
 * Declares the injector contract for PlacesFragment; the private constructor keeps this holder
 * class from being instantiated.
 */
package com.ixtafen.weeronline.screen.main.places;

import dagger.android.AndroidInjector;

public abstract class PlacesScreenBuilder_BindPlacesFragment {
  private PlacesScreenBuilder_BindPlacesFragment() {}

  public interface PlacesFragmentSubcomponent extends AndroidInjector<PlacesFragment> {
    abstract class Builder extends AndroidInjector.Builder<PlacesFragment> {}
  }
}
