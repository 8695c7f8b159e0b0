/*
 * Routes calls by command name to handlers, after checking that the API version is 2. A ping is
 * answered at once on the caller's thread with the foreground context. Adding a listener is
 * launched on an IO coroutine, while removing one runs on the caller's thread. Both add and remove
 * use one shared handler instance.
 */
package com.selmemex.mobilesdk

import androidx.annotation.Keep

import logging.log

import manager.ForegroundState

import com.selmemex.mobilesdk.model.TcfApiCommand
import com.selmemex.mobilesdk.model.tcfcommands.EventStatusListenerCommandHandler
import com.selmemex.mobilesdk.model.tcfcommands.PingReturnHandler

import java.util.logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private val eventStatusListenerHandler = EventStatusListenerCommandHandler()

@Keep
fun __tcfapi(command: String, apiVersion: Int, callback: Any?, parameter: Any?) {

    // Any other version is logged and the call returns without touching the callback.
    if (apiVersion != 2) {
        Logger.getLogger("__tcfapi").log("__tcfapi Unknown apiVersion.")
        return
    }

    when (command) {
        TcfApiCommand.PING.commandName -> PingReturnHandler().executeCommand(
            callback = callback,
            appContext = ForegroundState.context
        )
        // __tcfapi returns before the listener is registered, and the foreground context is passed
        // on in place of the caller's parameter.
        TcfApiCommand.ADD_EVENT_LISTENER.commandName -> CoroutineScope(Dispatchers.IO).launch {
            eventStatusListenerHandler.addListener(
                version = apiVersion,
                callBack = callback,
                parameter = ForegroundState.context
            )
        }
        TcfApiCommand.REMOVE_EVENT_LISTENER.commandName -> eventStatusListenerHandler.removeListener(
            version = apiVersion,
            callback = callback,
            parameter = parameter
        )
        else -> Logger.getLogger("__tcfapi").log("__tcfapi Unknown command.")
    }
}
