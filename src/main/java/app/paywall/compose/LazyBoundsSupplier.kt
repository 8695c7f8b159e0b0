/*
 * Recomputes a size through SizeCalculator from source.bounds() on every invoke; nothing is cached
 * here.
 */
package app.paywall.compose

import paywall.sizing.SizeCalculator

internal class LazyBoundsSupplier(private val source: ChildConfig) : Function0<Any?> {
    override fun invoke(): Any? {
        return SizeCalculator.calculate(source.bounds())
    }
}
