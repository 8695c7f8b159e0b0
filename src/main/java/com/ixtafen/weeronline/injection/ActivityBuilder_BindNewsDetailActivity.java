/*
 * Holds the Dagger subcomponent type that injects NewsDetailActivity and the abstract builder that
 * creates it; the outer class cannot be instantiated from elsewhere.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.news.NewsDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindNewsDetailActivity {
  private ActivityBuilder_BindNewsDetailActivity() {
  }

  public interface NewsDetailActivitySubcomponent extends AndroidInjector<NewsDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<NewsDetailActivity> {}
  }
}
