/*
 * Declares the Dagger subcomponent that injects AboutActivity and the builder that creates it; the
 * private constructor blocks instantiating the holder.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.menu.about.AboutActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindAboutActivity {
  private ActivityBuilder_BindAboutActivity() {
  }

  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    abstract class Builder extends AndroidInjector.Builder<AboutActivity> {}
  }
}
