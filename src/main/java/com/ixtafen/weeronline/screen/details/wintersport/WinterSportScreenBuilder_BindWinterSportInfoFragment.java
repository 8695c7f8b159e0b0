/*
 * Declares a Dagger Android subcomponent that injects a WinterSportInfoFragment, plus the nested
 * factory that creates it from a fragment instance.
 */
package com.ixtafen.weeronline.screen.details.wintersport;

import dagger.android.AndroidInjector;

public abstract class WinterSportScreenBuilder_BindWinterSportInfoFragment {

	public interface WinterSportInfoFragmentSubcomponent
		extends AndroidInjector<WinterSportInfoFragment> {

		interface Factory extends AndroidInjector.Factory<WinterSportInfoFragment> {}
	}
}
