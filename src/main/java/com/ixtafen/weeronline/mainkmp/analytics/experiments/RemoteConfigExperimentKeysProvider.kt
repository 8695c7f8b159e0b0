/*
 * Collects experiment keys from the Firebase remote config store, which it reaches through the
 * service locator, and reads both its active and default configs. Adding both into a TreeSet means
 * a key present in both appears once and the result comes back sorted.
 */
package com.ixtafen.weeronline.mainkmp.analytics.experiments

import component.RemoteConfigComponent
import core.ServiceLocator
import java.util.TreeSet
import store.ConfigStore

class RemoteConfigExperimentKeysProvider : ExperimentKeysProvider {
    override fun experimentKeys(): Set<String> {
        val firebaseRemoteConfig = ServiceLocator.getInstance()
            .get(RemoteConfigComponent::class.java)
            .get("firebase")

        val configSettings = firebaseRemoteConfig.configStore
        // Prefixed keys are gathered from both stored configs; a missing config is skipped.
        return TreeSet<String>().apply {
            configSettings.activeConfigs.get()
                ?.let { addAll(ConfigStore.keysWithPrefix("exp", it)) }

            configSettings.defaultConfigs.get()
                ?.let { addAll(ConfigStore.keysWithPrefix("exp", it)) }
        }
    }
}
