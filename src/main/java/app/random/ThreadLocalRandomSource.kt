package app.random

import java.util.Random

/**
 * Provides a separate [Random] instance for each thread.
 */
class ThreadLocalRandomSource : RandomSource(0) {
    val randoms = RandomThreadLocal()
    override fun current(): Random = randoms.get()

    class RandomThreadLocal : ThreadLocal<Random>() {
        // Runs once per thread, on that thread's first get().
        public override fun initialValue(): Random = Random()
    }
}
