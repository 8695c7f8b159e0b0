/*
 * For kind 0, builds an empty PosterLoadTask with two fresh lists and lets the supplied Consumer
 * fill it on the calling thread. It then posts a BackgroundTask of kind 0 to the main looper,
 * which hands the filled task to the ResultCallback. Any other kind forwards the value to the
 * target's invoke.
 */
package callback

import dramerex.zs0
import android.os.Handler
import android.os.Looper
import result.ResultCallback
import java.util.function.Consumer

class MainThreadResultPoster(@JvmField val kind: Int, @JvmField val target: Any?) :
    Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as Consumer<Any?>
                val task = PosterLoadTask()
                task.loadedIds = ArrayList()
                task.promotedIds = ArrayList()
                action.accept(task)
                // Deliver the filled task on the main thread.
                Handler(Looper.getMainLooper()).post(BackgroundTask(0, target as ResultCallback, task))
            }
            else -> {
                (target as zs0).invoke(value)
            }
        }
    }
}
