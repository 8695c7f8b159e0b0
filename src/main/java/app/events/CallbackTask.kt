/*
 * Wraps a no-argument callback as a Runnable, and run invokes it whatever kind holds.
 */
package app.events

class CallbackTask(
    val callback: () -> Unit,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> callback()
            else -> callback()
        }
    }
}
