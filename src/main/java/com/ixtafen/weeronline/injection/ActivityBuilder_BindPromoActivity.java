/*
 * Declares the Dagger subcomponent that injects PromoActivity and the builder that creates it; the
 * holder class cannot be instantiated.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.promo.PromoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPromoActivity {
  private ActivityBuilder_BindPromoActivity() {
  }

  public interface PromoActivitySubcomponent extends AndroidInjector<PromoActivity> {
    abstract class Builder extends AndroidInjector.Builder<PromoActivity> {}
  }
}
