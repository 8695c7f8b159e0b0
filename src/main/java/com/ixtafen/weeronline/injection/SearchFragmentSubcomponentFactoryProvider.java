/*
 * Supplies the factory for the search fragment subcomponent to Dagger, building it from the
 * application component given to the constructor.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Provider;

class SearchFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.AppComponentImpl appComponentImpl;
    
    @Override
    
    public ActivityBuilder_BindSearchFragment.SearchFragmentSubcomponent.Factory get() {
        // No instance is kept: every get() allocates a new factory.
        return new DaggerAppComponent.SearchFragmentSubcomponentFactory(this.appComponentImpl.appComponentImpl);
    }
    
    public SearchFragmentSubcomponentFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }
}
