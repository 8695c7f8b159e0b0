package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.city.CityScreenBuilder_BindRadarCardView;

import dagger.internal.Provider;

/**
 * Provider of the rain radar card view subcomponent factory, owned by one main activity
 * subcomponent.
 */
class DaggerAppComponent$MainActivitySubcomponentImpl$3 implements Provider<CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent.Factory>
{
    public final DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    
    @Override
    
    public CityScreenBuilder_BindRadarCardView.RainRadarCardViewSubcomponent.Factory get() {
        // Each call returns a new factory tied to the same app component and activity
        // subcomponent.
        return new DaggerAppComponent.RainRadarCardViewSubcomponentFactory(this.mainActivitySubcomponentImpl.appComponent, this.mainActivitySubcomponentImpl.mainActivitySubcomponent);
    }
    
    public DaggerAppComponent$MainActivitySubcomponentImpl$3(DaggerAppComponent.MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
        this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
}
