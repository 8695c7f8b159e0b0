/*
 * SwitchSecondaryThunk is a no-argument function object whose work is chosen by kind and applied
 * to the captured target. invoke casts target to whatever type the chosen branch needs, so a
 * mismatched pair throws when called. The branches dispose a resource, open an iterator, pull the
 * password text out of a URL, check a window extension by reflection, emit consent and paywall
 * events, report ad failures and look up services.
 */
package app.screen

import app.ads.AdLogger
import app.consent.ConsentLogger
import app.provider.ServiceProvider
import app.services.RegisteredService
import app.services.ServiceLocator
import app.state.StateFunctionWrapper
import app.window.WindowContext
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment
import com.ixtafen.weeronline.ui.ads.MelvoViaAdViewManager
import dalvatia.network.consent.ConsentEvent
import dalvatia.network.consent.ConsentManager2
import io.ktor.http.Url

class SwitchSecondaryThunk(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // The disposable is disposed before finish runs; a null disposable is skipped.
            0 -> { (target as DisposableOwner).let { (it.disposable?.dispose()); it.finish() }; return Unit }
            1 -> { return (target as Iterable<*>).iterator() }
            2 -> {
                val url = target as Url
                // A null password returns null and an empty one returns an empty string without
                // scanning the URL.
                val password = url.password ?: return null
                if (password.isEmpty()) return ""
                val s = url.urlString
                val start = s.indexOf(':', url.protocol.name.length + 3) + 1
                val end = s.indexOf('@', 0)
                return s.substring(start, end)
            }
            // Wraps the function value the state holds at this moment.
            3 -> { val updater = target as androidx.compose.runtime.MutableState<(Any?) -> Any?>; return StateFunctionWrapper(updater.value) }
            4 -> {
                val card = target as com.ixtafen.weeronline.screen.main.city.card.BaseCardView
                card.onCardClick?.invoke()
                return Unit
            }
            5 -> {
                val logger = ConsentLogger
                logger.i { "Consent declined" }
                (target as ConsentManager2).events.tryEmit(ConsentEvent.Declined)
                return Unit
            }
            6 -> {
                val ctx = target as WindowContext
                val extClass = ctx.extensionClass()
                // getMethod throws when the method is absent, so only its visibility and return
                // type can yield false.
                val method = extClass.getMethod("getSupportedWindowFeatures")
                if (!java.lang.reflect.Modifier.isPublic(method.modifiers)) return false
                val supportedFeaturesClass = ctx.classLoader.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures")
                // True only when the return type is exactly the class loaded by the same class
                // loader.
                return method.returnType == supportedFeaturesClass
            }
            7 -> {
                AdLogger.info("Paywall dismissed")
                (target as SubscriptionFragment).parentFragmentManager.popBackStack()
                return Unit
            }
            8 -> {
                (target as MelvoViaAdViewManager).markAdFailed()
                AdLogger.info("ad open wrap - ad failed")
                (target as MelvoViaAdViewManager).adViewManagerListener?.onAdFailed()
                return Unit
            }
            9 -> return (target as ServiceProvider).delegate.get()
            else -> {
                val k = RegisteredService::class
                // The non-null cast fails when the locator has no such service
                (target as ServiceLocator)[k] as RegisteredService
                // Reaching here means the lookup found the service, and the result is still false.
                return false
            }
        }
    }
}
