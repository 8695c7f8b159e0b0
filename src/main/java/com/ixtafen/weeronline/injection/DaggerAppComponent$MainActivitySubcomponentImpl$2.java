package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.city.CityScreenBuilder_BindCityFragment;

import dagger.internal.Provider;

/**
 * Provider of the city fragment subcomponent factory, owned by one main activity subcomponent.
 */
class DaggerAppComponent$MainActivitySubcomponentImpl$2 implements Provider<CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    
    @Override
    
    public CityScreenBuilder_BindCityFragment.CityFragmentSubcomponent.Factory get() {
        // Passes the app component and the activity subcomponent. The factory is new on each call,
        // but the parents stay the same.
        return new DaggerAppComponent.CityFragmentSubcomponentFactory(this.mainActivitySubcomponentImpl.appComponent, this.mainActivitySubcomponentImpl.mainActivitySubcomponent);
    }
    
    public DaggerAppComponent$MainActivitySubcomponentImpl$2(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
}
