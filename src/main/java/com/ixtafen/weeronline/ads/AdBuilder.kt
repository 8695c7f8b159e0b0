/*
 * Provides one AdParameters, built from the viewed place, consent manager, dispatcher provider and
 * PPID generator and given the app bundle from the context before it is returned, plus a new
 * PPIDGenerator.
 */
package com.ixtafen.weeronline.ads

import android.content.Context
import com.ixtafen.weeronline.injection.AppScope
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.support.DispatcherProvider
import dalvatia.network.ads.ppid.PPIDGenerator
import dalvatia.network.consent.ConsentManager

class AdBuilder {

    @AppScope
    fun providesAdParameters(context: Context, currentViewedPlace: CurrentViewedPlace, consentManager: ConsentManager, dispatcherProvider: DispatcherProvider, ppidGenerator: PPIDGenerator): AdParameters {
        val adParameters = AdParameters(currentViewedPlace, consentManager, dispatcherProvider, ppidGenerator)
        adParameters.setAppBundle(context)
        return adParameters
    }

    @AppScope
    fun providesPPIDGenerator(): PPIDGenerator {
        return PPIDGenerator()
    }
}
