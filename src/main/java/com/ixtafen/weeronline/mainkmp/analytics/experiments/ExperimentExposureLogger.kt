/*
 * Logs one exposure event per experiment key whose config value came from the remote source, with
 * the key as experiment id and its string value as variant. Keys whose value source is anything
 * else produce no event, so only experiments actually delivered by a fetch are reported. Keys are
 * read once per call, so repeated calls log the same exposures again.
 */
package com.ixtafen.weeronline.mainkmp.analytics.experiments

import analytics.events.ExperimentExposureEvent
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.logEvent
import dalvatia.network.remoteconfig.RemoteConfig
import app.remoteconfig.ValueSource

class ExperimentExposureLogger(
    private val analyticsManager: AnalyticsManager,
    private val remoteConfig: RemoteConfig,
    private val experimentKeysProvider: ExperimentKeysProvider,
) {
    fun logExposures() {
        val keys = experimentKeysProvider.experimentKeys()
        keys.forEach { key ->
            val source = remoteConfig.getObject(key)
            if (source == ValueSource.Remote) {
                val variant = remoteConfig.getString(key)
                analyticsManager.logEvent(
                    ExperimentExposureEvent(
                        experimentId = key,
                        experimentVariant = variant,
                    )
                )
            }
        }
    }
}
