/*
 * Gives Dagger the factory for the SunGraph24hFragmentSubcomponent, a child of the sun fragment
 * subcomponent held by this provider.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.sun.SunScreenBuilder_BindSunGraph24HFragment;

import dagger.internal.Provider;

class SunGraph24hFragmentSubcomponentFactoryProvider implements Provider<SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl;
    
    @Override
    
    public SunScreenBuilder_BindSunGraph24HFragment.SunGraph24hFragmentSubcomponent.Factory get() {
        // A new factory is built per call from the parent's appComponent and self fields, tying
        // the child to this specific sun fragment subcomponent.
        return new DaggerAppComponent.SunGraph24hFragmentSubcomponentFactory(this.sunFragmentSubcomponentImpl.appComponent, this.sunFragmentSubcomponentImpl.self);
    }
    
    public SunGraph24hFragmentSubcomponentFactoryProvider(DaggerAppComponent.SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl) {
        this.sunFragmentSubcomponentImpl = sunFragmentSubcomponentImpl;
    }
}
