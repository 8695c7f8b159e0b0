/*
 * Holder with two untyped slots, owner and callback, whose meaning depends on the constructor that
 * filled them. Each method casts them back to the types it needs. They can hold a WebView and host
 * for registering a web message listener, or a scratch float matrix and int pair for composing a
 * view-to-window transform. They can also hold a work database and insert adapter for tag queries
 * and inserts, or a source and continuation for delivering an AppSet id task result. A method
 * called on an instance built for another use fails at its cast.
 */
package app.ui

import N.P_2
import N.c_2
import N.s_2
import dramerex.ci3
import dramerex.ji_2
import dramerex.qu0
import dramerex.tu0
import dramerex.uq
import dramerex.wd1
import dramerex.xu0
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import androidx.work.impl.WorkDatabase_Impl
import appset.AppSetIdInfo
import ads.engine.e7_2
import conversion.MatrixConversions
import graphics.MatrixOps
import model.InsertAdapter
import model.SharedStatement
import model.TagDao
import model.WorkTag
import platform.MatrixMath
import platform.MatrixToWindowCalculator
import tasks.OnCompleteListener
import tasks.Task
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ComponentHolder : OnCompleteListener<Any>, MatrixToWindowCalculator, TagDao {

    @JvmField
    val owner: Any?

    @JvmField
    var callback: Any?

    constructor(owner: Any?, callback: Any?) {
        this.owner = owner
        this.callback = callback
    }

    /**
     * insert reads back the InsertAdapter kept in callback.
     */
    constructor(database: WorkDatabase_Impl) {
        owner = database
        callback = InsertAdapter(database, 1)
        SharedStatement(database, 1)
    }

    constructor(owner: c_2, callback: s_2, ignored: P_2) {
        this.owner = owner
        this.callback = callback
    }

    /**
     * Rejecting a null WebView here lets registerWebMessageListener cast owner without checking.
     */
    constructor(webView: WebView?, host: e7_2) {
        if (webView == null) {
            throw IllegalArgumentException("WebView is null")
        }
        owner = webView
        callback = host
    }

    /**
     * The float array is scratch space, overwritten at each composition step; the two ints receive
     * getLocationInWindow's x and y.
     */
    constructor(tmpMatrix: FloatArray) {
        owner = tmpMatrix
        callback = IntArray(2)
    }

    /**
     * Falls back to host.b() in three cases: the WEB_MESSAGE_LISTENER feature is unsupported, the
     * webkit classes are missing, or adding the listener throws.
     */
    fun registerWebMessageListener() {
        val webView = owner as WebView
        val host = callback as e7_2

        try {
            if (!WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
                host.b()
                return
            }
        } catch (_: NoClassDefFoundError) {
            host.b()
            return
        }

        try {
            // Removing any listener under host.a() first keeps repeated calls from leaving two
            // listeners registered.
            WebViewCompat.removeWebMessageListener(webView, host.a())
            // The single "*" rule accepts messages from any origin.
            WebViewCompat.addWebMessageListener(
                webView,
                host.a(),
                HashSet(listOf("*")),
                o6.d_2(this)
            )
        } catch (e: Exception) {
            Log.e("OMIDLIB", "Error adding WebView listener", e)
            host.b()
        }
    }

    /**
     * matrix is reset before accumulation, so earlier contents never leak into the result.
     */
    override fun mapMatrix(view: View, matrix: FloatArray) {
        MatrixOps.reset(matrix)
        accumulateViewOffsets(view, matrix)
    }

    /**
     * Recurses to the topmost View first, so ancestors' offsets are composed before each child's.
     * With translations only, take a root placed at window (0,100) and a child at left 30, top 40
     * with scrollY 5: the net offset is (30, 135).
     */
    fun accumulateViewOffsets(view: View, matrix: FloatArray) {
        // Applies the offsets of the parents first, then the offset of this view.
        val parent = view.parent

        val tmpMatrix = owner as FloatArray

        if (parent is View) {
            val parentView = parent as View
            // The recursive call also writes tmpMatrix; this frame only resets and fills it after
            // the call returns.
            accumulateViewOffsets(parentView, matrix)
            // Undo the view's own scroll.
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(tmpMatrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixMath.preTransform(matrix, tmpMatrix)

            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(
                tmpMatrix,
                view.left.toFloat(),
                view.top.toFloat()
            )
            MatrixMath.preTransform(matrix, tmpMatrix)
        } else {
            // For the top View the window location stands in for left/top, anchoring the whole
            // chain to window coordinates.
            val position = callback as IntArray
            view.getLocationInWindow(position)

            // Undo the view's own scroll.
            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(tmpMatrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            MatrixMath.preTransform(matrix, tmpMatrix)

            MatrixOps.reset(tmpMatrix)
            MatrixOps.translate(tmpMatrix, position[0].toFloat(), position[1].toFloat())
            MatrixMath.preTransform(matrix, tmpMatrix)
        }

        val matrixFromView = view.matrix
        // Only a non-identity view matrix (rotation, scale, translation) is converted and
        // composed; identity is skipped as a no-op.
        if (!matrixFromView.isIdentity) {
            MatrixConversions.setFrom(matrixFromView, tmpMatrix)
            MatrixMath.preTransform(matrix, tmpMatrix)
        }
    }

    override fun addTags(str: String, tags: Set<String>) {
        super.addTags(str, tags)
    }

    /**
     * Returns distinct tags for one work spec id. A null id is bound as SQL NULL, which an
     * equality test never matches, so the list is empty. Null tag values come back as null
     * entries.
     */
    override fun getTags(str: String?): ArrayList<String?> {
        val sqlStringToExecute = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val acquiredStatement = RoomSQLiteQuery.m(1, sqlStringToExecute)
        if (str == null) {
            acquiredStatement.bindNull(1)
        } else {
            acquiredStatement.bindString(1, str)
        }
        val database: RoomDatabase = owner as WorkDatabase_Impl
        // Room rejects this blocking query when called inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(acquiredStatement, null)
        try {
            // The list is sized from the cursor's row count, so no regrowth is needed.
            val output = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                val str = if (cursor.isNull(0)) null else cursor.getString(0)
                output.add(str)
            }
            return output
        } finally {
            // Cursor and query are released even when reading a row throws.
            cursor.close()
            acquiredStatement.release()
        }
    }

    override fun insert(workTag: WorkTag) {
        val database: RoomDatabase = owner as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        // setTransactionSuccessful is reached only if insert returns normally; otherwise
        // endTransaction rolls the insert back.
        database.beginTransaction()
        try {
            val adapter = callback as InsertAdapter
            adapter.insert(workTag)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Each outcome resumes the continuation with Result.success, never a failure result. Success
     * wraps xu0, cancellation wraps tu0 with INTERNAL_ERROR, and failure wraps qu0 with the
     * exception. Cancellation and failure are also reported through source.b.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(appSetIdInfoTask: Task<Any>) {
        val successful = appSetIdInfoTask.isSuccessful

        val source = owner as ji_2
        val continuation = callback as ii.j_2<Any?>

        if (successful) {
            val appSetIdInfo = appSetIdInfoTask.result as AppSetIdInfo
            // elapsedRealtime counts from boot and ignores wall-clock changes.
            val storeTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
            val result = Result.success(
                xu0(
                    uq(
                        appSetIdInfo,
                        storeTime,
                    )
                )
            )

            continuation.resumeWith(result)
            return
        }

        if (appSetIdInfoTask.isCanceled) {
            val message = "AppSet Id task was cancelled"
            (source.b as ci3).a(
                message,
                CancellationException(message)
            )
            val message2 = "Gms Task for getting AppSetId was cancelled"
            val error = wd1.INTERNAL_ERROR
            continuation.resumeWith(
                Result.success(
                    tu0(
                        message2,
                        error
                    )
                )
            )
            return
        }

        // A placeholder exception guarantees the failure path always has a throwable to report.
        val e = appSetIdInfoTask.exception ?: Exception(
            "AppSet Id task wasn't successful or cancelled, but had no exception."
        )

        (source.b as ci3).a(
            "Task failed while getting AppSet Id",
            e
        )
        continuation.resumeWith(
            Result.success(
                qu0(e)
            )
        )
    }
}
