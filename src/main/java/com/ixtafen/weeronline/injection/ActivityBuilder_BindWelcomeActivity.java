/*
 * Declares the Dagger subcomponent that injects WelcomeActivity, with the abstract builder that
 * creates it; the private constructor keeps the holder uninstantiable.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindWelcomeActivity {
  private ActivityBuilder_BindWelcomeActivity() {
  }

  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
  }
}
