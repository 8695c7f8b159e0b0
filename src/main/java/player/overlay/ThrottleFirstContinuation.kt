/*
 * Invokes the block with config at once, then suspends for five seconds before returning.
 */
package player.overlay

import app.lambdas.ConfigFunction1
import kotlinx.coroutines.delay

suspend fun ThrottleFirstContinuation(block: ConfigFunction1, config: Any?) {
    block.invoke(config)
    delay(5000)
}
