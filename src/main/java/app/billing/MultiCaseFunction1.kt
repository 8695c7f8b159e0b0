/*
 * Packs eight unrelated one-argument lambdas into one class, chosen by caseIndex; each case casts
 * the argument and receiver to that case's types, and a mismatch throws ClassCastException.
 */
package app.billing

import dramerex.b03
import dramerex.ko1
import dramerex.yl3
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.paywall.PaywallUtils
import app.serialization.ElementSerializer
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import java.io.File
import kotlin.jvm.functions.Function1
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class MultiCaseFunction1(val caseIndex: Int, val receiver: Any) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        0 -> { val error = p as BillingError; val d1 = BaseResult(error); val o1 = receiver as ii.j_2; PaywallUtils.resumeWithException(o1, d1); Unit }
        // The ad is stored under ko's lock, so other code that holds the same lock sees the
        // assignment in full.
        1 -> { val ad = p as MediationRewardedAd; val ko = receiver as ko1; synchronized(ko) { ko.e = ad } }
        2 -> { val adm = p as UnifiedNativeAdMapper; val cnvt = yl3(adm); val o1 = receiver as b03; o1.d = cnvt; Unit }
        // The state is written only when the measured width changes, which avoids writing the same
        // value again on every layout pass.
        3 -> { val coordinates = p as LayoutCoordinates; val i = coordinates.size.width; val o1 = receiver as MutableState<Int>; if (i != o1.value) o1.value = coordinates.size.width; Unit }
        // Returns true when the bundle does not yet contain the key.
        4 -> { val s = p as String; val o = receiver as Bundle; !o.containsKey(s) }
        5 -> { val o = MeasurementManager.get(receiver as Context); s4.c_2(o) }
        6 -> { val file = p as File; val context = (receiver as ni.d_2).a; t2.Y_2(context, file) }
        else -> { val b = p as ClassSerialDescriptorBuilder; b.element((receiver as ElementSerializer).elementName, Ii.K0_2.b); Unit }
    }
}
