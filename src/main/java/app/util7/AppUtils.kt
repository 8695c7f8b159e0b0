/*
 * Collects unrelated helpers in one companion object: JSON builder shortcuts, view elevation
 * syncing, reflection boxing, velocity sample feeding, resource closing, a recursive merge of node
 * trees, emoji-aware cursor boundaries, paywall interaction records and a small least-squares fit.
 * The companion also keeps lazily computed state (feature lookups, the MDC adapter, a session
 * repository) in mutable fields shared by every caller. These fields are filled on first use and
 * nothing here clears them. Instances carry only an integer kind: the four prebuilt instances with
 * kinds 16 to 19 differ only in which branch zza takes, and kind 12 serves as a no-op adapter.
 */
package app.util7

import Dc.l0_2
import J.z0_2
import android.content.Context
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Build
import android.text.Spanned
import android.view.View
import androidx.emoji2.text.c_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.c2
import com.google.android.gms.internal.measurement.s2
import com.google.android.gms.internal.measurement.t2_2
import com.revenuecat.purchases.paywalls.events.PaywallComponentInteractionData
import com.revenuecat.purchases.paywalls.events.PaywallComponentType
import java.io.Closeable
import java.text.BreakIterator
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

/**
 * Implements both interfaces with empty or null-returning members, so any instance behaves as a
 * do-nothing adapter; kind matters only to zza.
 */
class AppUtils(val kind: Int) : Uj.a_2, app.navigation.H_2 {

    /**
     * Ignores both arguments and fixes kind to 11, which falls to zza's last branch.
     */
    constructor(list: List<*>?, function: (() -> Any?)?) : this(11)

    /**
     * Every argument is discarded; the instance records only kind 5, which falls to zza's last
     * branch.
     */
    constructor(
        source: bd.h_2?,
        client: Zc.c_2?,
        store: Qc.b_2?,
        tracker: Oc.a_2?,
        utils: AppUtils?,
        purchases: com.revenuecat.purchases.q_2?
    ) : this(5)

    companion object {
        // watchFeature and cnFeature cache hasSystemFeature lookups for the process lifetime; null
        // means not yet queried.
        var watchFeature: Boolean? = null
        var cnFeature: Boolean? = null
        var extraFeatureFlag: Boolean? = null
        var otherFeatureFlag: Boolean? = null
        // Filled once by getMdcAdapter and reused afterwards, so later provider changes are not
        // picked up.
        var mdcAdapter: Uj.a_2? = null
        var cachedInstance: E0.g_2? = null
        // Assigned lazily inside refreshSharedSession; reading it before that throws
        // UninitializedPropertyAccessException.
        lateinit var sharedSessionRepository: provider.T_2

        // Each prebuilt instance only selects a zza branch: 16, 17, 18 and 19 pick its four
        // branches.
        val measurementFlag = AppUtils(16)
        val measurementValue = AppUtils(17)
        val measurementIntValue = AppUtils(18)
        val configIntValue = AppUtils(19)

        fun JsonObjectBuilder.putString(key: String, value: String) {
            put(key, JsonPrimitive(value))
        }

        fun JsonObjectBuilder.putBoolean(key: String, value: Boolean?) {
            // A null value becomes JsonNull through the nullable JsonPrimitive factory rather than
            // being skipped.
            put(key, JsonPrimitive(value))
        }

        fun JsonObjectBuilder.putJsonArrayBuilder(key: String, builderAction: JsonArrayBuilder.() -> Unit) {
            put(key, buildJsonArray(builderAction))
        }

        fun JsonObjectBuilder.putJsonObjectBuilder(key: String, builderAction: JsonObjectBuilder.() -> Unit) {
            put(key, buildJsonObject(builderAction))
        }

        // Acts only when viewModel.b.c exists and its flag a is set. It sums the elevation of
        // every View ancestor, stores the total in viewModel.b.m, and calls viewModel.t() only
        // when that value changed, so repeated passes with the same total trigger nothing.
        // Example: parents with elevations 2 and 4 give 6; if m already holds 6 the call does
        // nothing.
        fun applyElevation(view: View, viewModel: V9.g_2) {
            val outlineProvider = viewModel.b.c
            if (outlineProvider != null && outlineProvider.a) {
                var calculatedElevation = 0f

                var viewParent = view.parent
                // Stops at the first parent that is not a View, such as the view root.
                while (viewParent is View) {
                    calculatedElevation += viewParent.elevation
                    viewParent = viewParent.parent
                }

                val state = viewModel.b
                if (state.m != calculatedElevation) {
                    state.m = calculatedElevation
                    viewModel.t()
                }
            }
        }

        // Maps each primitive class to its wrapper (Integer.TYPE to Integer, Void.TYPE to Void);
        // any other class, including wrappers, comes back unchanged.
        fun toBoxedType(type: Class<*>): Class<*> {
            return if (type == Integer.TYPE) {
                Int::class.javaObjectType
            } else if (type == java.lang.Float.TYPE) {
                Float::class.javaObjectType
            } else if (type == java.lang.Byte.TYPE) {
                Byte::class.javaObjectType
            } else if (type == java.lang.Double.TYPE) {
                Double::class.javaObjectType
            } else if (type == java.lang.Long.TYPE) {
                Long::class.javaObjectType
            } else if (type == Character.TYPE) {
                Char::class.javaObjectType
            } else if (type == java.lang.Boolean.TYPE) {
                Boolean::class.javaObjectType
            } else if (type == java.lang.Short.TYPE) {
                Short::class.javaObjectType
            } else if (type == Void.TYPE) Void::class.java else type
        }

        // Each Long packs two Float bit patterns, the first component in the high 32 bits and the
        // second in the low 32 bits. The result is the smaller of the two target/source ratios.
        // Example: source (100, 50) and target (200, 200) give ratios 2 and 4, so 2. A zero source
        // component gives an infinite ratio, or NaN if the target component is also zero, and min
        // then returns NaN.
        fun minScaleRatio(source: Long, target: Long): Float {
            val f = min(
                java.lang.Float.intBitsToFloat((target shr 32).toInt()) / java.lang.Float.intBitsToFloat((source shr 32).toInt()),
                java.lang.Float.intBitsToFloat((target and 0xFFFFFFFFL).toInt()) / java.lang.Float.intBitsToFloat((source and 0xFFFFFFFFL).toInt())
            )
            return f
        }

        // Feeds one pointer change into the two-axis tracker held in holder.a; the cast throws if
        // holder.a is not a W0.b_2. When Bi.l_2.h(change) holds, both axes and the last-sample
        // time c are cleared before anything is added.
        fun updateRangeState(holder: O6.x_2, change: V0.u_2, offset: Long) {
            val velocityTracker = holder.a as W0.b_2
            val isDown = Bi.l_2.h(change)
            val yAxis = velocityTracker.b
            val xAxis = velocityTracker.a

            if (isDown) {
                D0.l_2.D(xAxis.d, null)
                xAxis.e = 0
                D0.l_2.D(yAxis.d, null)
                yAxis.e = 0
                velocityTracker.c = 0L
            }

            val uptime = change.b

            // Process samples.
            if (!Bi.l_2.j(change)) {
                val historical = change.m ?: emptyList()
                for (index in historical.indices) {
                    val sample = historical[index]
                    velocityTracker.a(sample.a, G0.b_2.g(sample.e, offset))
                }
                velocityTracker.a(uptime, G0.b_2.g(change.n, offset))
            }

            // Reset when the last sample is more than 40 ms old.
            if (Bi.l_2.j(change) && uptime - velocityTracker.c > 40L) {
                D0.l_2.D(xAxis.d, null)
                xAxis.e = 0
                D0.l_2.D(yAxis.d, null)
                yAxis.e = 0
                velocityTracker.c = 0L
            }

            // Recorded even when nothing was added, so the next call's 40 ms check uses this
            // change's time.
            velocityTracker.c = uptime
        }

        // A null closeable does nothing. With no pending error, a failure from close propagates.
        // With one, the failure is attached to e as suppressed, so e stays the error callers see.
        fun closeQuietly(closeable: Closeable?, e: Throwable?) {
            if (closeable == null) return
            if (e == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (suppressed: Throwable) {
                    e.addSuppressed(suppressed)
                }
            }
        }

        // Same contract as closeQuietly for an AutoCloseable. With no pending error the object is
        // released directly; otherwise it is handed to M2.c_2.j and any failure is recorded as
        // suppressed on e.
        fun closeResource(closeable: AutoCloseable?, e: Throwable?) {
            try {
                if (closeable == null) return
                if (e == null) {
                    if (closeable is AutoCloseable) {
                        closeable.close()
                    } else if (closeable is ExecutorService) {
                        val executorService = closeable
                        if (executorService !== ForkJoinPool.commonPool()) {
                            var isTerminated = executorService.isTerminated
                            if (!isTerminated) {
                                executorService.shutdown()
                                var interrupted = false
                                // Waits in one-day slices until termination. The first
                                // interruption escalates to shutdownNow, and later ones just keep
                                // waiting.
                                while (!isTerminated) {
                                    try {
                                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS)
                                    } catch (interruption: InterruptedException) {
                                        if (!interrupted) {
                                            executorService.shutdownNow()
                                            interrupted = true
                                        }
                                    }

                                }
                                // Restores the interrupt flag that the catch consumed, so callers
                                // still observe the interruption.
                                if (interrupted) {
                                    Thread.currentThread().interrupt()
                                }
                            }
                        }
                    } else if (closeable is TypedArray) {
                        closeable.recycle()
                    } else if (closeable is MediaMetadataRetriever) {
                        closeable.release()
                    } else if (closeable is MediaDrm) {
                        closeable.release()
                    } else {
                        throw IllegalArgumentException()
                    }
                } else {
                    try {
                        M2.c_2.j(closeable)
                    } catch (suppressed: Throwable) {
                        e.addSuppressed(suppressed)
                    }
                }
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }

        // Walks the list from last to first, so each node is merged in front of everything after
        // it. Nodes with no children are only buffered, and consecutive ones are later fused into
        // one childless node. Example: for [A leaf, B leaf, C with children], C is merged into an
        // empty node first; then B and A are buffered; finally a node holding A's items followed
        // by B's is merged before that result.
        fun flattenNodes(list: List<zi.n_2<Any?>>): zi.n_2<Any?> {
            val result = Ref.ObjectRef<zi.n_2<Any?>>()
            result.element = zi.n_2(emptyList(), emptyList())
            val pending = ArrayList<List<zi.m>>()
            for (structure in list.asReversed()) {
                if (structure.b.isEmpty()) {
                    pending.add(structure.a)
                    continue
                }

                flushPending(pending, result)
                result.element = mergeNodes(structure, result.element)
            }

            flushPending(pending, result)
            return result.element
        }

        // pending was filled in reverse, so reading it reversed again restores the original order
        // of the buffered item lists. Clearing it lets flattenNodes reuse the buffer.
        fun flushPending(pending: ArrayList<List<zi.m>>, result: Ref.ObjectRef<zi.n_2<Any?>>) {
            if (pending.isEmpty()) {
                return
            }

            val assignedList = buildList<zi.m> {
                for (part in pending.asReversed()) {
                    addAll(part)
                }
            }
            val mergedNode = zi.n_2<Any?>(assignedList, emptyList())
            result.element = mergeNodes(mergedNode, result.element)
            pending.clear()
        }

        // Builds a node that keeps structure's children. Its items are prefix, then structure's
        // items with numberConsumers folded into the front, then suffix. structure.a must not be
        // empty, because first() throws otherwise. If the first item is already a zi.g_2, the
        // consumers are prepended to its list instead of adding a second one: consumers [p] and
        // items [g_2([q]), y] become [g_2([p, q]), y].
        fun buildMergedNode(
            prefix: List<zi.m>,
            numberConsumers: List<Any?>?,
            suffix: List<zi.m>,
            structure: zi.n_2<Any?>
        ): zi.n_2<Any?> {
            val operations = structure.a

            val firstItem = operations.first()

            val assignedList = buildList<zi.m> {
                addAll(prefix)

                if (numberConsumers == null) {
                    addAll(operations)
                } else if (firstItem is zi.g_2) {
                    val listConcat = numberConsumers + firstItem.a

                    add(zi.g_2(listConcat))
                    val lastIndex = operations.lastIndex
                    // Copies the items after the replaced first one; with a single item nothing
                    // more is copied.
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            add(operations[index])
                            if (index == lastIndex) {
                                break
                            }

                            index++
                        }
                    }
                } else {
                    add(zi.g_2(numberConsumers))
                    addAll(operations)
                }

                addAll(suffix)
            }
            return zi.n_2(assignedList, structure.b)
        }

        // Rewrites structure so that next follows it. Adjacent zi.g_2 items are fused into one
        // list and zi.s_2 items are held back, and both are pushed into a following node's leading
        // zi.g_2 when possible. Children are merged recursively, each with the same next.
        fun mergeNodes(structure: zi.n_2<Any?>, next: zi.n_2<Any?>): zi.n_2<Any?> {
            val operations = ArrayList<zi.m>()
            val modifications = ArrayList<zi.m>()
            var numberConsumers: MutableList<Any?>? = null

            for (m in structure.a) {
                when (m) {
                    is zi.g_2 -> {
                        if (numberConsumers != null) {
                            numberConsumers.addAll(m.a)
                        } else {
                            numberConsumers = m.a.toMutableList<Any?>()
                        }
                    }
                    is zi.s_2 -> modifications.add(m)
                    else -> {
                        // Any other item first flushes the pending fused zi.g_2 and the zi.s_2
                        // items held since, then goes in itself. zi.s_2 items seen while nothing
                        // is pending stay held: [s, x] yields operations [x], with s still held
                        // for the end.
                        if (numberConsumers != null) {
                            operations.add(zi.g_2(numberConsumers))
                            operations.addAll(modifications)
                            modifications.clear()
                            numberConsumers = null
                        }
                        operations.add(m)
                    }
                }
            }

            val mergedChildren = ArrayList<zi.n_2<Any?>>()
            var followedBy: List<zi.n_2<Any?>> = mergedChildren

            for (item in structure.b) {
                val merged = mergeNodes(item, next)

                // A merged child with no items of its own is replaced by its children, or kept as
                // it is when it has none, so empty wrapper levels do not pile up.
                val toAdd: Collection<zi.n_2<Any?>> = if (merged.a.isEmpty()) {
                    merged.b.ifEmpty { listOf(merged) }
                } else {
                    listOf(merged)
                }

                mergedChildren.addAll(toAdd)
            }

            // A childless structure takes next's place. If next has items, the collected items
            // become a prefix, and the pending zi.g_2 and zi.s_2 items are merged into next's
            // items. If next has none, next's children become the followers.
            if (mergedChildren.isEmpty()) {
                if (next.a.isEmpty()) {
                    followedBy = next.b
                } else {
                    return buildMergedNode(operations, numberConsumers, modifications, next)
                }
            }

            // Applies when zi.g_2 items are still pending, or when there are no plain items. If
            // some follower starts with a zi.g_2, the pending items are copied into every follower
            // rather than kept here. Each follower needs at least one item, because first() throws
            // on an empty list.
            if (numberConsumers != null || operations.isEmpty()) {
                if (followedBy.isNotEmpty()) {
                    for (item in followedBy) {
                        val firstItem = item.a.first()

                        if (firstItem !is zi.g_2) {
                            continue
                        }

                        val distributed = ArrayList<zi.n_2<Any?>>(followedBy.size)
                        for (child in followedBy) {
                            distributed.add(buildMergedNode(emptyList(), numberConsumers, modifications, child))
                        }
                        return zi.n_2(operations, distributed)
                    }
                }
            }

            // Otherwise the pending zi.g_2 and then the held zi.s_2 items close this node's list.
            if (numberConsumers != null) {
                operations.add(zi.g_2(numberConsumers))
            }
            operations.addAll(modifications)
            return zi.n_2(operations, followedBy)
        }

        // Only 1 selects V9.e_2; 0 and every other value give V9.i_2.
        fun createStrategy(i: Int): Pd.j_2 {
            return when (i) {
                0 -> V9.i_2()
                1 -> V9.e_2()
                else -> V9.i_2()
            }
        }

        // Iterates over a's length, so b must be at least as long or indexing throws.
        fun dotProduct(a: FloatArray, b: FloatArray): Float {
            var f = 0.0f
            for (i in a.indices) {
                f += a[i] * b[i]
            }
            return f
        }

        // Returns the index after the emoji or character at i. With an emoji helper from
        // getEmojiCompat, the helper is asked for the end of an emoji covering i. If it reports
        // -1, which is also the result for an i outside the string, BreakIterator is used instead,
        // and its following returns BreakIterator.DONE at the end of the text.
        fun nextEmojiBoundary(i: Int, s: String): Int {
            val emojiCompat = getEmojiCompat()
            var integer: Int? = null
            if (emojiCompat != null) {
                check(emojiCompat.c() == 1) { "Not initialized yet" }
                Ij.a_2.f(s, "charSequence cannot be null")
                val b = emojiCompat.e.b
                val text: CharSequence = s
                val spanEnd = if (i < 0 || i >= s.length) {
                    -1
                } else if (text is Spanned) {
                    val spanned = text
                    val spans = spanned.getSpans(i, i + 1, z2.h_2::class.java)
                    if (spans.isNotEmpty()) {
                        spanned.getSpanEnd(spans[0])
                    } else {
                        val callback = z2.g_2.c_2(i)
                        // Only a window of 16 characters on either side of i is scanned; example:
                        // i = 20 in a 50-character string scans 4 to 36.
                        b.c(s, Math.max(0, i - 16), Math.min(s.length, i + 16), Int.MAX_VALUE, true, callback).c
                    }
                } else {
                    val callback = z2.g_2.c_2(i)
                    b.c(s, Math.max(0, i - 16), Math.min(s.length, i + 16), Int.MAX_VALUE, true, callback).c
                }
                if (spanEnd != -1) {
                    integer = spanEnd
                }
            }
            if (integer != null) {
                return integer
            }

            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(s)
            return characterInstance.following(i)
        }

        // Mirrors nextEmojiBoundary backwards: the emoji helper is asked from i - 1, clamped at 0,
        // and BreakIterator.preceding(i) is used when the helper yields -1.
        fun previousEmojiBoundary(i: Int, s: String): Int {
            val emojiCompat = getEmojiCompat()
            var integer: Int? = null
            if (emojiCompat != null) {
                val findPrecedingBoundary = emojiCompat.b(Math.max(0, i - 1), s)
                if (findPrecedingBoundary != -1) {
                    integer = findPrecedingBoundary
                }
            }
            if (integer != null) {
                return integer
            }

            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(s)
            return characterInstance.preceding(i)
        }

        // Returns the shared instance only when c_2.d() holds and its c() equals 1, the same state
        // nextEmojiBoundary checks; otherwise callers take the BreakIterator path.
        fun getEmojiCompat(): c_2? {
            if (c_2.d()) {
                val instance = c_2.a()
                if (instance.c() == 1) {
                    return instance
                }

                return null
            }

            return null
        }

        // Resolves the adapter on the first call and caches it in the companion field. A
        // substitute provider's adapter is cached as well. Without a provider it logs and falls
        // back to AppUtils(12), whose map accessor returns null and whose setters do nothing.
        fun getMdcAdapter(): Uj.a_2? {
            if (mdcAdapter == null) {
                val provider = Rj.d_2.c()
                val mdcAdapter: Uj.a_2?
                if (provider != null) {
                    mdcAdapter = provider.c()
                    if (provider is Tj.k_2) {
                        Tj.h_2.d("Temporary mdcAdapter given by SubstituteServiceProvider.")
                        Tj.h_2.d("This mdcAdapter will be replaced after backend initialization has completed.")
                    }
                } else {
                    Tj.h_2.a("Failed to find provider.")
                    Tj.h_2.a("Defaulting to no-operation MDCAdapter implementation.")
                    mdcAdapter = AppUtils(12)
                }

                // Assigns the companion field. The local of the same name shadows it only inside
                // this block, so the return below reads the field.
                this.mdcAdapter = mdcAdapter
            }

            return mdcAdapter
        }

        // Returns the measurable's c() result only when it is a z0_2, else null.
        fun getTypedValue(measurable: Z0.m): z0_2? {
            val o = measurable.c()
            return if (o is z0_2) o else null
        }

        // Missing data reads as 0.
        fun getFloatValue(parentData: z0_2?): Float {
            return parentData?.a ?: 0.0f
        }

        // Each lookup is made once per process and cached. The result is true only with the
        // cn.google feature and API level 30 or higher.
        fun hasCnGoogleFeature(context: Context): Boolean {
            val packageManager = context.packageManager
            if (watchFeature == null) {
                watchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
            }
            watchFeature!!
            if (cnFeature == null) {
                cnFeature = context.packageManager.hasSystemFeature("cn.google")
            }
            return cnFeature!! && Build.VERSION.SDK_INT >= 30
        }

        // Obtains the repository on the first call, then calls b() only when a() reports true. Any
        // Exception from the lookup or either call is caught and discarded. If the lookup fails,
        // the field stays unset and the next call tries the lookup again.
        fun refreshSharedSession() {
            try {
                if (!::sharedSessionRepository.isInitialized) {
                    sharedSessionRepository = Ca.e_2.c().b(ac.r_2::class.java).a()
                }
                if (sharedSessionRepository.a()) {
                    sharedSessionRepository.b()
                    return
                }
            } catch (e: Exception) {
            }
        }

        // Fills the package slots of the interaction record by position. destination.a fills both
        // the component value and the destination slot. Each package's c is mapped through
        // B3.c_2.l, and this is skipped for a null origin or default.
        fun createPackageInteractionData(
            componentName: String?,
            destination: l0_2,
            origin: l0_2?,
            defaultPackage: l0_2?
        ): PaywallComponentInteractionData {
            val type = PaywallComponentType.PACKAGE
            val originValue = origin?.a
            val defaultValue = defaultPackage?.a
            val originMapped = origin?.c?.let { B3.c_2.l(it) }
            val destinationMapped = B3.c_2.l(destination.c)
            val defaultMapped = defaultPackage?.c?.let { B3.c_2.l(it) }
            val destinationValue = destination.a
            return PaywallComponentInteractionData(
                type, componentName, destinationValue, null, null, null, null, null, null,
                originValue, destinationValue, defaultValue, originMapped, destinationMapped, defaultMapped,
                null, null, null, null
            )
        }

        // Positional record for a purchase button: only the name, value, detail, purchase detail
        // and result are set, and the rest stay null.
        fun createPurchaseButtonInteractionData(
            componentName: String?,
            componentValue: String,
            componentDetail: String?,
            purchaseDetail: String?,
            purchaseResult: String?
        ): PaywallComponentInteractionData {
            return PaywallComponentInteractionData(
                PaywallComponentType.PURCHASE_BUTTON, componentName, componentValue, componentDetail,
                null, null, null, null, null, null, null, null, null, null, null,
                purchaseDetail, null, purchaseResult, null
            )
        }

        // Accumulates values without a list while there is only one. null plus x gives x; a lone
        // value plus x gives a new two-element list with room for four; an ArrayList is extended
        // in place and returned. Example: null and a give a; a and b give [a, b]; adding c then
        // mutates that same list. An element that is itself an ArrayList is later treated as the
        // accumulator.
        fun appendValue(current: Any?, element: Any?): Any? {
            if (current == null) {
                return element
            }
            if (current is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (current as ArrayList<Any?>).add(element)
                return current
            }
            val list = ArrayList<Any?>(4)
            list.add(current)
            list.add(element)
            return list
        }

        // Least-squares polynomial fit (degree at most 2) using a Gram-Schmidt QR decomposition.
        fun fitPolynomial(xValues: FloatArray, yValues: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // The degree is capped at 2 and at sampleCount - 1, so two samples give degree 1 and
            // two coefficients. coefficients must hold at least degree + 1 entries, and both value
            // arrays at least sampleCount.
            if (sampleCount == 0) {
                Y0.a_2.a("At least one point must be provided")
            }
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val size = degree + 1
            // Row j holds x raised to the power j for every sample, built by multiplying the
            // previous row by x.
            val powers = Array(size) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                powers[0][h] = 1.0f
                for (row in 1 until size) {
                    powers[row][h] = powers[row - 1][h] * xValues[h]
                }
            }
            val q = Array(size) { FloatArray(sampleCount) }
            val r = Array(size) { FloatArray(size) }
            for (j in 0 until size) {
                val qj = q[j]
                powers[j].copyInto(qj, 0, 0, sampleCount)
                // Subtracts from the copy of column j its projection on each already normalized
                // row.
                for (h in 0 until j) {
                    val qh = q[h]
                    val dot = dotProduct(qj, qh)
                    for (k in 0 until sampleCount) {
                        qj[k] -= qh[k] * dot
                    }
                }
                var norm = Math.sqrt(dotProduct(qj, qj).toDouble()).toFloat()
                // A floor on the norm keeps the division finite when columns are dependent, for
                // example when all x are equal.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverse = 1.0f / norm
                for (k in 0 until sampleCount) {
                    qj[k] *= inverse
                }
                val rj = r[j]
                for (k in 0 until size) {
                    // r is upper triangular: entries left of the diagonal are zero, and the rest
                    // are projections of later power rows on q_j.
                    rj[k] = if (k < j) 0.0f else dotProduct(qj, powers[k])
                }
            }
            // Back substitution runs from the highest degree down, so each coefficient uses the
            // ones already solved: c_row = (q_row · y − sum of r[row][k]·c[k] for k > row) /
            // r[row][row].
            for (row in degree downTo 0) {
                var dot = dotProduct(q[row], yValues)
                val rRow = r[row]
                val start = row + 1
                if (start <= degree) {
                    var k = degree
                    while (true) {
                        dot -= rRow[k] * coefficients[k]
                        if (k == start) {
                            break
                        }
                        k--
                    }
                }
                coefficients[row] = dot / rRow[row]
            }
        }
    }

    /**
     * As an adapter, an instance keeps no context: no map is returned, and setting or clearing has
     * no effect.
     */
    override fun a(): Map<String, String>? {
        return null
    }

    override fun b(contextMap: Map<String, String>?) {}

    override fun clear() {

    }

    /**
     * A new Date is created on every call, so it reflects the call time.
     */
    fun currentDate(): Date = Date()

    /**
     * Branches on kind; 19 and every kind other than 16, 17 and 18 take the last branch.
     */
    override fun zza(): Any? {
        when (kind) {
            16 -> {
                val zzb = (s2.b.a.a as t2_2).zzb()
                return zzb
            }
            17 -> {
                // Reads app.navigation.M_2 so that its static state is initialized.
                app.navigation.M_2.a
                return c2.b.get().b0()
            }
            18 -> {
                app.navigation.M_2.a
                // The value from zzd() is converted to Int before it is returned.
                return O2_2.b.get().zzd().toInt()
            }
            else -> {
                app.navigation.M_2.a
                return c2.b.get().C().toInt()
            }
        }
    }
}
