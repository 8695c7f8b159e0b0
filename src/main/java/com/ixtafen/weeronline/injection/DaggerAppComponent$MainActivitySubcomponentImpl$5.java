package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.menu.MenuScreenBuilder_BindMenuFragment;

import dagger.internal.Provider;

/**
 * Provider of the menu fragment subcomponent factory, owned by one main activity subcomponent.
 */
class DaggerAppComponent$MainActivitySubcomponentImpl$5 implements Provider<MenuScreenBuilder_BindMenuFragment.MenuFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    
    @Override
    
    public MenuScreenBuilder_BindMenuFragment.MenuFragmentSubcomponent.Factory get() {
        // Creates a new factory on every call, always with the same two parents taken from the
        // owner.
        return new DaggerAppComponent.MenuFragmentSubcomponentFactory(this.mainActivitySubcomponentImpl.appComponent, this.mainActivitySubcomponentImpl.mainActivitySubcomponent);
    }
    
    public DaggerAppComponent$MainActivitySubcomponentImpl$5(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
}
