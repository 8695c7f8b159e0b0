/*
 * Shares one single-argument callback type among three actions chosen by kind. Kind 0 inserts a
 * Widget and returns its row id, and kind 1 inserts a list of places. Any other kind turns a
 * pointer x position into a fraction of the input area's width.
 */
package lambdas

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.sqlite.SQLiteConnection
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.PlaceDao_Impl
import com.ixtafen.weeronline.data.widget.Widget
import com.ixtafen.weeronline.data.widget.WidgetDao_Impl

class InsertAction(
    private val kind: Int,
    private val receiver: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = arg as SQLiteConnection
                val impl = receiver as WidgetDao_Impl
                val widget = payload as Widget
                return impl.insertAdapter.insertAndReturnId(connection, widget)
            }
            1 -> {
                val connection = arg as SQLiteConnection
                (receiver as PlaceDao_Impl).insertAdapter.insert(connection, payload as List<PlaceEntity>)
                return Unit
            }
            else -> {
                val value = arg as Float
                val width = (receiver as PointerInputScope).size.width.toFloat()
                // A zero width skips the call, so no division by zero happens.
                if (width > 0f) {
                    // Clamped to 0..1; for example, x 150 on width 100 gives 1, and x −20 gives 0.
                    val fraction = (value / width).coerceIn(0f, 1f)
                    (payload as (Float) -> Unit).invoke(fraction)
                }
                return Unit
            }
        }
    }
}
