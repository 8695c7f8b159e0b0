/*
 * Declares a Dagger Android subcomponent that injects a WinterSportWebCamFragment, plus the nested
 * factory that creates it from a fragment instance.
 */
package com.ixtafen.weeronline.screen.details.wintersport;

import dagger.android.AndroidInjector;

public abstract class WinterSportScreenBuilder_BindWinterSportWebcamFragment {

	public interface WinterSportWebCamFragmentSubcomponent
		extends AndroidInjector<WinterSportWebCamFragment> {

		interface Factory extends AndroidInjector.Factory<WinterSportWebCamFragment> {}
	}
}
