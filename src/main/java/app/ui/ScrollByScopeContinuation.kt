/*
 * Scrolls the given scope by a fixed delta and writes the distance actually consumed into the
 * shared float reference.
 */
package app.ui

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class ScrollByScopeContinuation(
    private val resultValue: Ref.FloatRef,
    val value: Float,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        resultValue.element = scope.scrollBy(value)
    }
}
