/*
 * Provides Dagger with the factory for the price increase notice fragment subcomponent, created
 * lazily from the held application component.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Provider;

class PriceIncreaseNoticeFragmentSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent.Factory>
{
    public final DaggerAppComponent.AppComponentImpl appComponentImpl;
    
    @Override
    
    public ActivityBuilder_BindPriceIncreaseNoticeFragment.PriceIncreaseNoticeFragmentSubcomponent.Factory get() {
        // Each get() yields a distinct factory object; callers that need one instance must keep it
        // themselves.
        return new DaggerAppComponent.PriceIncreaseNoticeFragmentSubcomponentFactory(this.appComponentImpl.appComponentImpl);
    }
    
    public PriceIncreaseNoticeFragmentSubcomponentFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }
}
