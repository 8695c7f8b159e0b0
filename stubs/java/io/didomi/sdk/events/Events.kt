// Stand-in for the Didomi consent SDK (io.didomi.sdk:android is not served by any registry): the events it reports, and the listener that receives them.
package io.didomi.sdk.events

interface Event

class ErrorEvent(val errorMessage: String) : Event

class ShowNoticeEvent : Event

class HideNoticeEvent : Event

class NoticeClickAgreeEvent : Event

class NoticeClickDisagreeEvent : Event

class ShowPreferencesEvent : Event

class HidePreferencesEvent : Event

open class EventListener {
    open fun consentChanged(event: ConsentChangedEvent) = Unit

    open fun error(event: ErrorEvent) = Unit

    open fun showNotice(event: ShowNoticeEvent) = Unit

    open fun hideNotice(event: HideNoticeEvent) = Unit

    open fun noticeClickAgree(event: NoticeClickAgreeEvent) = Unit

    open fun noticeClickDisagree(event: NoticeClickDisagreeEvent) = Unit

    open fun showPreferences(event: ShowPreferencesEvent) = Unit

    open fun hidePreferences(event: HidePreferencesEvent) = Unit
}
