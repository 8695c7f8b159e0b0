/*
 * Provides Dagger with the factory for the subscription push activity subcomponent, deferring its
 * creation until get() is called.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Provider;

class SubscriptionPushActivitySubcomponentFactoryProvider implements Provider<ActivityBuilder_BindSubscriptionPushActivity.SubscriptionPushActivitySubcomponent.Factory>
{
    public final DaggerAppComponent.AppComponentImpl appComponentImpl;
    
    @Override
    
    public ActivityBuilder_BindSubscriptionPushActivity.SubscriptionPushActivitySubcomponent.Factory get() {
        // The factory receives the component's appComponentImpl field, and a new one is built on
        // each call.
        return new DaggerAppComponent.SubscriptionPushActivitySubcomponentFactory(this.appComponentImpl.appComponentImpl);
    }
    
    public SubscriptionPushActivitySubcomponentFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }
}
