/*
 * Maps one argument through a branch chosen by kind: boxing a number, converting a char,
 * recovering from storage corruption, testing card-type inclusion, picking a first element, or
 * wrapping an int unit.
 */
package app.animation

import android.util.Log
import chars.CharConverter
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.persistence.includedCardTypes
import foundation.IntBox
import storage.StorageCorruptionException
import units.IntUnit

class ValueMapper(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> FloatBox(p1 as Float)
        1 -> IntBox(p1 as Int)
        2 -> CharConverter.convert(p1 as Char)
        3 -> {
            val ex = p1 as StorageCorruptionException
            // Logs the corruption as a warning and returns a fixed value instead of rethrowing.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex)
            com.google.firebase.sessions.settings.a_2.b
        }
        4 -> includedCardTypes.contains(p1 as CardType)
        // Returns null when the pair's second list is empty.
        5 -> ((p1 as Pair<*, *>).second as List<*>).getOrNull(0) as Comparable<*>?
        else -> IntUnit(p1 as Int)
    }
}
