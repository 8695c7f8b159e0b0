/*
 * Declares the Dagger subcomponent that injects MigraineActivity, with the abstract builder used
 * to create it; the private constructor keeps the holder uninstantiable.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.health.migraine.MigraineActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMigraineActivity {
  private ActivityBuilder_BindMigraineActivity() {
  }

  public interface MigraineActivitySubcomponent extends AndroidInjector<MigraineActivity> {
    abstract class Builder extends AndroidInjector.Builder<MigraineActivity> {}
  }
}
