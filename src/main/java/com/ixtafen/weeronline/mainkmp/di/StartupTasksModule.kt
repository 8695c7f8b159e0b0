/*
 * Registers three startup task classes with Koin as factories, so each lookup builds a fresh
 * instance whose constructor arguments Koin resolves from loaded modules.
 */
package com.ixtafen.weeronline.mainkmp.di

import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationAnalyticsStartupTask
import com.ixtafen.weeronline.mainkmp.analytics.subscription.SubscriptionAnalyticsStartupTask
import com.ixtafen.weeronline.mainkmp.appcore.session.AppSessionLifecycleStartupTask
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Each call builds a new module object, which the caller must load into Koin.
 */
fun startupTasksModule() = module {
    factoryOf(::AppSessionLifecycleStartupTask)
    factoryOf(::NotificationAnalyticsStartupTask)
    factoryOf(::SubscriptionAnalyticsStartupTask)
}
