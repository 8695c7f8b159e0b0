/*
 * Declares the Dagger subcomponent that injects RheumaActivity, with the abstract builder that
 * creates it; the private constructor keeps the holder uninstantiable.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.health.rheuma.RheumaActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindRheumaActivity {
  private ActivityBuilder_BindRheumaActivity() {
  }

  public interface RheumaActivitySubcomponent extends AndroidInjector<RheumaActivity> {
    abstract class Builder extends AndroidInjector.Builder<RheumaActivity> {}
  }
}
