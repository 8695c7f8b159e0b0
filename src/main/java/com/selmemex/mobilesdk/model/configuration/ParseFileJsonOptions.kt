package com.selmemex.mobilesdk.model.configuration

import vp.e_2

/**
 * Json builder settings used when parsing a configuration file.
 */
internal object ParseFileJsonOptions : (e_2) -> Unit {
    /**
     * Applies the same single setting as DefaultConfigurationJsonOptions.
     */
    override fun invoke(json: e_2) {
        json.g(true)
    }

}
