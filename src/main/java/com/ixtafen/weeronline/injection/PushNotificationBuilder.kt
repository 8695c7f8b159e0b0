/*
 * Lets dagger.android inject WolFirebaseMessagingService from the app graph through a generated
 * subcomponent without extra modules.
 */
package com.ixtafen.weeronline.injection

import com.ixtafen.weeronline.pushnotif.WolFirebaseMessagingService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PushNotificationBuilder {
    @ContributesAndroidInjector(modules = [])
    abstract fun bindWolFirebaseMessagingService(): WolFirebaseMessagingService
}
