/*
 * Lets Dagger obtain the factory for the blank fragment subcomponent; the held application
 * component is read only when get() is called.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Provider;

class BlankFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.AppComponentImpl appComponentImpl;
    
    @Override
    
    public ActivityBuilder_BindBlankFragment.BlankFragmentSubcomponent.Factory get() {
        // Creates a new factory per call; nothing is cached.
        return new DaggerAppComponent.BlankFragmentSubcomponentFactory(this.appComponentImpl.appComponentImpl);
    }
    
    public BlankFragmentSubcomponentFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }
}
