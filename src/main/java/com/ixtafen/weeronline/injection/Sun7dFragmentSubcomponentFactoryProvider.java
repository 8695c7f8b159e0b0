/*
 * Supplies the factory for the Sun7dFragmentSubcomponent, which is nested under the sun fragment
 * subcomponent instead of directly under the application component.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.details.sun.SunScreenBuilder_BindSunGraph7dFragment;

import dagger.internal.Provider;

class Sun7dFragmentSubcomponentFactoryProvider implements Provider<SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl;
    
    @Override
    
    public SunScreenBuilder_BindSunGraph7dFragment.Sun7dFragmentSubcomponent.Factory get() {
        // Both the parent's appComponent and its self reference are passed, so the child factory
        // gets the application component and this particular parent subcomponent.
        return new DaggerAppComponent.Sun7dFragmentSubcomponentFactory(this.sunFragmentSubcomponentImpl.appComponent, this.sunFragmentSubcomponentImpl.self);
    }
    
    public Sun7dFragmentSubcomponentFactoryProvider(DaggerAppComponent.SunFragmentSubcomponentImpl sunFragmentSubcomponentImpl) {
        this.sunFragmentSubcomponentImpl = sunFragmentSubcomponentImpl;
    }
}
