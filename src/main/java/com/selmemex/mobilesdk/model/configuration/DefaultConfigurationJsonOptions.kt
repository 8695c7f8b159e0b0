package com.selmemex.mobilesdk.model.configuration

import vp.e_2

/**
 * Json builder settings used when setting up the default configuration.
 */
internal object DefaultConfigurationJsonOptions : (e_2) -> Unit {
    /**
     * Applies the same single setting as ParseFileJsonOptions.
     */
    override fun invoke(json: e_2) {
        json.g(true)
    }

}
