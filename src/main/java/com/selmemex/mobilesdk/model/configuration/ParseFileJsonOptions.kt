package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.json.JsonBuilder

/**
 * Json builder settings used when parsing a configuration file.
 */
internal object ParseFileJsonOptions : (JsonBuilder) -> Unit {
    /**
     * Applies the same single setting as DefaultConfigurationJsonOptions.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }

}
