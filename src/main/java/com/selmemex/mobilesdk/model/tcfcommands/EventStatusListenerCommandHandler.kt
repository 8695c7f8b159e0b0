/*
 * Keeps a process-wide registry of TCF event listeners. addListener reads TC data, tags it with a
 * newly generated listener id, stores the callback under that id and delivers the data at once.
 * removeListener drops a callback by that id and reports the result through a separate removal
 * callback. The companion's notify later pushes freshly read TC data to each stored callback.
 * Versions above 2 are only logged and get no reply.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import android.content.Context
import androidx.preference.PreferenceManager
import callbacks.RemovalCallback
import callbacks.TCDataCallback
import com.selmemex.mobilesdk.database.DatabaseManager
import manager.ForegroundState
import storage.SharedPreferencesStorage
import util.ListenerIdGenerator
import logging.Logger2
import java.util.concurrent.ConcurrentHashMap

class EventStatusListenerCommandHandler {
    suspend fun addListener(
        version: Int,
        callBack: Any?,
        parameter: Any?
    ) {

        if (version <= 2) {

            val callback = (callBack as? TCDataCallback)

            if (callback != null) {
                // Both stores are built only when ForegroundState.context is set, but the default
                // preferences and the database come from parameter, which must therefore be a
                // Context or the cast throws.
                val sharedPreferencesStorage = ForegroundState.context?.let {
                    SharedPreferencesStorage(
                        PreferenceManager.getDefaultSharedPreferences(parameter as Context),
                        ForegroundState.context?.applicationContext?.getSharedPreferences(
                            "com.selmemex.mobilesdk.preferences", Context.MODE_PRIVATE
                        )
                    )
                }
                val databaseManager =
                    ForegroundState.context?.let { DatabaseManager(parameter as Context) }
                if (sharedPreferencesStorage != null && databaseManager != null) {
                    val tcDataHandler = TCDataHandler()
                    val tcData = tcDataHandler.getTcData(databaseManager, sharedPreferencesStorage)
                    // Without TC data, the callback gets a failure and is never registered, so
                    // notify will not reach it.
                    if (tcData == null) {
                        callback.onResult(null, false)
                        Logger2.error(this, "__tcfapi: TC data is not available.")
                        return
                    }
                    // The id is set before the first delivery so that this first reply already
                    // carries the key that removeListener expects.
                    tcData.listenerId = ListenerIdGenerator.generate()
                    callbackList[tcData.listenerId!!] = callback
                    callback.onResult(tcData, true)
                    return
                } else {
                    callback.onResult(null, false)
                }
                Logger2.error(this, "Unable to access local storage.")
                return
            } else {
                Logger2.error(this, "__tcfapi: getTCFData unexpected callback type.")
            }
        } else {
            Logger2.error(this, "__tcfapi: version is not supported.")
        }
    }

    fun removeListener(version: Int, callback: Any?, parameter: Any?) {
        if (version <= 2) {
            val removalCallback = (callback as? RemovalCallback)
            // parameter is expected to be the listener id handed out with the TC data.
            val key = (parameter as? String)
            // A wrong callback type gets no reply at all, since there is nothing to report to.
            if (removalCallback == null) {
                Logger2.error(
                    this,
                    "__tcfapi: removeEventListener unexpected callback type."
                )
                return
            }
            if (key == null) {
                removalCallback.onResult(false)
                Logger2.error(this, "__tcfapi: key for event listener is null.")
                return
            }
            if (!callbackList.containsKey(key)) {
                removalCallback.onResult(false)
                Logger2.error(
                    this,
                    "__tcfapi: callback with passed id doesn't exist."
                )
                return
            }
            callbackList.remove(key)
            removalCallback.onResult(true)
        } else {
            Logger2.error(this, "__tcfapi: version no supported.")
        }
    }

    companion object {
        /**
         * Shared by all handler instances and keyed by listener id; the concurrent map lets notify
         * iterate while listeners are added or removed.
         */
        private val callbackList = ConcurrentHashMap<String, TCDataCallback>()

        /**
         * Sends the current TC data to every registered listener.
         */
        suspend fun notify(
            success: Boolean,
            databaseManager: DatabaseManager?,
            sharedPreferencesStorage: SharedPreferencesStorage?,
        ) {
            // Missing storage or a failed event returns quietly; the debug log runs before the
            // success check, so it also appears for failed events.
            if (databaseManager == null) return
            if (sharedPreferencesStorage == null) return
            Logger2.debug(this, "__tcfapi: Event happened, callbacks notified")
            if (!success) return

            callbackList.forEach {
                val listenerId = it.key
                val tcDataHandler = TCDataHandler()

                // Data is re-read for each listener because listenerId is written onto the
                // returned object; a null result is still delivered with success true.
                val tcData = tcDataHandler.getTcData(databaseManager, sharedPreferencesStorage)
                tcData?.listenerId = listenerId
                it.value.onResult(tcData, true)
            }
        }
    }
}
