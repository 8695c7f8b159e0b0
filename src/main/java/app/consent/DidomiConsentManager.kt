/*
 * Adapts the Didomi SDK singleton to ConsentManager2, and every member reaches the SDK through
 * Didomi.getInstance(). setPolicy initializes the SDK with the application and the config's key
 * and notice id. Purpose and vendor sets are read from the user status only once the SDK reports
 * ready. Work that needs readiness is queued with onReady. Listeners are kept per name, and each
 * is wrapped in an adapter that logs SDK events and forwards them to the ConsentListener.
 */
package app.consent

import app.core.ApplicationHolder
import app.ui.callbacks.CallbackDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.ShowPreferencesEvent

class DidomiConsentManager : ConsentManager2 {

    override val isReady2: Boolean
        get() = Didomi.getInstance().isReady()

    /**
     * Before readiness this gives an empty set rather than reading the user status, so callers
     * can't tell "not ready" from "nothing enabled" without checking isReady2.
     */
    override val enabledPurposeIds: Set<String>
        get() = if (isReady2) {
            // Copies the enabled purpose ids into a new set, so the caller gets a snapshot of the
            // status at the time of reading.
            Didomi.getInstance().userStatus.purposes.consent.enabled.map { it }.toSet()
        } else {
            emptySet()
        }

    override val enabledVendorIds: Set<String>
        get() = if (isReady2) {
            Didomi.getInstance().userStatus.vendors.global.enabled.map { it }.toSet()
        } else {
            emptySet()
        }

    override val isConsentRequired: Boolean
        get() = Didomi.getInstance().shouldUserStatusBeCollected()

    override fun addOnReadyCallback(function: () -> Unit) {
        // The function is wrapped in a ReadyCallback, whose equals and hashCode follow the wrapped
        // function.
        Didomi.getInstance().onReady(ReadyCallback(function))
    }

    override fun setErrorHandler(errorHandler: CallbackDispatcher) {
        Didomi.getInstance().onError(ErrorCallback(errorHandler))
    }

    /**
     * At most one adapter per listener name, kept in insertion order; the map is the only record
     * of which adapter object the SDK holds for each name.
     */
    val listeners: LinkedHashMap<String, DidomiEventListenerAdapter> = LinkedHashMap()

    override fun addVendorListener(listener: ConsentListener) {
        val adapter = DidomiEventListenerAdapter(listener)
        // The old adapter must be unregistered before its map entry is overwritten, or it stays
        // attached to the SDK with no reference left to remove it and keeps forwarding events.
        listeners[listener.name]?.let { Didomi.getInstance().removeEventListener(it) }
        listeners[listener.name] = adapter
        Didomi.getInstance().addEventListener(adapter)
    }

    override fun showPreferences2(activity: FragmentActivity) {
        // check throws IllegalStateException with this message for a FragmentActivity that is not
        // an AppCompatActivity, before the SDK is called.
        check(activity is AppCompatActivity) { "AppCompatActivity should be used" }
        Didomi.getInstance().showPreferences(activity)
    }

    override fun showNotice2(activity: FragmentActivity) {
        check(activity is AppCompatActivity) { "AppCompatActivity should be used" }
        Didomi.getInstance().forceShowNotice(activity)
    }

    override fun setPurposes(purposes: Map<String, Boolean>) {
        // Applying purposes is deferred until the SDK is ready by queuing a ConsentCallback built
        // with 0, this manager and the given map.
        addOnReadyCallback(ConsentCallback(0, this, purposes))
    }

    fun setInfoLogLevel() {
        Didomi.getInstance().setLogLevel(4)
    }

    fun setupUI(activity: FragmentActivity) {
        check(activity is AppCompatActivity) { "AppCompatActivity should be used" }
        Didomi.getInstance().setupUI(activity)
    }

    override fun reset() {
        Didomi.getInstance().reset()
    }

    override fun showSettings(activity: FragmentActivity) {
        // Settings and preferences open the same screen, so the AppCompatActivity check applies
        // here too.
        showPreferences2(activity)
    }

    override fun removeVendorListener(listener: ConsentListener) {
        listeners[listener.name]?.let { Didomi.getInstance().removeEventListener(it) }
        // An unknown name is a no-op: the let is skipped and remove finds nothing.
        listeners.remove(listener.name)
    }

    override fun setPolicy(config: ConsentConfig) {
        // Readiness-dependent members return empty data until this initialization has completed
        // and the SDK reports ready.
        Didomi.getInstance().initialize(
            ApplicationHolder.app,
            DidomiInitializeParameters(config.apiKey, noticeId = config.noticeId)
        )
    }

    /**
     * Every override except error logs the event with the listener name and calls the matching
     * ConsentListener method; error events are only logged.
     */
    class DidomiEventListenerAdapter(val listener: ConsentListener) :
        EventListener() {
        override fun consentChanged(event: ConsentChangedEvent) {
            ConsentLogger.i { "Didomi ${listener.name} consentChanged" }
            listener.consentChanged()
        }

        override fun error(event: ErrorEvent) {
            ConsentLogger.i { "Didomi ${listener.name} error ${event.errorMessage}" }
        }

        override fun hideNotice(event: HideNoticeEvent) {
            ConsentLogger.i { "Didomi ${listener.name} hideNotice" }
            listener.hideNotice()
        }

        override fun hidePreferences(event: HidePreferencesEvent) {
            ConsentLogger.i { "Didomi ${listener.name} hidePreferences" }
            listener.hidePreferences()
        }

        override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
            ConsentLogger.i { "Didomi ${listener.name} noticeClickAgree" }
            listener.noticeClickAgree()
        }

        override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {
            ConsentLogger.i { "Didomi ${listener.name} noticeClickDisagree" }
            listener.noticeClickDisagree()
        }

        override fun showNotice(event: ShowNoticeEvent) {
            ConsentLogger.i { "Didomi ${listener.name} showNotice" }
            listener.showNotice()
        }

        override fun showPreferences(event: ShowPreferencesEvent) {
            ConsentLogger.i { "Didomi ${listener.name} showPreferences" }
            listener.showPreferences()
        }
    }
}
