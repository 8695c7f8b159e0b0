/*
 * Checks that RegisterDeviceGenerator builds a RegisterDevice from its token, the fixed app info
 * and the device's Build fields. It also checks that the premium flag comes from the IAP status
 * flow when build is called, not when the generator is created. The factory creates generators
 * over the same shared plus flow, so a test can change that flow between creating and building.
 */
package com.ixtafen.weeronline.pushnotif

import android.os.Build
import com.ixtafen.weeronline.domain.AppInfoProvider
import com.ixtafen.weeronline.domain.notifications.RegisterDevice
import com.ixtafen.weeronline.iap.IAPPurchase
import com.ixtafen.weeronline.iap.IAPStatus
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterDeviceGeneratorTest {
    private val appInfo = object : AppInfoProvider {
        override val appName = "weeronline"
        override val versionName = "7.1.0"
        override val languageCode = "nl"
        override val apiUserAgent = "wol"
        override val isDebug = false
    }
    /**
     * Backs iapStatus.plusEnabled; tests set it to change what the generator reads.
     */
    private val plus = MutableStateFlow(false)
    private val iapStatus = object : IAPStatus {
        override val validPurchases = MutableStateFlow(emptyList<IAPPurchase>())
        override val plusEnabled = plus
    }
    private val factory = object : RegisterDeviceGenerator.Factory {
        override fun create(token: String) = RegisterDeviceGenerator(appInfo, iapStatus, token)
    }

    @Test
    fun registrationRequestIsBuiltFromTheToken() {
        val device = factory.create("fcm-token-1").build()
        assertEquals(
            RegisterDevice("fcm-token-1", "weeronline", "7.1.0", Build.MODEL, Build.VERSION.RELEASE, "Android", "nl", false),
            device,
        )
    }

    @Test
    fun plusStatusIsReadAtBuildTime() {
        val generator = factory.create("t")
        // Set after the generator exists; a premium of true proves the flag is read during build.
        plus.value = true
        assertEquals(true, generator.build().premium)
    }
}
