/*
 * Builds the default map of remote-config values, pairing each experiment's parameter name with
 * its default value.
 */
package com.ixtafen.weeronline.util

internal object AbTestExperimentDefaults: () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> = AbTest.Experiment.values().map { it.parameterName to it.defaultValue }.toMap()
}
