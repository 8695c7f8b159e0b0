/*
 * Gives Dagger the factory for the main activity subcomponent, wired to the application component
 * passed in at construction.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Provider;

class MainActivitySubcomponentFactoryProvider implements Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
{
    public final DaggerAppComponent.AppComponentImpl appComponentImpl;
    
    @Override
    
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        // Builds a new factory on every call from the component's appComponentImpl field.
        return new DaggerAppComponent.MainActivitySubcomponentFactory(this.appComponentImpl.appComponentImpl);
    }
    
    public MainActivitySubcomponentFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }
}
