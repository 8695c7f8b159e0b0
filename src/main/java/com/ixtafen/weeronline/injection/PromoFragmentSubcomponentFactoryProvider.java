/*
 * Lets Dagger create the promo fragment subcomponent factory on request, using the application
 * component held since construction.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Provider;

class PromoFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.AppComponentImpl appComponentImpl;
    
    @Override
    
    public ActivityBuilder_BindPromoFragment.PromoFragmentSubcomponent.Factory get() {
        // Constructs a fresh factory per call, forwarding the component's appComponentImpl field.
        return new DaggerAppComponent.PromoFragmentSubcomponentFactory(this.appComponentImpl.appComponentImpl);
    }
    
    public PromoFragmentSubcomponentFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }
}
