/*
 * Gathers unrelated helpers in one class. The instance methods cover time-based state selection, a
 * coroutine timeout wrapper, view alpha and flag shims, a raw Binder call and a lookup keyed on
 * `kind`. The companion holds static helpers for a hashed device id, ad-URL rewriting, packing
 * ranges and floats into a Long, billing error wrapping, navigation lookup and logging. Instances
 * differ only by `kind`, which `getKindValue` switches on. The view shims share companion flags,
 * so a missing method or field is found once and then not tried again in the process.
 */
package app.animation

import ads.engine.PayloadDecoder
import dramerex.CrashReporter
import dramerex.FailureResult
import dramerex.SharedState
import dramerex.SuccessResult
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcel
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingException
import app.navigation.KindProvider
import app.navigation.ServiceRegistry
import app.navigation.ValueLookup
import appset.AppSetCallbackStub
import appset.AppSetClient
import appset.AppSetService
import appset.SharedArg
import buffer.Buffer
import checks.Assertions
import collection.ObjectList
import com.google.android.gms.internal.measurement.c2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3_2
import com.revenuecat.purchases.common.remoteconfig.N_2
import com.revenuecat.purchases.e_2
import coroutines.internal.ShutdownException
import coroutines.internal.withTimeout
import decoding.Deserializer
import errors.PurchasesErrorSubtype
import errors.PurchasesErrorWrapper
import format.CoroutineContextType
import intervals.IntervalEntry
import kotlinx.serialization.KSerializer
import logging.LogConfig
import navhost.Navigation
import params.AppSetInfo
import platform.SuppressionHelper
import remote.ConnectionCallback
import tasks.ResultCallback
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Each instance carries only its `kind`; the interface methods other than `getKindValue` ignore it
 * and behave the same for every kind.
 */
open class SharedUtils(@JvmField val kind: Int) : TimeSelector, ConnectionCallback, ValueLookup, KindProvider {

    /**
     * The SharedArg argument is not read; every instance built this way gets kind 4, which
     * `getKindValue` routes to its else branch.
     */
    constructor(l: SharedArg) : this(4)

    override fun getMinValue(): Int {
        return 0
    }

    override fun getMaxValue(): Int {
        return 0
    }

    /**
     * Ignores the time and both other states and always returns the third candidate.
     */
    override fun selectAtZero(l: Long, s: StateValue, s1: StateValue, s3: StateValue): StateValue {
        return s3
    }

    /**
     * Chooses by the sign of the time alone: a negative value such as -1 returns `s`, while 0 or
     * any positive value returns `s1`.
     */
    override fun selectByTimeout(l: Long, s: StateValue, s1: StateValue, s3: StateValue): StateValue {
        return if (l < 0L) s else s1
    }

    /**
     * Returns either a SuccessResult wrapping the block's value or, if the timeout helper throws
     * ShutdownException, a FailureResult. Other exceptions are not caught and reach the caller.
     */
    suspend fun runWithTimeout(l: Long, block: suspend () -> Any?): Any {
        return try {
            SuccessResult(withTimeout(l) { block() })
        } catch (e: ShutdownException) {
            val failure = FailureResult(e, 1)
            // The crash reporter is created fresh for each failure, and its settings are changed
            // before `report` is called on it.
            val reporter = CrashReporter.create()
            reporter.settings().enabled = false
            reporter.report(e)
            failure
        }
    }

    override fun lookupString(key: String?, format: String?): String? {
        return null
    }

    /**
     * Tries the View's transitionAlpha property first. On the first NoSuchMethodError the shared
     * flag is cleared, and from then on every call in the process writes plain alpha instead.
     */
    open fun setTransitionAlphaCompat(view: View, f: Float) {
        if (transitionAlphaSupported) {
            try {
                view.transitionAlpha = f
                return
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        view.alpha = f
    }

    /**
     * Writes a value into the View's private mViewFlags field through reflection. The field is
     * looked up only on the first call, and the result is kept in companion fields shared by all
     * instances.
     */
    open fun setViewFlagsCompat(i: Int, view: View?) {
        if (!viewFlagsFieldResolved) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // This is set even when the lookup fails, so a missing field is not searched for
            // again. Later calls then do nothing, because `viewFlagsField` stays null.
            viewFlagsFieldResolved = true
        }
        val resolvedViewFlagsField = viewFlagsField
        if (resolvedViewFlagsField != null) {
            try {
                val oldValue = resolvedViewFlagsField.getInt(view)
                // Clears the bits with values 4 and 8, then ORs in `i`. For example, old flags
                // 0x1C with `i` = 0x4 gives 0x10 | 0x4 = 0x14. Bits of `i` outside 4 and 8 are
                // ORed in as well.
                resolvedViewFlagsField.setInt(view, oldValue and 0x0000000C.inv() or i)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * Reads the value the way `setTransitionAlphaCompat` writes it, and shares the same flag.
     * After one failure, both methods use plain alpha.
     */
    open fun getTransitionAlphaCompat(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        return view.alpha
    }

    /**
     * Both arguments are cast without checks, so passing any other types throws
     * ClassCastException. The call is a hand-built synchronous Binder transaction on the client's
     * service.
     */
    override fun accept(o: Any, o1: Any) {
        val serviceConnection = o as AppSetClient
        val resultCallback = o1 as ResultCallback
        val client = serviceConnection.service as AppSetService
        val appSetInfoParcel = AppSetInfo(null, null)
        val callbackStub = AppSetCallbackStub(resultCallback)
        val obtainAndWriteInterfaceToken = Parcel.obtain()
        // The interface token must come first so that the remote side accepts the call as
        // addressed to that interface.
        obtainAndWriteInterfaceToken.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        // Non-null marker followed by the parcelable request
        obtainAndWriteInterfaceToken.writeInt(1)
        appSetInfoParcel.writeToParcel(obtainAndWriteInterfaceToken, 0)
        // The callback travels as a binder object, and the result comes back through it, not
        // through the reply parcel.
        obtainAndWriteInterfaceToken.writeStrongBinder(callbackStub)
        val obtain = Parcel.obtain()
        try {
            // Transaction code 1 with flags 0 is a two-way call, so this blocks until the remote
            // side replies.
            client.remote.transact(1, obtainAndWriteInterfaceToken, obtain, 0)
            // Rethrows any exception the remote side wrote into the reply before the parcels are
            // released.
            obtain.readException()
        } finally {
            // Both parcels come from the shared pool and are returned in the finally block, even
            // when the transaction or readException throws.
            obtainAndWriteInterfaceToken.recycle()
            obtain.recycle()
        }
    }

    /**
     * Kinds 12, 13 and 14 each call a different method on `c2.b.get()`, and kind 13 converts its
     * result to Int. Every other kind, including 4, 11 and 15, takes the else branch.
     */
    override fun getKindValue(): Any {
        when (kind) {
            12 -> {
                val s = ServiceRegistry.services
                return c2.b.get().V()
            }

            13 -> {
                val s = ServiceRegistry.services
                return c2.b.get().e0().toInt()
            }

            14 -> {
                val s = ServiceRegistry.services
                return c2.b.get().q()
            }

            else -> {
                val s = ServiceRegistry.services
                return (j3_2.b.a.a as k3_2).zza()
            }
        }
    }

    companion object {

        /**
         * Shared across all instances and threads with no synchronization. Once it becomes false
         * it never returns to true.
         */
        @JvmField
        var transitionAlphaSupported: Boolean = true

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldResolved: Boolean = false

        @JvmField
        var cachedFlag: Boolean? = null

        /**
         * Ready-made instances for kinds 11 to 15, so callers pick the `getKindValue` branch by
         * choosing a field instead of constructing an instance.
         */
        @JvmField
        val SUPPLIER_11 = SharedUtils(11)

        @JvmField
        val SUPPLIER_12 = SharedUtils(12)

        @JvmField
        val SUPPLIER_13 = SharedUtils(13)

        @JvmField
        val SUPPLIER_14 = SharedUtils(14)

        @JvmField
        val SUPPLIER_15 = SharedUtils(15)

        /**
         * Returns the cached value from SharedState.deviceIdRef when one is present. Otherwise it
         * computes the id, stores it and returns what the reference holds after the store.
         */
        @JvmStatic
        fun getDeviceHashId(context: Context): String? {
            val deviceIdRef = SharedState.deviceIdRef
            val cached = deviceIdRef.get() as String?
            if (cached != null) return cached

            val isRestricted = PayloadDecoder.isRestrictedDevice()

            // The fixed value is kept whenever the device is restricted, or when ANDROID_ID is
            // null or empty.
            var deviceHashId: String? = "B3EEABB8EE11C2BE770B684D95219ECB"
            if (!isRestricted) {
                // Only read when the device is not restricted, so restricted devices never query
                // the secure setting.
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (androidId != null && androidId.isNotEmpty()) {
                    deviceHashId = md5Hex(androidId)
                }
            }

            deviceIdRef.set(deviceHashId)
            return deviceIdRef.get() as String?
        }

        /**
         * Makes two attempts at getting the MD5 digest and returns null if both throw
         * NoSuchAlgorithmException. Otherwise it hashes the UTF-8 bytes of `s`.
         */
        @JvmStatic
        fun md5Hex(s: String): String? {
            var attempt = 0
            while (attempt < 2) {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    digest.update(s.toByteArray(Charsets.UTF_8))
                    // BigInteger with signum 1 treats the digest as unsigned, and %032X pads on
                    // the left with zeros. The result is therefore always 32 uppercase hex digits,
                    // even when the digest starts with zero bytes.
                    return String.format(Locale.US, "%032X", BigInteger(1, digest.digest()))
                } catch (e: NoSuchAlgorithmException) {
                    attempt++
                }
            }
            return null
        }

        /**
         * When an adurl parameter is present, `ms` is inserted raw just before it. Otherwise `ms`
         * is appended through the Uri builder, which encodes it.
         */
        @JvmStatic
        fun Uri.appendMsQuery(ms: String): Uri {
            val urlString = this.toString()
            var ix = urlString.indexOf("&adurl")
            if (ix == -1) {
                ix = urlString.indexOf("?adurl=")
            }
            if (ix != -1) {
                val sb = StringBuilder(urlString.length + 2 + ms.length + 2)
                // The split point is one past the '&' or '?'. For example, "p?q=1&adurl=z" with ms
                // "abc" becomes "p?q=1&ms=abc&adurl=z".
                val endIndex = ix + 1
                sb.append(urlString.substring(0, endIndex))
                sb.append("ms=").append(ms).append("&")
                sb.append(urlString.substring(endIndex))
                return Uri.parse(sb.toString())
            }
            return buildUpon().appendQueryParameter("ms", ms).build()
        }

        /**
         * The regex must match the whole id, not a substring. The method returns capture group 1,
         * or null when there is no match or the group did not take part in the match.
         */
        @JvmStatic
        fun extractAdUnitGroup(adUnitId: String): String? {
            val match = SharedState.adUnitIdRegex.matchEntire(adUnitId)
            if (match != null) {
                val group = match.groups[1]
                if (group != null) {
                    return group.value
                }
            }
            return null
        }

        /**
         * Puts the start in the high 32 bits and the end in the low 32 bits. For example, (3, 7)
         * gives 0x0000000300000007.
         */
        @JvmStatic
        fun packRange(i: Int, i2: Int): Long {
            if (i < 0 || i2 < 0) {
                Assertions.fail("start and end cannot be negative. [start: $i, end: $i2]")
            }
            // Masking the end keeps its sign bits out of the high word.
            return (i.toLong() shl 32) or (i2.toLong() and 0xffffffffL)
        }

        /**
         * Unpacks a range made by `packRange` and clamps each end into [0, limit]. For example,
         * limit 5 with (3, 9) becomes (3, 5). When nothing changes, the same Long is returned
         * without repacking.
         */
        @JvmStatic
        fun clampRange(limit: Int, l: Long): Long {
            val start = (l shr 32).toInt()
            val end = (l and 0xffffffffL).toInt()
            val mActualStart = minOf(maxOf(start, 0), limit)
            val mActualEnd = minOf(maxOf(end, 0), limit)
            return if (mActualStart == start && mActualEnd == end) l else packRange(
                mActualStart,
                mActualEnd
            )
        }

        /**
         * Requires a public constructor with no parameters. A missing or non-public one, or a
         * failure to instantiate, is reported as RuntimeException. An exception thrown inside the
         * constructor comes out as InvocationTargetException, which is not wrapped.
         */
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            val defaultConstructor = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            // getDeclaredConstructor also finds non-public constructors, so visibility has to be
            // checked separately here.
            if (!Modifier.isPublic(defaultConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            return try {
                defaultConstructor.newInstance() as ViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /**
         * Keeps the error code when the cause carries one. The message is chosen in this order:
         * the explicit message, then the wrapped error's `b`, then the description of its `a`.
         */
        @JvmStatic
        fun createBillingException(message: String?, error: Throwable): BillingException {
            if (error is PurchasesErrorWrapper) {
                val purchasesError = error.error
                val text = message ?: purchasesError.b ?: purchasesError.a.description()
                return BillingException(text, error, purchasesError.a)
            }
            if (error is PurchasesErrorSubtype) {
                val wrapper = error as PurchasesErrorWrapper
                val purchasesError = wrapper.error
                val text = message ?: purchasesError.b ?: purchasesError.a.description()
                return BillingException(text, wrapper, purchasesError.a)
            }
            if (error is BillingException) {
                // Prefixes the caller's message onto the existing one, separated by a space, and
                // keeps the original code.
                val text = if (message != null) "$message ${error.message}" else error.message
                return BillingException(text, error, error.code)
            }
            return BillingException(message, error)
        }

        /**
         * ORs the raw float bits into the low 32 bits and leaves the high word of `l` as given.
         * That high word should therefore have zero low bits.
         */
        @JvmStatic
        fun packFloatBits(l: Long, f: Float): Long {
            return l or (f.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Multiplies the high floats together and the low floats together. For example, (2.0, 3.0)
         * times (0.5, 4.0) gives (1.0, 12.0).
         */
        @JvmStatic
        fun multiplyPackedFloats(packedValue: Long, packedValue2: Long): Long {
            val colorSchemeValue1 = Float.fromBits((packedValue shr 32).toInt())
            val colorSchemeValue2 = Float.fromBits((packedValue2 shr 32).toInt())
            val newFirst = colorSchemeValue1 * colorSchemeValue2
            val typographyValue1 = Float.fromBits((packedValue and 0xffffffffL).toInt())
            val typographyValue2 = Float.fromBits((packedValue2 and 0xffffffffL).toInt())
            val newSecond = typographyValue1 * typographyValue2
            return newFirst.toRawBits().toLong() shl 32 or (newSecond.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * 4294967296 is 1 shl 32, so the result has 1 in the high word and the float bits of `d`
         * in the low word. `packIntAsFloat` below does the same for an Int.
         */
        @JvmStatic
        fun packDoubleAsFloat(d: Double): Long {
            return packFloatBits(4294967296L, d.toFloat())
        }

        @JvmStatic
        fun packIntAsFloat(i: Int): Long {
            return packFloatBits(4294967296L, i.toFloat())
        }

        /**
         * Prints the full trace, including causes and suppressed exceptions, into a string buffer.
         * The flush makes sure all output has reached the StringWriter before it is read.
         */
        @JvmStatic
        fun Throwable.stackTraceToString(): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        /**
         * Compiles the pattern on every call and uses the first match anywhere in the input. Index
         * 0 of groupValues is the whole match, so the scan starts at group 1.
         */
        @JvmStatic
        fun firstNonEmptyGroup(pattern: String, input: String): String? {
            val match = Regex(pattern).find(input)
            if (match != null) {
                val groups = match.groupValues
                if (groups.size >= 2) {
                    // Unmatched optional groups show up as empty strings. These, along with
                    // whitespace-only groups, are skipped.
                    for (i in 1 until groups.size) {
                        if (!groups[i].isBlank()) {
                            return groups[i]
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun Throwable.addSuppressedException(ex: Throwable) {
            // Adding an exception to its own suppressed list is not allowed, so a self-reference
            // is skipped silently.
            if (this !== ex) {
                SuppressionHelper.strategy.add(this, ex)
            }
        }

        @JvmStatic
        fun Buffer.writeByteArray(bs: ByteArray) {
            write(bs.size, bs)
        }

        /**
         * Anonymous classes have an empty simple name, so their full binary name is used instead.
         * The identity hash is printed as zero-padded hex of at least seven digits, for example
         * "Foo@00a1b2c".
         */
        @JvmStatic
        fun identityLabel(o: Any): String {
            val type: Class<out Any> = o.javaClass
            val str: String
            if (type.isAnonymousClass) {
                str = type.name
            } else {
                str = type.simpleName
            }
            return str + '@' + String.format("%07x", System.identityHashCode(o))
        }

        /**
         * Encodes the modifier keys as bits: Alt 1, Ctrl 2, Meta 4, Shift 8. Ctrl together with
         * Shift gives 10.
         */
        @JvmStatic
        fun packMetaState(event: KeyEvent): Int {
            return (if (event.isAltPressed) 1 else 0) or
                    (if (event.isCtrlPressed) 2 else 0) or
                    (if (event.isMetaPressed) 4 else 0) or
                    (if (event.isShiftPressed) 8 else 0)
        }

        // Binary search for the entry whose start index is at or just before i
        @JvmStatic
        fun findInsertIndex(i: Int, entries: ObjectList): Int {
            // Expects entries sorted by startIndex. An empty list returns 0, and an `i` below the
            // first start also ends at 0.
            var high = entries.size - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val content = entries.content
                val value = (content[mid] as IntervalEntry).startIndex
                if (value == i) {
                    return mid
                }
                if (value >= i) {
                    high = mid - 1
                    continue
                }
                low = mid + 1
                // `low` is at most `high` here, so the read is in bounds. For starts [0, 5, 10]
                // and i = 7: mid is 1, low becomes 2, and 10 > 7 returns 1.
                if (i < (content[low] as IntervalEntry).startIndex) {
                    return mid
                }
            }
            return low
        }

        @JvmStatic
        fun Fragment.findNavController(): NavController {
            // Checks in this order: each fragment in the parent chain, together with the A_3 of
            // its parent fragment manager; then this fragment's view; then a dialog's decor view.
            // It throws only if all of these fail.
            var current: Fragment? = this
            while (current != null) {
                if (current is NavHostFragment) {
                    return current.u()
                }
                val childFragment = current.parentFragmentManager.A_3
                if (childFragment is NavHostFragment) {
                    return childFragment.u()
                }
                current = current.parentFragment
            }

            // Try looking for one associated with the view instead, if applicable
            val parentView = view
            if (parentView != null) {
                return Navigation.findNavController(parentView)
            }

            // If we reach a dialog without finding a view,
            // try looking for one associated with its window.
            val dialogView = (this as? DialogFragment)
                ?.dialog
                ?.window
                ?.decorView
            if (dialogView == null) {
                throw IllegalStateException(
                    "Fragment $this does not have a NavController set"
                )
            }
            return Navigation.findNavController(dialogView)
        }

        // Runs the block, and runs it once more if the remote config changed meanwhile
        @JvmStatic
        suspend fun <T> readRemoteConfigConsistently(t: N_2, u: () -> String, block: suspend (Int) -> T): T? {
            // Runs the block at most twice, passing it the value of `t.u` read before each run.
            // The result is returned only when `t.u` is unchanged after that run; a second
            // mismatch yields null.
            var updateCount = t.u.get()
            val result = block(updateCount)
            if (t.u.get() == updateCount) {
                return result
            }

            val level = e_2.VERBOSE
            // The label lambda `u` is only invoked when this message is actually logged.
            if (LogConfig.level <= level) {
                Log.v(
                    "[Purchases] - ${level.name}",
                    "Remote config changed while reading ${u()}; reading it again."
                )
            }
            updateCount = t.u.get()
            val retryResult = block(updateCount)
            return if (t.u.get() == updateCount) retryResult else null
        }

        @JvmStatic
        fun <T> CoroutineContextType.decodeFromString(deserializer: KSerializer<T>, string: String): T {
            @Suppress("UNCHECKED_CAST")
            return decode(deserializer as Deserializer<T>, string)
        }

        /**
         * Returns true only for PERMISSION_GRANTED. Any other answer, including for an unknown
         * permission name, counts as not granted.
         */
        @JvmStatic
        fun hasPermission(context: Context, s: String): Boolean {
            return context.checkSelfPermission(s) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Writes under the "InstallReferrerClient" tag only when that tag is loggable at VERBOSE.
         * `logWarning` below applies the same check at WARN.
         */
        @JvmStatic
        fun logVerbose(s: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", s)
            }
        }

        @JvmStatic
        fun logWarning(s: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", s)
            }
        }

        /**
         * Calls the function directly with the given composer and a fixed second argument of 1.
         */
        @JvmStatic
        fun invokeComposable(composer: Composer, function2: Function2<Composer, Int, Unit>) {
            function2.invoke(composer, 1)
        }
    }
}
