/*
 * Handles a failed network JSON load by logging it. It then starts a coroutine in the controller
 * scope on ContextProvider.a that reports the failure and posts bb_embed_failed to the loader's
 * bus. The Boolean argument is not read.
 */
package app.callbacks

import android.util.Log
import app.content.language.ControllerScope
import app.listeners.EventBus
import app.events.PlayerEvent
import app.util.CoroutineUtils
import coroutines.internal.ContextProvider

class NetworkFailureCallback(
    private val scope: ControllerScope,
    private val loader: LoaderState
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        Log.d("ContentLoader", "Json load using network failed" + "\n")

        CoroutineUtils.startCoroutineDefault(
            scope,
            ContextProvider.a,
            null,
            {
                // The Exception is created only for its text in the log message and is never
                // thrown. If the loader's bus is null, the following post is skipped.
                Log.d("EmbedController", "Embed load failed. Going to trigger 'bb_embed_failed' : " + Exception("NETWORK_ERROR: failed to load json url") + "\n")
                (loader.bus as EventBus?)?.post(PlayerEvent.bb_embed_failed)
            },
            2
        )
    }
}
