/*
 * When executed, starts a coroutine in owner.c with an empty context; the coroutine runs aq1 over
 * an hw built from the owner.
 */
package ads.engine

import dramerex.aq1
import dramerex.hw
import dramerex.w62
import app.util.CoroutineUtils
import kotlin.coroutines.EmptyCoroutineContext

internal class CoroutineLaunchTask(owner: w62) : Task {
    private val owner: w62 = owner

    override fun execute() {
        val bbmfProvider = hw(owner, null, 3)
        CoroutineUtils.startCoroutineDefault(
            owner.c,
            EmptyCoroutineContext,
            null,
            aq1(bbmfProvider, null),
            2
        )
    }
}
