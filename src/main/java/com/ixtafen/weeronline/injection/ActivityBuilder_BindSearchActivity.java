/*
 * Declares the Dagger subcomponent that injects SearchActivity and the builder that creates it;
 * the holder class cannot be instantiated.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.search.SearchActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSearchActivity {
  private ActivityBuilder_BindSearchActivity() {
  }

  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
