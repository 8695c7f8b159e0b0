/*
 * Picks the CTA card variant from a remote-config boolean stored under the experiment's parameter
 * name. A true value gives variant A, and false gives CONTROL.
 */
package com.ixtafen.weeronline.util

internal class CtaCardVariantProvider(private val experiment: AbTest.Experiment.CtaCardExperiment) :
    () -> AbTest.Variant {
    override fun invoke(): AbTest.Variant {
        return if (experiment.remoteConfig.getBoolean(experiment.parameterName)) {
            AbTest.Variant.A
        } else {
            AbTest.Variant.CONTROL
        }
    }
}
