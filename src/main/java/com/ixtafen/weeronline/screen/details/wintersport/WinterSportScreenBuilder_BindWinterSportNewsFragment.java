/*
 * Declares a Dagger Android subcomponent that injects a WinterSportNewsFragment, plus the nested
 * factory that creates it from a fragment instance.
 */
package com.ixtafen.weeronline.screen.details.wintersport;

import dagger.android.AndroidInjector;

public abstract class WinterSportScreenBuilder_BindWinterSportNewsFragment {

	public interface WinterSportNewsFragmentSubcomponent
		extends AndroidInjector<WinterSportNewsFragment> {

		interface Factory extends AndroidInjector.Factory<WinterSportNewsFragment> {}
	}
}
