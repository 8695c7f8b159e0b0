/*
 * Declares the Dagger subcomponent that injects RemoveAdsActivity, with the abstract builder that
 * creates it; the holder class cannot be instantiated.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.menu.ads.RemoveAdsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindRemoveAdsActivity {
  private ActivityBuilder_BindRemoveAdsActivity() {
  }

  public interface RemoveAdsActivitySubcomponent extends AndroidInjector<RemoveAdsActivity> {
    abstract class Builder extends AndroidInjector.Builder<RemoveAdsActivity> {}
  }
}
