/*
 * Declares the ManageTilesPromoDialogFragment subcomponent with a nested Factory; inject and
 * create take a plain Object, so no type is enforced.
 */
package com.ixtafen.weeronline.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindManageTilesPromoFragment {
  public interface ManageTilesPromoDialogFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
