/*
 * Holds two untyped fields whose contents depend on the constructor: a database with its insert
 * helper, a counter-tagged state flow with a wrapper, or parallel color and stop arrays. Each
 * method casts the fields to the types its constructor stored, so it works only on a matching
 * instance.
 */
package app.work

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.t_2
import androidx.work.impl.WorkDatabase_Impl
import app.flow.FlowWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import m5.n_2
import m5.o_2
import m5.p_2

/**
 * Holds two values whose meaning depends on the constructor used: the workname table access,
 * an indexed state flow, or colors with their stop positions.
 */
class WorkNameDao_Impl : o_2 {
    @JvmField
    val first: Any

    @JvmField
    val second: Any

    constructor(database: WorkDatabase_Impl) {
        first = database
        second = p_2(database)
    }

    constructor(marker: Int) {
        // The counter starts at Int.MIN_VALUE, so the first emit stores MIN_VALUE + 1.
        val state = MutableStateFlow<Pair<Int, Any?>>(Pair(Int.MIN_VALUE, null))
        first = state
        second = FlowWrapper(state as Flow<*>, 1)
    }

    /**
     * Sizes come from colors and positions is read at the same indices, so it needs at least as
     * many entries.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i] as Int
            (second as FloatArray)[i] = positions[i] as Float
        }
    }

    constructor(startColor: Int, endColor: Int) {
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colors get a midpoint stop at 0.5; two colors use only the ends.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        first = intArrayOf(startColor, centerColor, endColor)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    override fun a(workName: n_2) {
        val database: RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        // Committed only if p_2.t returns without throwing; endTransaction runs either way.
        database.beginTransaction()
        try {
            (second as p_2).t(workName)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun b(workSpecId: String?): ArrayList<String?> {
        val query = t_2.m(1, "SELECT name FROM workname WHERE work_spec_id=?")
        // A null id is bound with u, a non-null one with K0.
        if (workSpecId == null) {
            query.u(1)
        } else {
            query.K0(1, workSpecId)
        }
        val database: RoomDatabase = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        try {
            val result = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return result
        } finally {
            cursor.close()
            query.n()
        }
    }

    fun emit(data: Any) {
        val state = first as MutableStateFlow<Pair<Int, Any?>>
        // Raising the counter makes every pair differ from the last, so the state flow publishes
        // even when the same data is emitted twice.
        state.value = Pair(state.value.first + 1, data)
    }
}
