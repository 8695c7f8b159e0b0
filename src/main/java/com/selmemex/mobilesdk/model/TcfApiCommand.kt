package com.selmemex.mobilesdk.model

/** The __tcfapi commands the privacy manager answers, by their TCF command names. */
enum class TcfApiCommand(val commandName: String) {
    PING("ping"),
    ADD_EVENT_LISTENER("addEventListener"),
    REMOVE_EVENT_LISTENER("removeEventListener"),
}
