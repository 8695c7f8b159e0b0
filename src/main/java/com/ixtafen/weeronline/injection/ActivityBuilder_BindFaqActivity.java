/*
 * Declares the Dagger subcomponent that injects FaqActivity and the builder that creates it; the
 * holder class cannot be instantiated.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.menu.faq.FaqActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFaqActivity {
  private ActivityBuilder_BindFaqActivity() {
  }

  public interface FaqActivitySubcomponent extends AndroidInjector<FaqActivity> {
    abstract class Builder extends AndroidInjector.Builder<FaqActivity> {}
  }
}
