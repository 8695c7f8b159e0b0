package com.ixtafen.weeronline.screen.main.menu;

import dagger.android.AndroidInjector;

public abstract class MenuScreenBuilder_BindMenuFragment {

	/**
	 * Injector for MenuFragment (MenuScreenBuilder.bindMenuFragment); its Factory creates one per
	 * fragment instance.
	 */
	public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {

		interface Factory extends AndroidInjector.Factory<MenuFragment> {}
	}
}
