package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.MainScreenBuilder_BindMainFragment;

import dagger.internal.Provider;

/**
 * Provider of the main fragment subcomponent factory, owned by one main activity subcomponent.
 */
class DaggerAppComponent$MainActivitySubcomponentImpl$1 implements Provider<MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    
    @Override
    
    public MainScreenBuilder_BindMainFragment.MainFragmentSubcomponent.Factory get() {
        // Both the app component and this activity's subcomponent are passed in, so the fragments
        // built through it are tied to that activity subcomponent.
        return new DaggerAppComponent.MainFragmentSubcomponentFactory(this.mainActivitySubcomponentImpl.appComponent, this.mainActivitySubcomponentImpl.mainActivitySubcomponent);
    }
    
    public DaggerAppComponent$MainActivitySubcomponentImpl$1(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
}
