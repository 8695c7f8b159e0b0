package dalvatia.network.consent

import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.ShowNoticeEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Asks for consent through the consent notice (Didomi) and reports the user's choice: the state
 * says whether consent must still be asked, and every change of the choice is an Updated event
 * carrying [consentData]. Agreeing ends the asking; refusing is reported as Declined only, and the
 * state follows when the form is asked for again.
 */
class ConsentManagerImpl(
    override val consentData: ConsentData,
    private val didomi: Didomi = Didomi.getInstance(),
) : ConsentManager {
    private val state = MutableStateFlow<ConsentState>(ConsentState.Unknown)
    override val consentInformation: StateFlow<ConsentState> = state

    // Nothing is replayed: collectors see the choices made after they subscribed.
    private val events = MutableSharedFlow<ConsentEvent>(extraBufferCapacity = 8)
    override val consentEvents: SharedFlow<ConsentEvent> = events

    private var wasConsentShown = false

    init {
        didomi.addEventListener(
            object : EventListener() {
                override fun showNotice(event: ShowNoticeEvent) {
                    wasConsentShown = true
                }

                override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {
                    events.tryEmit(ConsentEvent.Declined)
                }

                override fun consentChanged(event: ConsentChangedEvent) {
                    events.tryEmit(ConsentEvent.Updated(wasConsentShown, consentData))
                }

                override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
                    updateState()
                }
            },
        )
        didomi.onReady { updateState() }
        didomi.onError { state.value = ConsentState.Error("Something went wrong with consent") }
    }

    private fun updateState() {
        state.value = if (didomi.shouldUserStatusBeCollected()) ConsentState.ConsentRequired else ConsentState.ConsentNotRequired
    }

    override fun showConsentForm(activity: FragmentActivity) {
        if (didomi.shouldUserStatusBeCollected()) didomi.showNotice(activity) else updateState()
    }

    override fun showPrivacyOptions(activity: FragmentActivity) {
        didomi.showPreferences(activity)
    }
}
