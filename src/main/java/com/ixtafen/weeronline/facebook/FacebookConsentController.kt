package com.ixtafen.weeronline.facebook

import android.app.Application

import appevents.AppEventsActivator

import com.facebook.e_2
import com.facebook.o_2
import com.ixtafen.weeronline.consent.ConsentEvaluator
import com.ixtafen.weeronline.consent.toTrackingConsentData

import crash.shield.CrashShield

import dalvatia.network.consent.ConsentData

import java.util.concurrent.atomic.AtomicBoolean

import logging.AdLogger

class FacebookConsentController(
    private val consentEvaluator: ConsentEvaluator,
) {

    private val facebookSdkInitialized = AtomicBoolean(false)

    fun onConsentUpdated(consentData: ConsentData) {
        val trackingEnabled = consentEvaluator.isTrackingEnabled(consentData.toTrackingConsentData())
        AdLogger.i("Facebook tracking enabled: $trackingEnabled")

        // compareAndSet flips the flag only once and nothing resets it. Later updates skip this
        // block, even if consent is withdrawn and then granted again.
        if (trackingEnabled && facebookSdkInitialized.compareAndSet(false, true)) {
            updateUserSetting(o_2.e, true)
            e_2.u = true
            e_2.u = true
            AdLogger.i("Facebook SDK initialized")
        }

        // This runs on every update, so withdrawing consent switches the setting back off.
        updateUserSetting(o_2.f, trackingEnabled)

        if (trackingEnabled) {
            AppEventsActivator.activateApp(e_2.a() as Application, e_2.b())
        }
        updateUserSetting(o_2.g, trackingEnabled)
    }

    // Updates a Facebook SDK user setting, guarded by CrashShield.
    private fun updateUserSetting(setting: o_2.a_2, enabled: Boolean) {
        // Returns without doing anything once CrashShield has marked the class as crashing.
        if (CrashShield.isObjectCrashing(o_2::class.java)) {
            return
        }
        try {
            setting.c = enabled
            setting.d = System.currentTimeMillis()
            if (o_2.c.get()) {
                o_2.a.m(setting)
            } else {
                o_2.a.e()
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(o_2::class.java, e)
        }
    }
}
