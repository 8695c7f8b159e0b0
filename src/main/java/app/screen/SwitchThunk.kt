/*
 * SwitchThunk is a no-argument function object whose branch is picked by kind and applied to the
 * captured target, which each branch casts to the type it needs. Branches log a sent event, read
 * state and font resolution, extract a URL path, hash a class descriptor, record accepted consent,
 * check fold-feature support by reflection, find the navigation host and map offering or time
 * values. Unknown kinds treat target as a time record.
 */
package app.screen

import android.util.Log
import app.billing.ErrorFactory
import app.consent.ConsentLogger
import app.navigation.NavHostFinder
import app.window.WindowContext
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.main.MainActivity
import dalvatia.network.consent.ConsentManager2
import dalvatia.network.consent.ConsentState
import io.ktor.http.Url
import purchases.wrapper.AdMapper
import purchases.wrapper.OfferingWrapper
import serial.ClassDescriptor
import coroutines.internal.SerializerUtils

@OptIn(kotlin.time.ExperimentalTime::class)
class SwitchThunk(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> { Log.d("SelnoRixLogger:_logEvent_enabled", "Sent successfully to url: " + (target as String) + "\n"); return Unit }
            1 -> { return (target as app.ui.StateHolder).state }
            2 -> { val url = target as Url; val it = url.urlString.indexOf('/', url.protocol.name.length + 3); return if (it == -1) "" else { val e = url.urlString.indexOf('#', it); if (e == -1) url.urlString.substring(it) else url.urlString.substring(it, e) } }
            // Hashes the descriptor together with its lazily computed child descriptors.
            3 -> { val desc = target as ClassDescriptor; return SerializerUtils.descriptorHashCode(desc, desc.childDescriptors.value) }
            // Throws when no resolution state is set; otherwise reads the state's value and
            // discards it.
            4 -> { val state = (target as app.ui.FontResolver).fontResolutionState ?: throw ErrorFactory.illegalState("Font resolution state is not set."); state.value; return Unit }
            5 -> {
                val logger = ConsentLogger
                logger.i { "Consent accepted" }
                val cm = target as ConsentManager2
                // Accepting consent sets the state to ConsentNotRequired.
                cm.consentState.value = ConsentState.ConsentNotRequired
                return Unit
            }
            6 -> {
                val extensionClass = target as WindowContext
                val wpfClass = extensionClass.classLoader.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures")
                val method = wpfClass.getMethod("getDisplayFoldFeatures")
                val genericReturnType = method.genericReturnType
                // The type argument is read before the visibility and return type checks, so a
                // non-generic return type throws ClassCastException instead of returning false.
                val arg = (genericReturnType as java.lang.reflect.ParameterizedType).actualTypeArguments[0] as Class<*>
                if (!java.lang.reflect.Modifier.isPublic(method.modifiers)) return false
                if (method.returnType != java.util.List::class.java) return false
                val featureClass = extensionClass.classLoader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature")
                // True only when the list's element type is the fold feature class from the same
                // class loader.
                return arg == featureClass
            }
            // Finds the navigation host by the main host view id within the activity.
            7 -> { return R.id.main_nav_host.let { NavHostFinder.findNavHost(target as MainActivity, it) } }
            8 -> { return (target as com.ixtafen.weeronline.screen.promo.PromoFragment).viewModelFactory }
            // Calls the captured function and discards its result.
            9 -> { (target as ((String) -> String)).invoke(""); return Unit }
            10 -> { (target as app.text.TextFieldState).onAction?.invoke(); return Unit }
            // Returns null when the offering has no package state yet, otherwise the mapped value.
            11 -> { return (target as OfferingWrapper).wrapped.offeringPackageState.value?.let { AdMapper.map(it) } }
            else -> { return (target as app.time.TimeRecord).timeMillis?.let { kotlin.time.Instant.fromEpochMilliseconds(it) } }
        }
    }
}
