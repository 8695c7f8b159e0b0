/*
 * Runs two-dimensional focus search over Compose modifier nodes and also holds a set of unrelated
 * helpers. twoDimensionalFocusSearch follows the active child chain down from a node, then calls
 * searchFromEdge, searchChildren or searchChildrenOrBeyond. Those collect focus targets with one
 * shared node-chain walk and pass them to findBestCandidate. findBestCandidate ranks rectangles
 * through isBetterCandidate, which is built from isCandidate, beamBeats, inSourceBeam and
 * weightedDistance. Apart from that path, a FocusUtils instance picks a service value by its kind,
 * and the companion adds packed-float math, a source-info string parser, Matrix conversions,
 * composable helpers, argument checks and serializer guards.
 */
package app.focus.util

import dramerex.wg2
import android.graphics.Matrix
import android.graphics.Rect
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import apierrors.StatusException
import appfonts.AppFont
import billing.CustomerInfoCallback
import binders.BinderConverter
import buffers.Buffer
import checks.Errors
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.c2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.o3_2
import common.InitLambdas
import composables.ComposableBlock
import composables.ComposableLambdas
import coroutines.TimeoutCancellation
import coroutines.Timeouts
import errors.MissingBranchException
import factories.FactoryLambdas
import flags.ValueSupplier
import focus.BeyondBounds
import focus.BeyondBoundsSearch
import focus.FocusSearch.OnFound
import focus.FocusState
import focus.FocusTarget
import focus.FocusTraversal
import fonts.FontStyles
import foundation.IteratorBuilders
import foundation.RestoreLambdas
import foundation.Stroke
import geometry.Bounds
import gestures.TimedPointerWatch
import graphics.SolidBrush
import hsdp.HsdpService
import hsdp.HsdpServiceProxy
import interpolation.Lerp
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Method
import json.JsonFormatDecoder
import json.JsonFormatEncoder
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import lambdas.SaveLambdas
import lazylayout.ContentLambdas
import lazylayout.RecomposeLambdas
import lazylayout.SaveableHolder
import locals.LocalProvider
import mathutil.Rounding
import nodes.DelegatingNode
import nodes.NodeTraversal
import parsing.SourceInfoReader
import pointer.PointerSample
import pooling.ListenerHolder
import protos.EnumLookup
import saveable.Registry
import saveable.Remember
import saveable.SaveableLocals
import saveable.StateHolder
import saving.LambdaSaver
import sourceinfo.LineInfo
import sourceinfo.ParameterInfo
import sourceinfo.SourceInfo
import state.Flag
import streams.BoundedBuffer
import tasks.ResultSink
import textroles.TextRole
import textroles.ThemeRecompose
import theme.ColorSchemeLocal
import theme.ColorSet
import theme.ShapeSet
import theme.ShapesLocal
import theme.ThemeContainer
import theme.TypographyLocal
import vectors.NodeVector
import views.DescendantWalk

/**
 * Each instance is fixed to one kind, and only getServiceValue reads it; the other overrides and
 * newBuffer behave the same for every instance.
 */
class FocusUtils(
    val kind: Int,
) : ValueSupplier, EnumLookup, BinderConverter {
    /**
     * Kinds 11, 12 and 13 each read a different accessor of the object from c2.b.get(), and 11 and
     * 13 are narrowed with toInt. Every other kind, including 14 from SERVICE_14, takes the zzb()
     * branch.
     */
    override fun getServiceValue(): Any =
        when (kind) {
            11 -> c2.b.get().W().toInt()
            12 -> c2.b.get().a0()
            13 -> c2.b.get().I().toInt()
            else -> (n3_2.b.a.a as o3_2).zzb()
        }

    /**
     * An unknown number does not give null here: when wg2.a returns null for i,
     * USER_POPULATION_UNSPECIFIED is returned instead.
     */
    override fun fromValue(i: Int): wg2 = wg2.a(i) ?: wg2.USER_POPULATION_UNSPECIFIED

    /**
     * A null binder gives null. Otherwise, a local object for the descriptor is returned as is
     * when it already implements HsdpService. Anything else, including no local object at all, is
     * wrapped in an HsdpServiceProxy for the same descriptor string.
     */
    override fun asInterface(iBinder: IBinder?): Any? {
        return if (iBinder == null) {
            null
        } else {
            iBinder
                .queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService")
                .let { if (it is HsdpService) it else HsdpServiceProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHsdpService") }
        }
    }

    fun newBuffer(i: Int): BoundedBuffer {
        // The requested size is clamped into 4096..1048576 before the buffer is made. A request of
        // 100 becomes 4096, 2000000 becomes 1048576, a negative request becomes 4096, and 65536 is
        // kept.
        val min = minOf(1048576, maxOf(4096, i))
        return BoundedBuffer(Buffer(), min)
    }

    companion object {
        /**
         * This is the weight on the squared major-axis distance in weightedDistance, so a unit of
         * distance along the search direction counts thirteen times as much as a unit sideways.
         */
        private const val MAX_DISTANCE_BIAS: Long = 13

        var shared: FocusUtils? = null

        /**
         * These are shared instances for the four kinds. Kind 14 has no branch of its own in
         * getServiceValue and so uses the fallback.
         */
        val SERVICE_11 = FocusUtils(11)
        val SERVICE_12 = FocusUtils(12)
        val SERVICE_13 = FocusUtils(13)
        val SERVICE_14 = FocusUtils(14)

        // Directions 3 to 6 are the four 2-D focus search directions.
        fun isCandidate(
            direction: Int,
            rect: Bounds,
            focusedRect: Bounds,
        ): Boolean {
            // Direction 3 looks toward smaller x. rect qualifies when the focused right edge lies
            // past rect's right edge (or the focused left edge is at or past it) and the focused
            // left edge is strictly right of rect's left edge. Example: focused (100,0,150,20)
            // accepts (40,10,80,30) but rejects (120,0,160,20), because 150 > 160 and 100 >= 160
            // are both false.
            if (direction == 3) {
                val focusedRight = focusedRect.right
                val right = rect.right
                val focusedLeft = focusedRect.left
                return (focusedRight > right || focusedLeft >= right) && focusedLeft > rect.left
            }
            // Direction 4 mirrors direction 3 toward larger x. Focused (0,0,10,10) accepts
            // (5,0,20,10), since 0 < 5 and 10 < 20. It rejects (-5,0,8,10), because 0 < -5 and 10
            // <= -5 both fail.
            if (direction == 4) {
                val focusedLeft = focusedRect.left
                val left = rect.left
                val focusedRight = focusedRect.right
                return (focusedLeft < left || focusedRight <= left) && focusedRight < rect.right
            }
            // Directions 5 and 6 apply the same tests on the vertical axis, 5 toward smaller y and
            // 6 toward larger y.
            if (direction == 5) {
                val focusedBottom = focusedRect.bottom
                val bottom = rect.bottom
                val focusedTop = focusedRect.top
                return (focusedBottom > bottom || focusedTop >= bottom) && focusedTop > rect.top
            }
            // Any direction outside 3 to 6 reaches error, which throws IllegalStateException; the
            // other direction-switched helpers in the companion do the same.
            if (direction != 6) {
                error("This function should only be used for 2-D focus search")
            }
            val focusedTop = focusedRect.top
            val top = rect.top
            val focusedBottom = focusedRect.bottom
            return (focusedTop < top || focusedBottom <= top) && focusedBottom < rect.bottom
        }

        // Squared minor-axis offset plus the weighted squared major-axis distance.
        fun weightedDistance(
            direction: Int,
            source: Bounds,
            rect: Bounds,
        ): Long {
            val near: Float
            val far: Float
            // near and far are chosen so that near minus far is the gap between the focused edge
            // and the facing edge of rect along the search direction; for direction 4 that gap is
            // rect.left minus source.right.
            if (direction == 3) {
                near = source.left
                far = rect.right
            } else if (direction == 4) {
                near = rect.left
                far = source.right
            } else if (direction == 5) {
                near = source.top
                far = rect.bottom
            } else {
                if (direction != 6) {
                    error("This function should only be used for 2-D focus search")
                }
                near = rect.top
                far = source.bottom
            }
            val gap = near - far
            // An overlapping rect gives a negative gap, which is clamped to 0. The Float is then
            // truncated by toLong, so a gap of 20.9 counts as 20.
            val majorAxisDistance = (if (gap < 0.0f) 0.0f else gap).toLong()
            val sourceCenter: Float
            val rectFar: Float
            val rectNear: Float
            // The minor axis runs across the search direction, so vertical centers are compared
            // for directions 3 and 4 and horizontal centers for 5 and 6.
            if (direction == 3 || direction == 4) {
                val bottom = source.bottom
                val top = source.top
                sourceCenter = (bottom - top) / 2 + top
                rectFar = rect.bottom
                rectNear = rect.top
            } else {
                if (direction != 5 && direction != 6) {
                    error("This function should only be used for 2-D focus search")
                }
                val right = source.right
                val left = source.left
                sourceCenter = (right - left) / 2 + left
                rectFar = rect.right
                rectNear = rect.left
            }
            // The signed center offset is truncated to Long; its sign does not matter once it is
            // squared.
            val minorAxisDistance = (sourceCenter - ((rectFar - rectNear) / 2 + rectNear)).toLong()
            // Example for direction 3 with source (100,0,150,20) and rect (40,10,80,30): the gap
            // is 100 - 80 = 20 and the centers are y 10 and y 20. That gives (-10)² + 13·20² = 100
            // + 5200 = 5300, and a smaller result ranks better in isBetterCandidate.
            return minorAxisDistance * minorAxisDistance + MAX_DISTANCE_BIAS * majorAxisDistance * majorAxisDistance
        }

        fun Flag.enabled(): Boolean = isEnabled()

        /**
         * Linearly interpolate between two packed [Float] pairs [start] and [stop] by the given [fraction].
         */
        fun lerpPacked(
            start: Long,
            stop: Long,
            fraction: Float,
        ): Long {
            // The x half comes from the upper 32 bits: shr 32 moves them down, toInt keeps them,
            // and fromBits reinterprets those bits as a Float without numeric conversion.
            val x =
                Lerp.lerp(
                    Float.fromBits((start shr 32).toInt()),
                    Float.fromBits((stop shr 32).toInt()),
                    fraction,
                )
            // The y half is the lower 32 bits, and masking before toInt keeps exactly those bits.
            val y =
                Lerp.lerp(
                    Float.fromBits((start and 0xFFFFFFFF).toInt()),
                    Float.fromBits((stop and 0xFFFFFFFF).toInt()),
                    fraction,
                )

            val x2 =
                x
                    .toRawBits()
                    .toLong()
                    .shl(32)
            // The mask is needed because toLong sign-extends. For a y with the sign bit set, such
            // as -1f (0xBF800000), the bits would otherwise become 0xFFFFFFFFBF800000, and the or
            // below would overwrite x in the upper half.
            val y2 =
                y
                    .toRawBits()
                    .toLong()
                    .and(0xFFFFFFFF)
            // Example: start packing (0f, 10f), stop packing (10f, 20f) and fraction 0.5 give the
            // packing of Lerp.lerp applied to each half, which is (5f, 15f) for a plain linear
            // lerp.
            return x2.or(y2)
        }

        /**
         * Parses a compact source-info string left to right with one SourceInfoReader cursor. The
         * order is an optional call header, then letter-tagged parenthesised sections, then an
         * optional line list, then the file name and an optional hash after '#'. Each phase starts
         * where the previous one left the cursor, so the blocks below must run in this order.
         * parameters is replaced by each N or P section, so only the last such section counts.
         */
        fun parseSourceInfo(sourceInfo: String): SourceInfo {
            val reader = SourceInfoReader()
            reader.text = sourceInfo
            val callName: String?
            val isCall: Boolean
            // A leading C marks a call, and a second C right after it is accepted too. An optional
            // (name) after the C gives callName as the text read up to ')'. "CC" with no
            // parenthesis gives isCall true and callName null; no leading C gives false and null.
            if (reader.isChar('C')) {
                reader.position++
                if (reader.isChar('C')) {
                    reader.position++
                }
                if (reader.isChar('(')) {
                    reader.position++
                    callName = reader.takeUntil(")")
                    reader.expectClose()
                    reader.position++
                    isCall = true
                } else {
                    isCall = true
                    callName = null
                }
            } else {
                callName = null
                isCall = false
            }
            // Both lists stay empty when the string has no sections and no line list.
            var lines: List<LineInfo> = emptyList()
            var parameters: List<ParameterInfo> = emptyList()
            var text: String
            do {
                val position = reader.position
                text = reader.text as String
                // A section starts only where a letter is directly followed by '(' with at least
                // two characters left. Anything else, such as the line-list digits, '*', '@' or
                // ':', ends the section loop.
                if (position >= text.length - 1 || !text[reader.position].isLetter() || text[reader.position + 1] != '(') {
                    break
                }
                val section = text[reader.position]
                if (section != 'N') {
                    if (section != 'P') {
                        // Skip an unknown section, keeping track of nested parentheses.
                        reader.position += 2
                        // depth counts nested '(' so that an unknown section like X(a(b)c) ends at
                        // its own closing parenthesis, not at the first ')'. Reaching the end
                        // first goes to reader.fail.
                        var depth = 0
                        while (depth > 0 || !reader.isChar(')')) {
                            if (reader.isAtEnd()) {
                                reader.fail("unexpected end")
                                throw NullPointerException()
                            }
                            if (reader.isChar('(')) {
                                depth++
                            } else if (reader.isChar(')')) {
                                depth--
                            }
                            reader.position++
                        }
                        reader.expectClose()
                        reader.position++
                        continue
                    }
                    // A P section holds explicit sorted indices, each with an optional ':type',
                    // and '!' runs. A number after '!' adds that many of the smallest indices not
                    // yet present. A bare '!' sets fillGaps, so the next explicit index first adds
                    // every missing index below it.
                    reader.position += 2
                    val entries = ArrayList<ParameterInfo>()
                    parameters = entries
                    var fillGaps = false
                    while (!reader.isAtEnd() && !reader.isChar(')')) {
                        if (reader.isChar('!')) {
                            reader.position++
                            val count = reader.takeUntil("!,)")
                            if (count.length == 0) {
                                fillGaps = true
                            } else {
                                // Example: P(!2,5) adds 0 and 1 for !2 and then 5. P(!,3) adds 0,
                                // 1 and 2 before 3, because the scan over entries restarts after
                                // each index it finds taken.
                                var remaining = count.toInt()
                                var index = 0
                                fill@ while (remaining > 0) {
                                    val size = entries.size
                                    for (k in 0 until size) {
                                        if (entries[k].sortedIndex == index) {
                                            index++
                                            continue@fill
                                        }
                                    }
                                    entries.add(ParameterInfo(index))
                                    remaining--
                                }
                            }
                        } else {
                            // An explicit index is read up to '!', ':', ',' or ')'. Any ':type'
                            // text after it is read past, so the cursor ends on the separator.
                            val sortedIndex = reader.parseIntUntil("!:,)")
                            if (reader.isChar(':')) {
                                reader.position++
                                reader.takeUntil("!,)").replace("c#", "androidx.compose.")
                            }
                            if (fillGaps) {
                                var index = 0
                                gap@ while (index < sortedIndex) {
                                    val size = entries.size
                                    for (k in 0 until size) {
                                        if (entries[k].sortedIndex == index) {
                                            index++
                                            continue@gap
                                        }
                                    }
                                    entries.add(ParameterInfo(index))
                                }
                                fillGaps = false
                            }
                            entries.add(ParameterInfo(sortedIndex))
                        }
                        if (reader.isChar(',')) {
                            reader.position++
                        }
                    }
                    reader.expectClose()
                    reader.position++
                    continue
                }
                // In an N section, each comma-separated name (with an optional ':type') takes the
                // next position, so N(a,b:T,c) gives indices 0, 1 and 2 in order.
                reader.position += 2
                val entries = ArrayList<ParameterInfo>()
                parameters = entries
                while (!reader.isAtEnd() && !reader.isChar(')')) {
                    reader.takeUntil(":,)")
                    if (reader.isChar(':')) {
                        reader.position++
                        reader.takeUntil(",)").replace("c#", "androidx.compose.")
                    }
                    val size = entries.size
                    entries.add(ParameterInfo(size))
                    if (reader.isChar(',')) {
                        reader.position++
                    }
                }
                reader.expectClose()
                reader.position++
            } while (true)
            // If the next character is not ':', a line list follows and runs until ':' or the end
            // of text. In both branches the following increment steps past the ':'.
            if (!reader.isChar(':')) {
                val entries = ArrayList<LineInfo>()
                lines = entries
                while (!reader.isAtEnd() && !reader.isChar(':')) {
                    if (reader.isChar('*')) {
                        reader.position++
                    }
                    // Each entry has the form [*][line]@offset[Lsize]. A number before '@' is
                    // stored plus one, and an entry that starts at '@' is stored as -1. So
                    // "*4@10L5" records 5 and "@7" records -1; only the line number reaches
                    // LineInfo.
                    val line: Int? =
                        if (!reader.isChar('@')) {
                            reader.parseIntUntil("@") + 1
                        } else {
                            null
                        }
                    reader.position++
                    reader.parseIntUntil("L,:")
                    if (reader.isChar('L')) {
                        reader.position++
                        reader.parseIntUntil(",:")
                    }
                    entries.add(LineInfo(line ?: -1))
                    if (reader.isChar(',')) {
                        reader.position++
                    }
                }
                reader.position++
            } else {
                reader.position++
            }
            // The file name runs to '#' or to the end of text, and an empty name, as in ":#abc",
            // becomes null. Everything after '#' becomes the hash, and with no '#' the hash is
            // null.
            val file = reader.takeUntil("#")
            val fileName = if (file.length > 0) file else null
            val packageHash: String?
            if (reader.isChar('#')) {
                packageHash = text.substring(++reader.position, text.length)
            } else {
                packageHash = null
            }
            return SourceInfo(isCall, callName, fileName, parameters, packageHash, lines)
        }

        /**
         * Copies the reader in 8192-char chunks until read returns -1, so the whole stream is held
         * in memory. The reader is left open for the caller to close.
         */
        @Throws(IOException::class)
        fun readAll(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        /**
         * Searches node's focus targets for the best one in direction, measured from focusedRect.
         * The walk below collects attached FocusTarget nodes but does not descend into them. The
         * loop then takes the best remaining candidate and hands it to onFound if it can take
         * focus. Otherwise it searches into that candidate with searchChildrenOrBeyond, and drops
         * it when that finds nothing.
         */
        fun searchChildren(
            direction: Int,
            onFound: OnFound,
            node: FocusTarget,
            focusedRect: Bounds,
        ): Boolean {
            val focusableChildren = NodeVector<FocusTarget>(arrayOfNulls(16))
            // The walk requires an attached node; Errors.illegalState is called otherwise.
            if (!node.a.n) {
                Errors.illegalState("visitChildren called on an unattached node")
            }
            // branches is an explicit stack, so the walk does not recurse. It is seeded with
            // node.a's f_4 when there is one, and otherwise with what NodeTraversal.addChildren
            // adds for node.a.
            val branches = NodeVector<Modifier.c_2>(arrayOfNulls(16))
            val root = node.a
            val child = root.f_4
            if (child == null) {
                NodeTraversal.addChildren(branches, root)
            } else {
                branches.add(child)
            }
            while (true) {
                var last = branches.size
                if (last == 0) {
                    break
                }
                last--
                var current: Modifier.c_2? = branches.removeAt(last)
                // When the popped node's d lacks bit 0x400, its chain is not scanned, and
                // NodeTraversal.addChildren pushes the next level instead.
                if ((current!!.d and 0x400) == 0) {
                    NodeTraversal.addChildren(branches, current)
                    continue
                }
                // Otherwise the chain is followed through f_4 to the first node whose c has bit
                // 0x400. That node is handled and the walk breaks, so later nodes in this chain
                // are not visited and nothing under a found target is pushed.
                while (current != null) {
                    if ((current.c and 0x400) != 0) {
                        var stack: NodeVector<Modifier.c_2>? = null
                        while (current != null) {
                            // Only attached targets, those with n true, are kept; unattached ones
                            // are passed over.
                            if (current is FocusTarget) {
                                if (current.n) {
                                    focusableChildren.add(current)
                                }
                            } else if ((current.c and 0x400) != 0 && current is DelegatingNode) {
                                // For a DelegatingNode, delegates whose c has bit 0x400 are
                                // counted along the f_4 links. With exactly one match, that
                                // delegate becomes current and is examined on the next pass. With
                                // two or more, current and each further match go onto stack, and
                                // NodeTraversal.pop then takes them one at a time.
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.f_4
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // This is reached after a target, a non-matching node, or a delegating
                            // node with zero or several matches; the inner loop ends when pop
                            // gives null.
                            current = NodeTraversal.pop(stack)
                        }
                        break
                    }
                    current = current.f_4
                }
            }
            // Each pass returns, breaks, or removes the chosen target, so a target whose own
            // search fails is not tried again.
            while (focusableChildren.size != 0) {
                // When findBestCandidate finds no candidate better than its starting rect, the
                // search ends with false even if targets remain.
                val nextItem = findBestCandidate(focusableChildren, focusedRect, direction) ?: break
                if (nextItem.fetchFocusProperties().canFocus) {
                    return onFound.invoke(nextItem)
                }
                // A target that cannot take focus is searched into with the same focusedRect, and
                // searched beyond its bounds if its children give nothing.
                if (searchChildrenOrBeyond(direction, onFound, nextItem, focusedRect)) {
                    return true
                }
                focusableChildren.remove(nextItem)
            }
            return false
        }

        // The values are transposed into the 3x3 row-major layout that setValues expects.
        fun Matrix.setFrom(m: FloatArray) {
            // m must hold at least 16 values. Slots 0 to 8 are read first because the 9-value
            // layout is written over them. v2, v6 and v8 are not passed to setValues and are kept
            // only to restore their slots afterwards. Slots 9 to 15 are never written.
            val v0 = m[0]
            val v1 = m[1]
            val v2 = m[2]
            val v3 = m[3]
            val v4 = m[4]
            val v5 = m[5]
            val v6 = m[6]
            val v7 = m[7]
            val v8 = m[8]
            val v12 = m[12]
            val v13 = m[13]
            val v15 = m[15]
            // setValues reads MSCALE_X, MSKEW_X, MTRANS_X, MSKEW_Y, MSCALE_Y, MTRANS_Y, MPERSP_0,
            // MPERSP_1, MPERSP_2 in that order. So a 4x4 array with m[12] = 5 and m[13] = 7 yields
            // a translation of (5, 7). getValuesAsMatrix4x4 writes each value back to the same 4x4
            // index.
            m[0] = v0
            m[1] = v4
            m[2] = v12
            m[3] = v1
            m[4] = v5
            m[5] = v13
            m[6] = v3
            m[7] = v7
            m[8] = v15
            setValues(m)
            // Transpose it back to not destroy input
            m[0] = v0
            m[1] = v1
            m[2] = v2
            m[3] = v3
            m[4] = v4
            m[5] = v5
            m[6] = v6
            m[7] = v7
            m[8] = v8
        }

        fun Matrix.getValuesAsMatrix4x4(m: FloatArray) {
            // getValues fills m[0] to m[8]. All nine values are read out before any slot is
            // overwritten, because the 4x4 layout reuses those indices; m needs at least 16 slots.
            getValues(m)

            val scaleX = m[Matrix.MSCALE_X]
            val skewX = m[Matrix.MSKEW_X]
            val translateX = m[Matrix.MTRANS_X]
            val skewY = m[Matrix.MSKEW_Y]
            val scaleY = m[Matrix.MSCALE_Y]
            val translateY = m[Matrix.MTRANS_Y]
            val persp0 = m[Matrix.MPERSP_0]
            val persp1 = m[Matrix.MPERSP_1]
            val persp2 = m[Matrix.MPERSP_2]

            /**
             * The 3x3 matrix is mapped into a 4x4 matrix layout:
             *  [a b c]
             *  [d e f]
             *  [g h i]
             */
            // Row 1
            m[0] = scaleX
            m[1] = skewY
            m[2] = 0f
            m[3] = persp0

            // Row 2
            m[4] = skewX
            m[5] = scaleY
            m[6] = 0f
            m[7] = persp1

            // Row 3
            m[8] = 0f
            // The z row and column are set as identity, with only m[10] equal to 1. The result is
            // a 2-D transform in a 4x4 layout: translation sits at 12 and 13, and the perspective
            // terms at 3, 7 and 15.
            m[9] = 0f
            m[10] = 1f
            m[11] = 0f

            // Row 4
            m[12] = translateX
            m[13] = translateY
            m[14] = 0f
            m[15] = persp2
        }

        /**
         * status.l() decides the outcome. When it is true, result is passed through. Otherwise the
         * sink gets a ResolvableApiException when status.h is non-null, or else a StatusException
         * wrapping the same status. Exactly one of setResult and setException is called.
         */
        fun setResultOrException(
            status: Status,
            result: Any?,
            sink: ResultSink,
        ) {
            if (status.l()) {
                sink.setResult(result)
                return
            }
            sink.setException(if (status.h != null) ResolvableApiException(status) else StatusException(status))
        }

        /**
         * Starts 2-D focus search at node, and the node's focus-state ordinal picks the path.
         * Ordinal 1 requires an active child and recurses into it first. Ordinal 3 hands node to
         * onFound when it can take focus, and otherwise searches below it. Ordinals 0 and 2 search
         * from node's edge, and any other ordinal throws MissingBranchException.
         */
        fun twoDimensionalFocusSearch(
            direction: Int,
            onFound: OnFound,
            node: FocusTarget,
            previouslyFocusedRect: Bounds?,
        ): Boolean? {
            val ordinal = node.getFocusState().ordinal
            if (ordinal != 0) {
                // Ordinal 1 needs an active child, and FocusTraversal.activeChild returning null
                // throws.
                if (ordinal == 1) {
                    val focusedChild =
                        FocusTraversal.activeChild(node)
                            ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    // For the active child, ordinals 0 and 2 go to the sibling search further
                    // down, and 1 recurses. Ordinal 3 throws IllegalStateException, and any other
                    // ordinal throws MissingBranchException.
                    val childOrdinal = focusedChild.getFocusState().ordinal
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // The deepest levels are tried first. A true or null from the child's
                            // own search is returned unchanged, and only false moves the search on
                            // to node's other children.
                            val result = twoDimensionalFocusSearch(direction, onFound, focusedChild, previouslyFocusedRect)
                            if (result != false) {
                                return result
                            }
                            // When the caller gave no rect, the rect of the deepest active node
                            // under the child is used. That requires the child's state to be
                            // FocusState.ActiveParent, and a null from
                            // FocusTraversal.findActiveFocusNode throws.
                            var focusedRect = previouslyFocusedRect
                            if (focusedRect == null) {
                                if (focusedChild.getFocusState() != FocusState.ActiveParent) {
                                    throw IllegalStateException("Searching for active node in inactive hierarchy")
                                }
                                val activeNode =
                                    FocusTraversal.findActiveFocusNode(focusedChild)
                                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                                focusedRect = FocusTraversal.focusRect(activeNode)
                            }
                            return searchChildrenOrBeyond(direction, onFound, node, focusedRect)
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                throw MissingBranchException(0)
                            }
                            throw IllegalStateException("ActiveParent must have a focusedChild")
                        }
                    }
                    // Here the child ends the active chain, so its own focus rect is the origin
                    // unless the caller supplied one.
                    return searchChildrenOrBeyond(
                        direction,
                        onFound,
                        node,
                        previouslyFocusedRect ?: FocusTraversal.focusRect(focusedChild),
                    )
                }
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw MissingBranchException(0)
                    }
                    // With ordinal 3, a node that can take focus is handed to onFound itself. A
                    // node that cannot searches its children, starting from its edge when there is
                    // no previous rect.
                    if (node.fetchFocusProperties().canFocus) {
                        return onFound.invoke(node)
                    }
                    if (previouslyFocusedRect == null) {
                        return searchFromEdge(node, direction, onFound)
                    }
                    return searchChildren(direction, onFound, node, previouslyFocusedRect)
                }
            }
            return searchFromEdge(node, direction, onFound)
        }

        /**
         * Runs a reflection check and reports failures through the log instead of throwing. A
         * false result is logged under the tag ReflectionGuard with errorMessage.
         * ClassNotFoundException, NoSuchMethodException and NoSuchFieldException give false, with
         * the message prefixed by the exception kind. Any other exception from block propagates.
         */
        fun validateReflection(
            errorMessage: String,
            block: () -> Boolean,
        ): Boolean {
            try {
                val result = block.invoke()
                if (!result) {
                    Log.e("ReflectionGuard", errorMessage)
                }
                return result
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: $errorMessage")
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: $errorMessage")
            } catch (e: NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: $errorMessage")
            }
            return false
        }

        /**
         * Only 0, 1 and 2 are accepted; any other value throws IllegalArgumentException with no
         * message.
         */
        fun granularityName(granularity: Int): String =
            when (granularity) {
                0 -> "GRANULARITY_PERMISSION_LEVEL"
                1 -> "GRANULARITY_COARSE"
                2 -> "GRANULARITY_FINE"
                else -> throw IllegalArgumentException()
            }

        /**
         * Pairs width with a SolidBrush built from the packed color value.
         */
        fun stroke(
            color: Long,
            width: Float,
        ): Stroke = Stroke(width, SolidBrush(color))

        /**
         * Composable body that gives content a SaveableHolder as the value of
         * SaveableLocals.LocalRegistry. A StateHolder is kept through Remember.rememberSaveable
         * and is pointed at the Registry currently provided. The SaveableHolder is remembered with
         * that registry as its key and is built by InitLambdas from the registry and the holder.
         * Afterwards, RecomposeLambdas with the same content and changed is stored in the scope's
         * d.
         */
        fun provideSaveableStateHolder(
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            val restartComposer = composer.i(-709502251)
            // When u(...) on the changed bits returns false, the body is skipped and N() is called
            // instead.
            if (restartComposer.u(changed and 1, (changed and 3) != 2)) {
                val local = SaveableLocals.LocalRegistry
                val registry = restartComposer.q(local) as Registry
                restartComposer.X(1967007413)
                val inputs = arrayOf<Any>()
                val saver = StateHolder.SAVER
                // FactoryLambdas(9) is created only when E() returns the same object as
                // Composer.a_2.a, and is then passed to v, so later passes reuse the stored
                // factory.
                var initial = restartComposer.E()
                val empty = Composer.a_2.a
                if (initial === empty) {
                    initial = FactoryLambdas(9)
                    restartComposer.v(initial)
                }
                val holder = Remember.rememberSaveable(inputs, saver, initial as () -> Any?, restartComposer, 384) as StateHolder
                // parentRegistry is assigned on every pass that runs the body, so the holder
                // follows a Registry that changed after the holder was created.
                holder.parentRegistry = restartComposer.q(local) as Registry
                restartComposer.R()
                val keys = arrayOf<Any>(registry)
                // Saving goes through SaveLambdas(1) and restoring through RestoreLambdas(1,
                // registry, holder), so a restored value is tied to the current registry and
                // holder.
                val holderSaver = LambdaSaver(SaveLambdas(1), RestoreLambdas(1, registry, holder))
                // Using or rather than || makes both G calls run. The factory is rebuilt when
                // either call returns true, or when E() returns the Composer.a_2.a object.
                val changedAny = restartComposer.G(registry) or restartComposer.G(holder)
                var factory = restartComposer.E()
                if (changedAny || factory === empty) {
                    factory = InitLambdas(1, registry, holder)
                    restartComposer.v(factory)
                }
                val saveableHolder =
                    Remember.rememberSaveable(keys, holderSaver, factory as () -> Any?, restartComposer, 0) as SaveableHolder
                // The holder is provided through local.provides, and content runs inside
                // ContentLambdas together with saveableHolder.
                LocalProvider.provide(
                    local.provides(saveableHolder),
                    ComposableLambdas.remember(-412824043, ContentLambdas(0, content, saveableHolder), restartComposer),
                    restartComposer,
                    56,
                )
            } else {
                restartComposer.N()
            }
            // l() may return null, and the RecomposeLambdas is stored only when a scope exists.
            val scope = restartComposer.l()
            if (scope != null) {
                scope.d = RecomposeLambdas(content, changed, 0)
            }
        }

        fun packFloats(
            first: Float,
            second: Float,
        ): Long {
            val high = first.toRawBits().toLong()
            // first fills the upper 32 bits and second the lower 32, and the mask stops a second
            // with the sign bit set from filling the upper half. Example: packFloats(1f, -1f)
            // gives 0x3F800000BF800000, which lerpPacked splits back into 1f and -1f.
            return (second.toRawBits().toLong() and 0xFFFFFFFF) or (high shl 32)
        }

        /**
         * Applies font to the first fifteen Typography styles, each tagged with its TextRole, and
         * renders content in a ThemeContainer with the current color scheme and shapes. The other
         * fifteen constructor arguments are copied from the current typography unchanged. A null
         * font runs content with the theme left as it is.
         */
        fun applyFontTheme(
            font: AppFont?,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            val restartComposer = composer.i(1433874321)
            // The skip test combines changed with 4 when W(font) is true, or 2 otherwise, masks
            // the result with 0x13 and compares it with 18. Only when that matches and j() is also
            // true is N() called and nothing composed.
            if ((((if (restartComposer.W(font)) 4 else 2) or changed) and 0x13) == 18 && restartComposer.j()) {
                restartComposer.N()
            } else if (font == null) {
                restartComposer.X(1090937919)
                content.invoke(restartComposer, 6)
                restartComposer.R()
            } else {
                restartComposer.X(1090975739)
                val colors = restartComposer.q(ColorSchemeLocal.LOCAL) as ColorSet
                val typography = restartComposer.q(TypographyLocal.LOCAL) as Typography
                val themed =
                    Typography(
                        FontStyles.withFont(typography.a, TextRole.DISPLAY_LARGE, font),
                        FontStyles.withFont(typography.b, TextRole.DISPLAY_MEDIUM, font),
                        FontStyles.withFont(typography.c, TextRole.DISPLAY_SMALL, font),
                        FontStyles.withFont(typography.d, TextRole.HEADLINE_LARGE, font),
                        FontStyles.withFont(typography.e, TextRole.HEADLINE_MEDIUM, font),
                        FontStyles.withFont(typography.f, TextRole.HEADLINE_SMALL, font),
                        FontStyles.withFont(typography.g, TextRole.TITLE_LARGE, font),
                        FontStyles.withFont(typography.h, TextRole.TITLE_MEDIUM, font),
                        FontStyles.withFont(typography.i, TextRole.TITLE_SMALL, font),
                        FontStyles.withFont(typography.j, TextRole.BODY_LARGE, font),
                        FontStyles.withFont(typography.k, TextRole.BODY_MEDIUM, font),
                        FontStyles.withFont(typography.l, TextRole.BODY_SMALL, font),
                        FontStyles.withFont(typography.m, TextRole.LABEL_LARGE, font),
                        FontStyles.withFont(typography.n, TextRole.LABEL_MEDIUM, font),
                        FontStyles.withFont(typography.o, TextRole.LABEL_SMALL, font),
                        typography.p,
                        typography.q,
                        typography.r,
                        typography.s,
                        typography.t,
                        typography.u,
                        typography.v,
                        typography.w,
                        typography.x,
                        typography.y,
                        typography.z,
                        typography.A,
                        typography.B,
                        typography.C,
                        typography.D,
                    )
                // ThemeContainer receives the current colors and shapes unchanged; only the
                // typography differs.
                ThemeContainer.render(
                    colors,
                    restartComposer.q(ShapesLocal.LOCAL) as ShapeSet,
                    themed,
                    content,
                    restartComposer,
                    3072,
                    0,
                )
                restartComposer.R()
            }
            // As in provideSaveableStateHolder, the scope's d gets a ThemeRecompose holding the
            // same arguments.
            val scope = restartComposer.l()
            if (scope != null) {
                scope.d = ThemeRecompose(font, content, changed)
            }
        }

        /**
         * Throws IllegalStateException when the encoder is not a JsonFormatEncoder, and the
         * message names the actual encoder class.
         */
        fun Encoder.requireJsonEncoder() {
            if ((this as? JsonFormatEncoder) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + this::class,
                )
            }
        }

        /**
         * Same check for decoders, but the cast decoder is returned so callers can use it
         * directly.
         */
        fun Decoder.requireJsonDecoder(): JsonFormatDecoder {
            val decoder = this as? JsonFormatDecoder
            if (decoder == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + this::class,
                )
            }
            return decoder
        }

        // Returns the last value seen before the timeout, or null when the watch finishes in time.
        suspend fun awaitLatestWithinTimeout(
            scope: PointerInputScope,
            initial: PointerSample,
        ): PointerSample? {
            // Both refs are passed into TimedPointerWatch. latest stays null until something is
            // written into it, and current starts at initial.
            val latest = Ref.ObjectRef<PointerSample?>()
            val current = Ref.ObjectRef<PointerSample>()
            current.element = initial
            // The timeout length comes from the scope's viewConfiguration.
            val timeout = scope.viewConfiguration.b()
            try {
                Timeouts.withTimeout(timeout, TimedPointerWatch(scope, current, latest, null))
            } catch (e: TimeoutCancellation) {
                // On timeout, the latest recorded sample is returned, or initial when none was
                // recorded, so this branch does not return null.
                return latest.element ?: initial
            }
            return null
        }

        /**
         * Tells whether rect1 beats rect2 by beam alone, seen from source. It can be true only
         * when rect1 overlaps source's beam and rect2 does not. In that case rect1 wins when rect2
         * is not fully past source's near edge, and it always wins for directions 3 and 4. For 5
         * and 6, rect1 wins only when its gap is smaller than rect2's far-edge distance.
         */
        fun beamBeats(
            source: Bounds,
            rect1: Bounds,
            rect2: Bounds,
            direction: Int,
        ): Boolean {
            if (!inSourceBeam(direction, rect2, source) && inSourceBeam(direction, rect1, source)) {
                val top2 = rect2.top
                val bottom2 = rect2.bottom
                val left2 = rect2.left
                val right2 = rect2.right
                val sourceBottom = source.bottom
                val sourceTop = source.top
                val sourceRight = source.right
                val sourceLeft = source.left
                // For direction 3, if rect2's right edge is past source.left, rect2 is not wholly
                // to the left, so rect1 wins at once; the other directions test the matching edge.
                if (direction == 3) {
                    if (!(sourceLeft >= right2)) {
                        return true
                    }
                } else if (direction == 4) {
                    if (!(sourceRight <= left2)) {
                        return true
                    }
                } else if (direction == 5) {
                    if (!(sourceTop >= bottom2)) {
                        return true
                    }
                } else {
                    if (direction != 6) {
                        error("This function should only be used for 2-D focus search")
                    }
                    if (!(sourceBottom <= top2)) {
                        return true
                    }
                }
                // For directions 3 and 4, an in-beam rect1 beats an out-of-beam rect2 even when
                // rect2 lies fully past the edge.
                if (direction == 3 || direction == 4) {
                    return true
                }
                // Only vertical directions reach this point. rect1's gap, clamped at 0, is
                // compared with rect2's distance to its far edge, clamped at 1. For direction 5:
                // source top 100 and rect1 bottom 90 give 10, and rect2 top 50 gives 50, so 10 <
                // 50 and rect1 wins. With rect2 top at 95 the far distance is 5, and rect1 loses.
                var majorAxisDistance =
                    when (direction) {
                        3 -> sourceLeft - rect1.right
                        4 -> rect1.left - sourceRight
                        5 -> sourceTop - rect1.bottom
                        6 -> rect1.top - sourceBottom
                        else -> error("This function should only be used for 2-D focus search")
                    }
                if (majorAxisDistance < 0.0f) {
                    majorAxisDistance = 0.0f
                }
                val farEdgeDistance =
                    when (direction) {
                        3 -> sourceLeft - left2
                        4 -> right2 - sourceRight
                        5 -> sourceTop - top2
                        6 -> bottom2 - sourceBottom
                        else -> error("This function should only be used for 2-D focus search")
                    }
                return majorAxisDistance < (if (farEdgeDistance < 1.0f) 1.0f else farEdgeDistance)
            }
            return false
        }

        /**
         * Tests overlap on the axis across the search direction, using strict inequalities, so a
         * rect that only touches source's edge is outside the beam. For direction 3, a rect whose
         * bottom equals source.top is not in the beam.
         */
        fun inSourceBeam(
            direction: Int,
            rect: Bounds,
            source: Bounds,
        ): Boolean {
            if (direction == 3 || direction == 4) {
                return rect.bottom > source.top && rect.top < source.bottom
            }
            if (direction != 5 && direction != 6) {
                error("This function should only be used for 2-D focus search")
            }
            return rect.right > source.left && rect.left < source.right
        }

        /**
         * For each view from the DescendantWalk, the release listeners are called from the
         * last-added to the first. getListenerHolder attaches an empty holder to any view that had
         * none.
         */
        fun View.releasePoolingContainers() {
            val views = IteratorBuilders.build(DescendantWalk(this, null))
            while (views.hasNext()) {
                val listeners = getListenerHolder(views.next() as View).listeners
                for (index in listeners.lastIndex downTo 0) {
                    listeners[index].onRelease()
                }
            }
        }

        /**
         * Throws IllegalArgumentException naming the field and its value when the value is
         * negative; zero passes.
         */
        fun checkNonNegative(
            value: Long,
            name: String,
        ) {
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        fun checkComponentReturn(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        fun checkProvidesReturn(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * exact being false means the result needed rounding, which is reported as an
         * ArithmeticException here.
         */
        fun checkRoundingUnnecessary(exact: Boolean) {
            if (!exact) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        // Collects the attached focus targets below the node; targets that cannot take focus are searched through.
        fun collectFocusableChildren(
            node: FocusTarget,
            result: NodeVector<FocusTarget>,
        ) {
            // Uses the same chain walk as searchChildren, but also skips any target whose layout
            // node is deactivated. Targets that can take focus are added, so result holds only
            // focusable targets in walk order.
            if (!node.a.n) {
                Errors.illegalState("visitChildren called on an unattached node")
            }
            val branches = NodeVector<Modifier.c_2>(arrayOfNulls(16))
            val root = node.a
            val child = root.f_4
            if (child == null) {
                NodeTraversal.addChildren(branches, root)
            } else {
                branches.add(child)
            }
            while (true) {
                var last = branches.size
                if (last == 0) {
                    return
                }
                last--
                var current: Modifier.c_2? = branches.removeAt(last)
                if ((current!!.d and 0x400) == 0) {
                    NodeTraversal.addChildren(branches, current)
                    continue
                }
                while (current != null) {
                    if ((current.c and 0x400) != 0) {
                        var stack: NodeVector<Modifier.c_2>? = null
                        while (current != null) {
                            if (current is FocusTarget) {
                                // A deactivated layout node excludes its target and everything
                                // under that target.
                                if (current.n && !NodeTraversal.requireLayoutNode(current).isDeactivated) {
                                    if (current.fetchFocusProperties().canFocus) {
                                        result.add(current)
                                    } else {
                                        collectFocusableChildren(current, result)
                                    }
                                }
                            } else if ((current.c and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.f_4
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeTraversal.pop(stack)
                        }
                        break
                    }
                    current = current.f_4
                }
            }
        }

        /**
         * Only an exact match counts: a method returning a subclass of clazz, or the boxed form of
         * a primitive clazz, gives false.
         */
        fun returnsClass(
            method: Method,
            clazz: Class<*>,
        ): Boolean = method.returnType == clazz

        /**
         * KClass.java maps classes such as Int::class to the primitive int class, so this matches
         * a method declared to return int.
         */
        fun returnsKClass(
            method: Method,
            clazz: KClass<*>,
        ): Boolean = returnsClass(method, clazz.java)

        /**
         * Finds the best candidate in the given direction.
         *
         * @param candidates The focus targets to choose from
         * @param focusRect The currently focused rectangle
         * @param direction The search direction
         * @return The best candidate, or null if none qualifies
         */
        fun findBestCandidate(
            candidates: NodeVector<FocusTarget>,
            focusRect: Bounds,
            direction: Int,
        ): FocusTarget? {
            // Start from a rectangle moved just past the focused one, opposite to the search direction.
            var bestCandidate =
                when (direction) {
                    // Example for direction 3: focusRect (10,0,30,20) becomes (31,0,51,20).
                    // isCandidate rejects that rect, so the first eligible candidate replaces it.
                    3 -> focusRect.translate(focusRect.right - focusRect.left + 1, 0.0f)
                    4 -> focusRect.translate(-(focusRect.right - focusRect.left + 1), 0.0f)
                    5 -> focusRect.translate(0.0f, focusRect.bottom - focusRect.top + 1)
                    6 -> focusRect.translate(0.0f, -(focusRect.bottom - focusRect.top + 1))
                    else -> error("This function should only be used for 2-D focus search")
                }
            // Candidates are scanned in vector order, and each winner's rect becomes the new bar.
            // isBetterCandidate keeps the current rect when the weighted distances are equal, so
            // ties go to the earlier candidate.
            val content = candidates.content
            val size = candidates.size
            var searchResult: FocusTarget? = null
            for (index in 0 until size) {
                val candidateNode = content[index] as FocusTarget
                // Targets that fail FocusTraversal.isEligibleForFocusSearch are skipped. null is
                // returned when no target beats the starting rect.
                if (FocusTraversal.isEligibleForFocusSearch(candidateNode)) {
                    val candidateRect = FocusTraversal.focusRect(candidateNode)
                    if (isBetterCandidate(candidateRect, bestCandidate, focusRect, direction)) {
                        searchResult = candidateNode
                        bestCandidate = candidateRect
                    }
                }
            }
            return searchResult
        }

        /**
         * Picks a first target from inside node. With one collected target, that target is chosen
         * directly; with none, the result is false. With several, the search starts from a
         * zero-size rect at one corner of node's own focus rect.
         */
        fun searchFromEdge(
            node: FocusTarget,
            direction: Int,
            onFound: (FocusTarget) -> Boolean,
        ): Boolean {
            val children = NodeVector<FocusTarget>(arrayOfNulls(16))
            collectFocusableChildren(node, children)
            val size = children.size
            if (size <= 1) {
                val child = if (size == 0) null else children.content[0]
                if (child != null) {
                    return onFound.invoke(child)
                }
            } else {
                var searchDirection = direction
                // Direction 7 is searched as direction 4.
                if (searchDirection == 7) {
                    searchDirection = 4
                }
                val initialRect: Bounds
                // For directions 4 and 6 the starting point is node's top-left corner, so
                // candidates toward larger x or y qualify. For 3 and 5 it is the bottom-right
                // corner.
                if (searchDirection == 4 || searchDirection == 6) {
                    val rect = FocusTraversal.focusRect(node)
                    initialRect = Bounds(rect.left, rect.top, rect.left, rect.top)
                } else {
                    if (searchDirection != 3 && searchDirection != 5) {
                        error("This function should only be used for 2-D focus search")
                    }
                    val rect = FocusTraversal.focusRect(node)
                    initialRect = Bounds(rect.right, rect.bottom, rect.right, rect.bottom)
                }
                // When no child qualifies from the corner, the search returns false.
                val next = findBestCandidate(children, initialRect, searchDirection)
                if (next != null) {
                    return onFound.invoke(next)
                }
            }
            return false
        }

        /**
         * Searches node's children first. Only when they give nothing does it search beyond node's
         * bounds, and a null result from BeyondBounds.search counts as false.
         */
        fun searchChildrenOrBeyond(
            direction: Int,
            onFound: OnFound,
            node: FocusTarget,
            focusedRect: Bounds,
        ): Boolean {
            if (searchChildren(direction, onFound, node, focusedRect)) {
                return true
            }
            // The focus owner's active target goes into BeyondBoundsSearch together with node,
            // focusedRect, direction and onFound.
            val activeNode = NodeTraversal.requireOwner(node).getFocusOwner().activeFocusTarget()
            val result = BeyondBounds.search(node, direction, BeyondBoundsSearch(activeNode, node, focusedRect, direction, onFound))
            if (result != null) {
                return result
            }
            return false
        }

        /**
         * Rotates rect about (rotationCenterX, rotationCenterY) by theta and writes the
         * axis-aligned bounds of the four rotated corners into dst.
         */
        fun rotateRect(
            rect: Rect,
            rotationCenterX: Int,
            rotationCenterY: Int,
            theta: Float,
            dst: Rect?,
        ) {
            val result = dst ?: Rect()
            // theta is in degrees, and the factor is π/180.
            val radians = theta * 0.017453292519943295
            val sinTheta = Math.sin(radians)
            val cosTheta = Math.cos(radians)

            // lc, rc, tc and bc are corner offsets from the center. Each corner maps to x' = cx +
            // dx·cos − dy·sin and y' = cy + dx·sin + dy·cos.
            val lc = (rect.left - rotationCenterX).toDouble()
            val tc = (rect.top - rotationCenterY).toDouble()
            val left0 = rotationCenterX + lc * cosTheta - tc * sinTheta
            val top0 = rotationCenterY + lc * sinTheta + tc * cosTheta

            val rc = (rect.right - rotationCenterX).toDouble()
            val left1 = rotationCenterX + rc * cosTheta - tc * sinTheta
            val top1 = rotationCenterY + rc * sinTheta + tc * cosTheta

            val bc = (rect.bottom - rotationCenterY).toDouble()
            val left2 = rotationCenterX + lc * cosTheta - bc * sinTheta
            val top2 = rotationCenterY + lc * sinTheta + bc * cosTheta

            val left3 = rotationCenterX + rc * cosTheta - bc * sinTheta
            val top3 = rotationCenterY + rc * sinTheta + bc * cosTheta

            // Minima are floored and maxima ceiled, so the box covers every corner. Example: a 10
            // by 20 rect turned 90 degrees gives a box about 20 wide and 10 tall. Because cos(90°)
            // is not exactly 0 in Double, a tiny leftover fraction can widen an edge by one pixel.
            result.left = Rounding.roundToInt(Math.floor(Math.min(Math.min(left0, left1), Math.min(left2, left3))))
            result.top = Rounding.roundToInt(Math.floor(Math.min(Math.min(top0, top1), Math.min(top2, top3))))
            result.right = Rounding.roundToInt(Math.ceil(Math.max(Math.max(left0, left1), Math.max(left2, left3))))
            result.bottom = Rounding.roundToInt(Math.ceil(Math.max(Math.max(top0, top1), Math.max(top2, top3))))
        }

        /**
         * Wraps onSuccess and onError in one CustomerInfoCallback, passed in that order after 0.
         * The callback is then passed with fetchPolicy and true to m on the receiver's a, together
         * with the value of e.f().
         */
        fun com.revenuecat.purchases.m.fetchCustomerInfo(
            fetchPolicy: com.revenuecat.purchases.b_2,
            onError: Function1<*, *>,
            onSuccess: Function1<*, *>,
        ) {
            val callback = CustomerInfoCallback(0, onSuccess, onError)
            val backend = a
            backend.m(backend.e.f(), fetchPolicy, true, callback)
        }

        /**
         * Creates the view's ListenerHolder on first use and stores it under a fixed tag key, so
         * later calls on the same view return the same holder.
         */
        fun getListenerHolder(view: View): ListenerHolder {
            var holder = view.getTag(2131428429) as ListenerHolder?
            if (holder == null) {
                holder = ListenerHolder()
                view.setTag(2131428429, holder)
            }
            return holder
        }

        /**
         * Returns `true` if [proposed] is a better focus candidate than [current], seen from [focusedRect].
         */
        fun isBetterCandidate(
            proposed: Bounds,
            current: Bounds,
            focusedRect: Bounds,
            direction: Int,
        ): Boolean =
            isCandidate(direction, proposed, focusedRect) &&
                (
                    !isCandidate(direction, current, focusedRect) ||
                        beamBeats(focusedRect, proposed, current, direction) ||
                        !beamBeats(focusedRect, current, proposed, direction) &&
                        weightedDistance(direction, focusedRect, proposed) < weightedDistance(direction, focusedRect, current)
                )
    }
}
