package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Json builder settings used when setting up the default configuration.
 */
internal object DefaultConfigurationJsonOptions : (JsonBuilder) -> Unit {
    /**
     * Applies the same single setting as ParseFileJsonOptions.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }

}
