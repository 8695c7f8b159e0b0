/*
 * Declares a Dagger Android subcomponent whose inject method fills an object's members, with a
 * nested factory that creates that injector from the instance.
 */
package com.ixtafen.weeronline.injection;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindManageTilesPromoDialogFragment {

	public interface ManageTilesPromoDialogFragmentSubcomponent
			extends AndroidInjector {

		@Override
		void inject(Object instance);

		interface Factory extends AndroidInjector.Factory {

			@Override
			AndroidInjector create(Object instance);
		}
	}
}
