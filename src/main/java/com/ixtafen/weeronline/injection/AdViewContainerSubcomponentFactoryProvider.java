/*
 * Supplies Dagger with the factory for the ad view container subcomponent, built on demand from
 * the application component that this provider holds.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.ads.AdViewContainerModule_BindAdViewContainer;

import dagger.internal.Provider;

class AdViewContainerSubcomponentFactoryProvider implements Provider<AdViewContainerModule_BindAdViewContainer.AdViewContainerSubcomponent.Factory>
{
    public final DaggerAppComponent.AppComponentImpl appComponentImpl;
    
    @Override
    
    public AdViewContainerModule_BindAdViewContainer.AdViewContainerSubcomponent.Factory get() {
        // Each call builds a fresh factory object from the component's appComponentImpl field; no
        // instance is cached here.
        return new DaggerAppComponent.AdViewContainerSubcomponentFactory(this.appComponentImpl.appComponentImpl);
    }
    
    public AdViewContainerSubcomponentFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }
}
