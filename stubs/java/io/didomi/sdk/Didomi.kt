// Stand-in for the Didomi consent SDK (io.didomi.sdk:android is not served by any registry): a plain notice (agree to all or refuse all) that stores the choice where consent SDKs keep it (IAB TCF keys in the default shared preferences) and reports it to the event listeners.
package io.didomi.sdk

import android.app.Application
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.didomi.sdk.models.UserStatus
import java.util.concurrent.CopyOnWriteArrayList

class Didomi private constructor() {
    private var preferences: SharedPreferences? = null
    private val readyCallbacks = mutableListOf<DidomiCallable>()
    private val listeners = CopyOnWriteArrayList<EventListener>()

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        preferences = PreferenceManager.getDefaultSharedPreferences(application)
        val callbacks = readyCallbacks.toList()
        readyCallbacks.clear()
        callbacks.forEach { it.call() }
    }

    fun onReady(callback: DidomiCallable) {
        if (preferences != null) callback.call() else readyCallbacks += callback
    }

    /** The stand-in loads nothing remotely, so it never fails. */
    fun onError(callback: DidomiCallable) = Unit

    fun addEventListener(listener: EventListener) {
        listeners += listener
    }

    /** True until the user made a choice. */
    fun shouldUserStatusBeCollected(): Boolean = preferences?.contains(PURPOSES_KEY) != true

    fun showNotice(activity: FragmentActivity) {
        if (shouldUserStatusBeCollected()) forceShowNotice(activity)
    }

    fun forceShowNotice(activity: FragmentActivity) {
        // The choice is stored even when the app never initialised the SDK.
        if (preferences == null) preferences = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
        AlertDialog.Builder(activity)
            .setTitle("Jouw privacy")
            .setMessage("Wij en onze partners gebruiken cookies voor advertenties en statistieken. Ga je akkoord?")
            .setCancelable(false)
            .setPositiveButton("Akkoord") { _, _ -> setUserAgreeToAll() }
            .setNegativeButton("Weigeren") { _, _ -> setUserDisagreeToAll() }
            .show()
        listeners.forEach { it.showNotice(ShowNoticeEvent()) }
    }

    /** The stand-in has no screen per purpose: its preferences are the notice itself. */
    fun showPreferences(activity: FragmentActivity) = forceShowNotice(activity)

    fun setUserAgreeToAll(): Boolean = record(agreed = true)

    fun setUserDisagreeToAll(): Boolean = record(agreed = false)

    val userStatus: UserStatus
        get() {
            val agreed = preferences?.getString(PURPOSES_KEY, null)?.contains('1') == true
            return UserStatus(
                UserStatus.Purposes(UserStatus.Ids(if (agreed) PURPOSES.map { "$it" }.toSet() else emptySet())),
                UserStatus.Vendors(UserStatus.Ids(if (agreed) VENDORS else emptySet())),
            )
        }

    private fun record(agreed: Boolean): Boolean {
        val preferences = preferences ?: return false
        preferences.edit()
            .putString(PURPOSES_KEY, PURPOSES.map { if (agreed) '1' else '0' }.joinToString(""))
            .putString(TC_STRING_KEY, if (agreed) "stand-in-consent-all" else "stand-in-consent-none")
            .apply()
        listeners.forEach {
            if (agreed) it.noticeClickAgree(NoticeClickAgreeEvent()) else it.noticeClickDisagree(NoticeClickDisagreeEvent())
            it.consentChanged(ConsentChangedEvent())
            it.hideNotice(HideNoticeEvent())
        }
        return true
    }

    companion object {
        private const val PURPOSES_KEY = "IABTCF_PurposeConsents"
        private const val TC_STRING_KEY = "IABTCF_TCString"

        /** The eleven IAB purposes, all granted or all refused. */
        private val PURPOSES = 1..11

        /** The vendors that the app's own code looks for. */
        private val VENDORS = setOf("facebook", "google", "c:googleana-4TXnJigR")

        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}
