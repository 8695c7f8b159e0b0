/*
 * Exposes injection into the App instance and a provision method for the notification subscription
 * checker, under @AppScope.
 */
package com.ixtafen.weeronline.injection

import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.analytics.notifications.AppNotificationSubscriptionChecker
import dagger.android.AndroidInjector

@AppScope
interface AppComponent : AndroidInjector<Any> {
    fun inject(app: App)

    fun notificationSubscriptionChecker(): AppNotificationSubscriptionChecker
}
