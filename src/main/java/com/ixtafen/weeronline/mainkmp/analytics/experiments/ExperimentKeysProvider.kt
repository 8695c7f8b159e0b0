/*
 * Supplies the set of config keys that are treated as experiments.
 */
package com.ixtafen.weeronline.mainkmp.analytics.experiments

interface ExperimentKeysProvider {
    fun experimentKeys(): Set<String>

    companion object {
        const val EXPERIMENT_KEY_PREFIX = "exp"
    }
}
