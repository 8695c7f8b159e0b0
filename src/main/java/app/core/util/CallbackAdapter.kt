/*
 * Adapts one class to several callback roles, and the two untyped fields hold different objects
 * depending on the constructor. As a task continuation it retries certain failed tasks through a
 * client. As a work dependency store it queries and inserts rows of the dependency table in a Room
 * database. As an ad initialization callback it resumes a pending continuation at most once. As an
 * emoji helper for an EditText it toggles emoji support and wraps input connections and key
 * listeners. Calling a method whose role does not match the constructed fields fails on a cast.
 */
package app.core.util

import dramerex.tu0
import dramerex.wd1
import dramerex.xu0
import android.os.CancellationSignal
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.work.impl.WorkDatabase_Impl
import app.async.PendingContinuation
import app.checks.Checks
import app.emoji.EmojiInputConnection
import app.emoji.EmojiKeyListener
import app.emoji.EmojiTextHelper
import app.emoji.EmojiWatcher
import app.gms.api.ServiceUnavailableException
import app.gms.api.StatusException
import app.gms.tasks.TaskContinuation
import app.gms.tasks.TaskHandle
import app.hooks.HookSet
import app.res.Styleables
import app.work.Dependency
import app.work.DependencyInserter
import app.work.DependencyQueries
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.internal.measurement.D7_2
import com.google.android.gms.internal.measurement.r8_2
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class CallbackAdapter(var status: Any?, val counter: Any?) : DependencyQueries, InitializationCompleteCallback, TaskContinuation {
    /**
     * A ServiceUnavailableException, or a StatusException with code 29514, starts a new task
     * through client.f with request.y(). Any other error, and success, returns the input task
     * unchanged.
     */
    override fun then(input: TaskHandle): Any? {
        val request = this.counter as r8_2
        val client = this.status as D7_2
        if (input.error() is ServiceUnavailableException) return client.f(request.y())
        var task: Any? = input
        if (input.error() is StatusException) {
            val failure = input.error() as StatusException
            if (failure.status.statusCode == 29514) {
                task = client.f(request.y())
            }
        }
        return task
    }

    /**
     * Counts this work's dependency rows whose prerequisite workspec has a state other than 2;
     * true means none remain. A null id matches no row under SQL equality, so the count is 0 and
     * the answer is true.
     */
    override fun hasCompletedAllPrerequisites(workSpecId: String?): Boolean {
        val statement = androidx.room.t_2.m(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
        )
        if (workSpecId == null) {
            statement.u(1)
        } else {
            statement.K0(1, workSpecId)
        }
        val database = this.status as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val queryResult = database.query(statement, null as CancellationSignal?)
        return try {
            if (queryResult.moveToFirst()) queryResult.getInt(0) != 0 else false
        } finally {
            queryResult.close()
            statement.n()
        }
    }

    /**
     * Lists the works that name the given id as a prerequisite. The query has no ORDER BY, so rows
     * come back in whatever order the query yields, and a null column value becomes a null entry.
     */
    override fun getDependentWorkIds(workSpecId: String?): ArrayList<String?> {
        val statement = androidx.room.t_2.m(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (workSpecId == null) {
            statement.u(1)
        } else {
            statement.K0(1, workSpecId)
        }
        val database = this.status as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = database.query(statement, null as CancellationSignal?)
        return try {
            val result = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            result
        } finally {
            cursor.close()
            statement.n()
        }
    }

    /**
     * True when at least one dependency row names the id as its prerequisite.
     */
    override fun hasDependents(workSpecId: String?): Boolean {
        val statement = androidx.room.t_2.m(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
        if (workSpecId == null) {
            statement.u(1)
        } else {
            statement.K0(1, workSpecId)
        }
        val database = this.status as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val queryResult = database.query(statement, null as CancellationSignal?)
        return try {
            if (queryResult.moveToFirst()) queryResult.getInt(0) != 0 else false
        } finally {
            queryResult.close()
            statement.n()
        }
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
     * back.
     */
    override fun insertDependency(dependency: Dependency) {
        val database = this.status as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (this.counter as DependencyInserter).insert(dependency)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * getAndSet returns false only for the first caller. Across the three initialization
     * callbacks, the first one wins: the continuation is resumed once, and later reports are
     * ignored.
     */
    override fun onInitializationSucceeded() {
        val wasInitialized = (this.status as AtomicBoolean).getAndSet(true)
        if (!wasInitialized) (this.counter as PendingContinuation).resumeWith(xu0(Unit))
    }

    /**
     * Resumes with a tu0 carrying the message and ADAPTER_INITIALIZATION_ERROR, unless an earlier
     * callback already ran.
     */
    override fun onInitializationFailed(errorMessage: String) {
        val wasInitialized = (this.status as AtomicBoolean).getAndSet(true)
        if (wasInitialized) return
        (this.counter as PendingContinuation).resumeWith(tu0(errorMessage, wd1.ADAPTER_INITIALIZATION_ERROR))
    }

    /**
     * Same as the string overload, using the error's toString as the message.
     */
    override fun onInitializationFailed(adError: AdError) {
        val wasInitialized = (this.status as AtomicBoolean).getAndSet(true)
        if (wasInitialized) return
        (this.counter as PendingContinuation).resumeWith(tu0(adError.toString(), wd1.ADAPTER_INITIALIZATION_ERROR))
    }

    /**
     * Hooks alone leave status null; a database is paired with a DependencyInserter built on it;
     * an EditText is paired with an EmojiTextHelper for it.
     */
    constructor(initHooks: HookSet) : this(null, initHooks)

    constructor(initHooks: WorkDatabase_Impl) : this(initHooks, DependencyInserter(initHooks))
    constructor() : this(AtomicInteger(), AtomicInteger())
    constructor(application: EditText) : this(application, EmojiTextHelper(application))

    /**
     * Returns at once when the state is unchanged. Otherwise any registered init callback is
     * removed from compat under its write lock, and the new flag is stored. When enabling, the
     * current load state is then applied to the edit text.
     */
    fun setEmojiCompatEnabled(customEnable: Boolean) {
        val helper = (this.counter as EmojiTextHelper).delegate.watcher
        if (helper.enabled == customEnable) return
        if (helper.initCallback != null) {
            val compat = androidx.emoji2.text.c_2.a()
            val callback = helper.initCallback
            Checks.checkNotNull(callback, "initCallback cannot be null")
            val lock = compat.a
            lock.writeLock().lock()
            try {
                compat.b.remove(callback)
            } finally {
                lock.writeLock().unlock()
            }
        }
        helper.enabled = customEnable
        if (customEnable) {
            val instance = androidx.emoji2.text.c_2.a()
            EmojiWatcher.applyLoadState(helper.editText, instance.c())
        }
    }

    fun createInputConnection(
        inputConnection: InputConnection?,
        editorInfo: EditorInfo?
    ): EmojiInputConnection? {
        val helper: EmojiTextHelper = this.counter as EmojiTextHelper
        // A null connection yields null; an existing EmojiInputConnection is returned as is, so it
        // is never wrapped twice.
        if (inputConnection == null) return null
        val delegate = helper.delegate
        val inputConnectionWrapper: EmojiInputConnection =
            if (inputConnection is EmojiInputConnection) inputConnection
            else EmojiInputConnection(delegate.editText, inputConnection, editorInfo)
        return inputConnectionWrapper
    }

    fun applyAttributes(attrs: AttributeSet?, def: Int) {
        val context = (this.status as EditText).context
        val a = context.obtainStyledAttributes(attrs, Styleables.textViewAttrs, def, 0)
        val value = try {
            // A missing attribute at index 14 leaves emoji support on; the array is recycled
            // before the value is used.
            if (a.hasValue(14)) a.getBoolean(14, true) else true
        } finally {
            a.recycle()
        }
        setEmojiCompatEnabled(value)
    }

    /**
     * Number listeners, null and existing EmojiKeyListener instances pass through unchanged; every
     * other listener is wrapped once in an EmojiKeyListener.
     */
    fun filterKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is EmojiKeyListener) return listener
            if (listener == null) return null
            if (listener is NumberKeyListener) return listener
            return EmojiKeyListener(listener)
        }
        return listener
    }
}
