package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.news.NewsScreenBuilder_BindNewsFragment;

import dagger.internal.Provider;

/**
 * Provider of the news fragment subcomponent factory, owned by a main activity subcomponent.
 */
class DaggerAppComponent$MainActivitySubcomponentImpl$4 implements Provider<NewsScreenBuilder_BindNewsFragment.NewsFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    
    @Override
    
    public NewsScreenBuilder_BindNewsFragment.NewsFragmentSubcomponent.Factory get() {
        // Both parent levels are passed, so the factory can reach app-level and activity-level
        // bindings. A new factory is built on each call.
        return new DaggerAppComponent.NewsFragmentSubcomponentFactory(this.mainActivitySubcomponentImpl.appComponent, this.mainActivitySubcomponentImpl.mainActivitySubcomponent);
    }
    
    public DaggerAppComponent$MainActivitySubcomponentImpl$4(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
}
