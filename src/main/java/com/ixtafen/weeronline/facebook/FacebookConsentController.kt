/*
 * Turns each consent update into Facebook SDK settings. The evaluator decides whether tracking is
 * allowed. The SDK is fully initialized once, on the first update that allows tracking. On every
 * update, auto-logging, app activation and advertiser-ID collection then follow that decision.
 */
package com.ixtafen.weeronline.facebook

import android.app.Application

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.ixtafen.weeronline.consent.ConsentEvaluator
import com.ixtafen.weeronline.consent.toTrackingConsentData

import dalvatia.network.consent.ConsentData

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class FacebookConsentController(
    private val consentEvaluator: ConsentEvaluator,
) {

    private val facebookSdkInitialized = AtomicBoolean(false)

    fun onConsentUpdated(consentData: ConsentData) {
        val trackingEnabled = consentEvaluator.isTrackingEnabled(consentData.toTrackingConsentData())
        Timber.i("Facebook tracking enabled: $trackingEnabled")

        // compareAndSet lets initialization run at most once, even when updates arrive
        // concurrently. A later refusal turns the logging switches off but does not undo
        // initialization.
        if (trackingEnabled && facebookSdkInitialized.compareAndSet(false, true)) {
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
            Timber.i("Facebook SDK initialized")
        }

        FacebookSdk.setAutoLogAppEventsEnabled(trackingEnabled)

        if (trackingEnabled) {
            AppEventsLogger.activateApp(FacebookSdk.getApplicationContext() as Application, FacebookSdk.getApplicationId())
        }
        FacebookSdk.setAdvertiserIDCollectionEnabled(trackingEnabled)
    }
}
