/*
 * Builds an HttpEngine by applying the configuration block to a new ScreenState and wrapping it in
 * AndroidEngine, so no create call reuses another's settings; any AndroidEngineFactory compares
 * equal.
 */
package engine.android

import engine.HttpEngine
import engine.HttpEngineFactory

public object AndroidEngineFactory : HttpEngineFactory<ScreenState> {
    override fun create(block: ScreenState.() -> Unit): HttpEngine {
        val cfg = ScreenState().apply(block)
        return AndroidEngine(cfg)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidEngineFactory) return false
        return true
    }

    override fun hashCode(): Int = 885084173

    override fun toString(): String = "Android"
}
