/*
 * Supplies Dagger with the factory for WolFirebaseMessagingServiceSubcomponent, created on demand
 * from the held application component.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Provider;

class WolFirebaseMessagingServiceSubcomponentFactoryProvider implements Provider<PushNotificationBuilder_BindWolFirebaseMessagingService.WolFirebaseMessagingServiceSubcomponent.Factory>
{
    public final DaggerAppComponent.AppComponentImpl appComponentImpl;
    
    @Override
    
    public PushNotificationBuilder_BindWolFirebaseMessagingService.WolFirebaseMessagingServiceSubcomponent.Factory get() {
        // Every call returns a new factory that receives the component's appComponentImpl field,
        // so two calls never share one instance.
        return new DaggerAppComponent.WolFirebaseMessagingServiceSubcomponentFactory(this.appComponentImpl.appComponentImpl);
    }
    
    public WolFirebaseMessagingServiceSubcomponentFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }
}
