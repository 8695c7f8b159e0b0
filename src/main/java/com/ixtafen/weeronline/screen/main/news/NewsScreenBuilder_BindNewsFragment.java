package com.ixtafen.weeronline.screen.main.news;

import dagger.android.AndroidInjector;

public abstract class NewsScreenBuilder_BindNewsFragment {

	/**
	 * Injector for NewsFragment (NewsScreenBuilder.bindNewsFragment); its Factory creates one per
	 * fragment instance.
	 */
	public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {

		interface Factory extends AndroidInjector.Factory<NewsFragment> {}
	}
}
