/*
 * Extends c_2 with two parallel press trackers plus a key tracker, and each of them can end by
 * calling w. D0 handles S0.c_2 changes using currentPress, pendingPressJob, pendingTapJob, the
 * three flags after them and pressTimeout. X handles V0.u_2 changes using pressedPointer, the
 * fields ending in Pointer or Local, and isDragging. resetState(true) clears the first set and
 * resetState(false) the second, while o2 consults keyPressJobs for each key. A press starts in the
 * Main pass when nothing is tracked and ends through handleIndirectTouchUp or handlePointerUp; in
 * the Final pass, another change being marked resets it.
 */
package app.functions

import D.c_2
import android.view.KeyEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.math.abs

/**
 * Tracks pointer, indirect touch and key presses and invokes the click callback when a press is
 * released without being cancelled.
 */
class PressInteractionNode(
    onClick: () -> Unit,
    reserved: Boolean,
    source: MutableInteractionSource,
    enabled: Boolean
) : c_2(source, null, false, enabled, null, null, onClick) {

    /**
     * The V0.u_2 change that began the press on the X path; while it is null, X may start a new
     * press.
     */
    var pressedPointer: V0.u_2? = null
    var pendingPointerJobLocal: ii.w0_2? = null
    var pendingUpJobLocal: ii.w0_2? = null
    var isDragging: Boolean = false
    var isDraggingPointer: Boolean = false
    var isPressDelayedPointer: Boolean = false

    /**
     * The S0.c_2 change that began the press on the D0 path; later moves are measured against its
     * c.
     */
    var currentPress: S0.c_2? = null
    var pendingPressJob: ii.w0_2? = null
    var pendingTapJob: ii.w0_2? = null
    var isPressDelayed: Boolean = false
    var isPressStale: Boolean = false
    var isCancelledAfterDelay: Boolean = false

    init {
        y.q_2.a
    }

    /**
     * A map that contains an entry for each currently pressed key
     */
    val keyPressJobs = y.D_2<ii.h0_2>(6)

    val pendingKeyPresses = y.D_2<PendingKeyPress>(6)

    /**
     * Uptime of the last X-path release. It is -1 until a release and again after
     * resetState(false); while pendingUpJobLocal is active, a down less than 40 after it is
     * ignored.
     */
    var pointerTimeoutLocal = -1L
    /**
     * The D0 counterpart: set by handleIndirectTouchUp and put back to -1 by resetState(true).
     */
    var pressTimeout = -1L

    override fun D0(event: S0.a_2, pass: V0.n_2) {
        super.D0(event, pass)
        val changes = event.a
        if (pass == V0.n_2.Main) {
            if (currentPress == null) {
                // Any change accepted by Pd.j_2.f starts the press, but the first change in the
                // list is the one stored and marked with i.
                for (i in 0 until changes.size) {
                    if (Pd.j_2.f(changes[i] as S0.c_2)) {
                        val down = changes[0] as S0.c_2
                        down.i = true
                        currentPress = down
                        if (v) {
                            val tapJob = pendingTapJob
                            // With pressTimeout at 1000, a down at 1030 differs by 30, under 40,
                            // so isCancelledAfterDelay later skips both i2 and w. A down at 1050
                            // instead cancels the tap job and sets isPressDelayed, which lets i2
                            // run but still skips w.
                            if (tapJob != null && tapJob.a()) {
                                b1.i_2.a(this, c1.k0_2.t_3) as c1.k1_2
                                // A new down this soon after the last up is ignored
                                if (down.b - pressTimeout < 40L) {
                                    isCancelledAfterDelay = true
                                    return
                                }
                                isPressDelayed = true
                                pendingTapJob?.o(null)
                                pendingTapJob = null
                            }
                            isPressStale = false
                            // With v false the press is still stored, but j2 is not called.
                            j2(down)
                            return
                        }
                        return
                    }
                }
                return
            }
            if (isPressStale) {
                // While isPressStale is set, the release is taken only when every change has h
                // true and d false; any other change marks all changes with i and leaves the press
                // tracked.
                for (i in 0 until changes.size) {
                    val change = changes[i] as S0.c_2
                    if (change.h && !change.d) {
                        continue
                    }
                    for (j in 0 until changes.size) {
                        (changes[j] as S0.c_2).i = true
                    }
                    return
                }
                val up = changes[0] as S0.c_2
                up.i = true
                handleIndirectTouchUp(up.b, currentPress!!)
                return
            }
            // The first change that is already marked, lacks h or has d set ends the scan. The
            // press then resets if any change is marked or abs(G0.b_2.c(G0.b_2.f(other.c,
            // currentPress.c))) exceeds touchSlop; otherwise it stays tracked.
            for (i in 0 until changes.size) {
                val change = changes[i] as S0.c_2
                if (!change.i && change.h && !change.d) {
                    continue
                }
                val touchSlop = (b1.i_2.a(this, c1.k0_2.t_3) as c1.k1_2).f()
                for (j in 0 until changes.size) {
                    val other = changes[j] as S0.c_2
                    val moved = abs(G0.b_2.c(G0.b_2.f(other.c, currentPress!!.c))) > touchSlop
                    if (other.i || moved) {
                        resetState(true)
                        return
                    }
                }
                return
            }
            val up = changes[0] as S0.c_2
            up.i = true
            handleIndirectTouchUp(up.b, currentPress!!)
            return
        }
        // In the Final pass, a marked change other than currentPress cancels the press through
        // resetState(true).
        if (pass == V0.n_2.Final && currentPress != null && !isPressStale) {
            for (i in 0 until changes.size) {
                val change = changes[i] as S0.c_2
                if (change.i && change != currentPress) {
                    resetState(true)
                    return
                }
            }
        }
    }

    override fun U1() {
        clearAllJobs()
    }

    override fun X(pointerInput: V0.m, pass: V0.n_2, bounds: Long) {
        super.X(pointerInput, pass, bounds)
        if (pass == V0.n_2.Main) {
            if (pressedPointer != null) {
                val changes = pointerInput.a as List<*>
                // Mirrors D0: Bi.l_2.j stands in for the isPressStale test and Bi.l_2.i for the
                // normal test, and Bi.l_2.n with touchPadding from g2(bounds) replaces the touch
                // slop.
                if (isDraggingPointer) {
                    for (i in 0 until changes.size) {
                        if (!Bi.l_2.j(changes[i] as V0.u_2)) {
                            for (j in 0 until changes.size) {
                                (changes[j] as V0.u_2).a()
                            }
                            return
                        }
                    }
                    val up = changes[0] as V0.u_2
                    up.a()
                    handlePointerUp(up.b, pressedPointer!!)
                    return
                }
                for (i in 0 until changes.size) {
                    if (!Bi.l_2.i(changes[i] as V0.u_2)) {
                        val touchPadding = g2(bounds)
                        for (j in 0 until changes.size) {
                            val change = changes[j] as V0.u_2
                            if (change.b() || Bi.l_2.n(change, bounds, touchPadding)) {
                                resetState(false)
                                return
                            }
                        }
                        return
                    }
                }
                val up = changes[0] as V0.u_2
                up.a()
                handlePointerUp(up.b, pressedPointer!!)
                return
            }
            // A new press starts only when F.Y0_2.e accepts the input. The first change is stored
            // even when v is false, but k2 then is not called.
            if (F.Y0_2.e(pointerInput, true)) {
                val change = (pointerInput.a as List<*>)[0] as V0.u_2
                change.a()
                pressedPointer = change
                if (v) {
                    val upJob = pendingUpJobLocal
                    if (upJob != null && upJob.a()) {
                        b1.i_2.a(this, c1.k0_2.t_3) as c1.k1_2
                        // A new down this soon after the last up is ignored
                        if (change.b - pointerTimeoutLocal < 40L) {
                            isPressDelayedPointer = true
                            return
                        }
                        isDragging = true
                        pendingUpJobLocal?.o(null)
                        pendingUpJobLocal = null
                    }
                    isDraggingPointer = false
                    k2(change)
                    return
                }
            }
        } else if (pass == V0.n_2.Final && pressedPointer != null && !isDraggingPointer) {
            val changes = pointerInput.a as List<*>
            for (i in 0 until changes.size) {
                val change = changes[i] as V0.u_2
                if (change.b() && change != pressedPointer) {
                    resetState(false)
                    return
                }
            }
        }
    }

    override fun b1() {
        super.b1()
        resetState(false)
    }

    override fun d2(receiver: j1.H_2) {}

    override fun e2(): V0.L_2? {
        return null
    }

    override fun m2() {
        clearAllJobs()
    }

    override fun n2(event: KeyEvent): Boolean {
        val keyId = ch.c_2.g(event)
        if (pendingKeyPresses.b(keyId) != null) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * With no entry for the key, w runs directly. With an entry, an active job (a() true) is
     * cancelled through o(null) and w still runs, while an inactive job suppresses w. Either way
     * the entry is removed.
     */
    override fun o2(event: KeyEvent) {
        val keyId = ch.c_2.g(event)
        val jobs = keyPressJobs
        var invokeClick = true
        if (jobs.b(keyId) != null) {
            val job = jobs.b(keyId)
            if (job != null) {
                if (job.a()) {
                    job.o(null)
                } else {
                    invokeClick = false
                }
            }
            jobs.f(keyId)
        }
        if (invokeClick) {
            w.invoke()
        }
    }

    /**
     * Cancels the chosen path's pending jobs and returns its flags to false and its timestamp to
     * -1, leaving the other path untouched. Only then does it pass the same flag to h2.
     */
    fun resetState(indirectTouch: Boolean) {
        if (indirectTouch) {
            currentPress = null
            pendingPressJob?.o(null)
            pendingPressJob = null
            pendingTapJob?.o(null)
            pendingTapJob = null
            isPressDelayed = false
            isPressStale = false
            pressTimeout = -1L
            isCancelledAfterDelay = false
        } else {
            pressedPointer = null
            pendingPointerJobLocal?.o(null)
            pendingPointerJobLocal = null
            pendingUpJobLocal?.o(null)
            pendingUpJobLocal = null
            isDragging = false
            isDraggingPointer = false
            pointerTimeoutLocal = -1L
            isPressDelayedPointer = false
        }
        h2(indirectTouch)
    }

    override fun r1() {
        resetState(true)
    }

    /**
     * Only with v set and no ignored down does it call i2 and store uptime in pressTimeout; w also
     * needs isPressStale and isPressDelayed false. pendingTapJob and pressTimeout survive the
     * cleanup below because the next down in D0 checks both.
     */
    fun handleIndirectTouchUp(uptime: Long, down: S0.c_2) {
        if (v && !isCancelledAfterDelay) {
            i2(down.c, true)
            pressTimeout = uptime
            if (!isPressStale && !isPressDelayed) {
                w.invoke()
            }
        }
        currentPress = null
        isCancelledAfterDelay = false
        isPressDelayed = false
        pendingPressJob?.o(null)
        pendingPressJob = null
        isPressStale = false
    }

    /**
     * Mirror of handleIndirectTouchUp for X: isPressDelayedPointer blocks i2, isDraggingPointer or
     * isDragging blocks w, and pendingUpJobLocal and pointerTimeoutLocal are kept for the next
     * down.
     */
    fun handlePointerUp(uptime: Long, down: V0.u_2) {
        if (v && !isPressDelayedPointer) {
            i2(down.c, false)
            pointerTimeoutLocal = uptime
            if (!isDraggingPointer && !isDragging) {
                w.invoke()
            }
        }
        pressedPointer = null
        isPressDelayedPointer = false
        isDragging = false
        pendingPointerJobLocal?.o(null)
        pendingPointerJobLocal = null
        isDraggingPointer = false
    }

    /**
     * Called from both U1 and m2: every job in keyPressJobs gets o(null) before c() empties the
     * map, and pendingKeyPresses is then walked and emptied the same way.
     */
    fun clearAllJobs() {
        // Walks the occupied slots of each map (metadata byte below 0x80) before clearing it
        val jobs = keyPressJobs
        val jobValues = jobs.c
        val jobMetadata = jobs.a
        val lastJobGroup = jobMetadata.size - 2
        if (lastJobGroup >= 0) {
            var group = 0
            while (true) {
                var slots = jobMetadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Each metadata Long covers eight slots, read one byte at a time by the shr 8
                    // below, and values sit at group * 8 + slot. Groups before the last give 8 - 0
                    // = 8 slots. For the last group the difference is 0, its inv is -1 and ushr 31
                    // gives 1, so only 7 slots are read.
                    val slotCount = 8 - ((group - lastJobGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            (jobValues[(group shl 3) + slot] as ii.h0_2).o(null)
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastJobGroup) {
                    break
                }
                group++
            }
        }
        jobs.c()

        val pending = pendingKeyPresses
        val pendingValues = pending.c
        val pendingMetadata = pending.a
        val lastPendingGroup = pendingMetadata.size - 2
        if (lastPendingGroup >= 0) {
            var group = 0
            while (true) {
                var slots = pendingMetadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - lastPendingGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            pendingValues[(group shl 3) + slot] as PendingKeyPress
                            throw NullPointerException()
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastPendingGroup) {
                    break
                }
                group++
            }
        }
        pending.c()
    }

    class PendingKeyPress
}
