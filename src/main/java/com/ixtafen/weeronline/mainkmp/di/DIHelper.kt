/*
 * Gives code outside Koin access to selected shared objects by resolving them from
 * Weeronline.koin. Each getter does a fresh lookup. Single bindings therefore return the same
 * instance every time, while factory bindings, such as the article list use case and the exposure
 * logger, return a new one per call.
 */
package com.ixtafen.weeronline.mainkmp.di

import com.ixtafen.weeronline.mainkmp.Weeronline
import com.ixtafen.weeronline.mainkmp.ads.interstitial.InterstitialAdVisibility
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker
import com.ixtafen.weeronline.mainkmp.content.GetWintersportArticleListUseCase
import com.ixtafen.weeronline.mainkmp.wintersport.GetWintersportSnowHistoryUseCase
import dalvatia.network.analytics.AnalyticsManager

fun getAnalyticsManager() = Weeronline.koin.get<AnalyticsManager>()

fun getNotificationStatusTracker() = Weeronline.koin.get<NotificationStatusTracker>()

fun getInterstitialVisibility() = Weeronline.koin.get<InterstitialAdVisibility>()

fun getExperimentExposureLogger() = Weeronline.koin.get<ExperimentExposureLogger>()

fun getWintersportArticleListUseCase() = Weeronline.koin.get<GetWintersportArticleListUseCase>()

fun getWintersportSnowHistoryUseCase() = Weeronline.koin.get<GetWintersportSnowHistoryUseCase>()
