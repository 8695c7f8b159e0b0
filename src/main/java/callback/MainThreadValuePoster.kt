/*
 * For kind 0, lets the supplied Consumer fill a ResultBuilder on the calling thread and wraps the
 * outcome in a LoadResult. A non-null error wins over any value. It then posts a ResultTask of
 * kind 0 to the main looper for the ResultCallback. Any other kind forwards the value to the
 * target's invoke.
 */
package callback

import dramerex.at0
import android.os.Handler
import android.os.Looper
import result.LoadResult
import result.ResultCallback
import java.util.function.Consumer

class MainThreadValuePoster(@JvmField val kind: Int, @JvmField val target: Any?) :
    Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as Consumer<Any?>
                val builder = ResultBuilder()
                action.accept(builder)
                val result =
                    if (builder.error == null) LoadResult(builder.value) else LoadResult(builder.error)
                // Deliver the result on the main thread.
                Handler(Looper.getMainLooper()).post(ResultTask(0, target as ResultCallback, result))
            }
            else -> {
                (target as at0).invoke(value)
            }
        }
    }
}
