/*
 * Runs CursorBlinkBlock for the stored cursorState inside coroutineScope, which suspends invoke
 * until the block and every child it launches complete.
 */
package app.ui

import app.cursor.CursorBlinkBlock
import app.cursor.CursorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CursorBlinkRunner(
    val cursorState: CursorState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(CursorBlinkBlock(cursorState, null))
    }
}
