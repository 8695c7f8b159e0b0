/*
 * Declares the Dagger subcomponent that injects members into ActivePurchaseActivity, with the
 * abstract builder Dagger uses to create it; the holder class cannot be instantiated.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.menu.ads.ActivePurchaseActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindActivePurchaseActivity {
  private ActivityBuilder_BindActivePurchaseActivity() {
  }

  public interface ActivePurchaseActivitySubcomponent extends AndroidInjector<ActivePurchaseActivity> {
    abstract class Builder extends AndroidInjector.Builder<ActivePurchaseActivity> {}
  }
}
