/*
 * Shared ad helpers: null checks that throw, pixel and dp conversion using the context's display
 * metrics, a SHA-256 hex digest, a tiled Base64 background, conversion of an a21 into a
 * WebResourceResponse, and parsing of a config JSON object into cd3. The lambda fields are created
 * once and shared by every caller. No method keeps state between calls.
 */
package ads.engine

import dramerex.a21
import dramerex.cd3
import dramerex.dl1
import dramerex.jr0
import dramerex.mu0
import dramerex.s23
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object AdsUtils {

    /**
     * Each instance is built once with the integer argument shown, so one class can appear several
     * times, as with AlphaLambda 0 and 1.
     */
    @JvmField val alphaLambdaZero = AlphaLambda(0)
    @JvmField val betaLambdaZero = BetaLambda(0)
    @JvmField val alphaLambdaOne = AlphaLambda(1)
    @JvmField val gammaLambda = GammaLambda()
    @JvmField val deltaLambdaOne = DeltaLambda(1)
    @JvmField val epsilonLambdaOne = EpsilonLambda(1)
    @JvmField val zetaLambdaZero = ZetaLambda(0)
    @JvmField val etaLambdaZero = EtaLambda(0)
    @JvmField val thetaLambdaZero = ThetaLambda(0)
    @JvmField val etaLambdaOne = EtaLambda(1)
    @JvmField val iotaLambdaZero = IotaLambda(0)
    @JvmField val kappaLambdaOne = KappaLambda(1)
    @JvmField val muLambda = MuLambda()
    @JvmField val zetaLambdaOne = ZetaLambda(1)
    @JvmField val thetaLambdaOne = ThetaLambda(1)
    @JvmField val kappaLambdaTwo = KappaLambda(2)
    @JvmField val epsilonLambdaTwo = EpsilonLambda(2)
    @JvmField val nuLambda = NuLambda()
    @JvmField val xiLambda = XiLambda()
    @JvmField val epsilonLambdaZero = EpsilonLambda(0)

    /**
     * Throws IllegalStateException with the class's canonical name when value is null; any
     * non-null value passes.
     */
    @JvmStatic
    fun requireSet(cls: Class<*>, value: Any?) {
        if (value == null) {
            throw IllegalStateException("${cls.canonicalName} must be set")
        }
    }

    @JvmStatic
    fun requireProvided(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non- @Provides method")
        }
    }

    // Always hands back the given default value.
    @JvmStatic
    fun passThroughInt(flags: jr0, key: String, defaultValue: Int): Int? = defaultValue

    /**
     * Removes one WrappedException layer only; any other throwable is returned as it is, even if
     * its cause is a WrappedException.
     */
    @JvmStatic
    fun unwrapThrowable(throwable: Throwable): Throwable =
        if (throwable is WrappedException) {
            throwable.unwrap()
        } else {
            throwable
        }

    /**
     * Converts each edge separately, so at density 2.0 the rect (10, 21, 100, 200) becomes (5, 11,
     * 50, 100), because 10.5 rounds up.
     */
    @JvmStatic
    fun pxRectToDp(context: Context, rect: Rect): Rect = Rect(
        context.toDp(rect.left),
        context.toDp(rect.top),
        context.toDp(rect.right),
        context.toDp(rect.bottom)
    )

    /**
     * The message gets the prefix "4: " before it reaches mu0.b.
     */
    @JvmStatic
    fun logInfo(message: String) = mu0.b("4: $message", null)

    /**
     * Reads the digest as a positive BigInteger and pads it to 64 uppercase hex digits, so leading
     * zero bytes stay as zeros; any exception returns null.
     */
    @JvmStatic
    fun sha256Hex(data: String): String? = try {
        MessageDigest.getInstance("SHA-256")
            .apply {
                update(data.toByteArray(Charsets.UTF_8))
            }.digest().let { bytes ->
                String.format(Locale.US, "%064X", BigInteger(1, bytes))
            }
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit, key: String): Duration? = value.toDuration(unit)

    @JvmStatic
    val Context.metrics: DisplayMetrics get() = resources.displayMetrics

    @JvmStatic
    fun Context.dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

    /**
     * Truncates toward zero: 3 dp at density 1.5 gives 4.5, returned as 4.
     */
    @JvmStatic
    fun Context.dpToPxInt(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics).toInt()

    /**
     * Rounds to the nearest integer, so 301 px at density 2.0 gives 150.5, which becomes 151.
     */
    @JvmStatic
    fun Context.toDp(px: Int): Int =
        (px / metrics.density).roundToInt()

    /**
     * A missing window or content view counts as 0, so the result is (0, 0) in that case.
     */
    @JvmStatic
    fun Activity.contentSizeDp(): Pair<Int, Int> {
        val v = window?.findViewById<View>(android.R.id.content)
        val w = v?.width ?: 0
        val h = v?.height ?: 0
        return toDp(w) to toDp(h)
    }

    @JvmStatic
    fun Activity.contentVerticalInsetsDp(): Pair<Int, Int> {
        val v = window?.findViewById<View>(android.R.id.content)
        val top = v?.top ?: 0
        val bottom = v?.bottom ?: 0
        return toDp(top) to toDp(bottom)
    }

    /**
     * The flags are cleared first, so the view stops taking clicks and focus even when the string
     * is null, empty or malformed.
     */
    @JvmStatic
    fun applyBase64Background(context: Context, view: View, imageDataBase64: String?) {
        view.isClickable = false
        view.isFocusable = false

        if (!TextUtils.isEmpty(imageDataBase64)) {

            // Null resources or metrics, or Base64 that cannot be decoded, end the call and leave
            // the background unchanged.
            val appContext = context.applicationContext ?: context
            val resources: Resources = appContext.resources ?: return
            val metrics = resources.displayMetrics ?: return

            val data = try {
                Base64.decode(imageDataBase64, Base64.DEFAULT)
            } catch (_: IllegalArgumentException) {
                return
            }

            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            // Matches the device density and repeats the bitmap on both axes so it tiles across
            // the whole view.
            val drawable = BitmapDrawable(resources, bitmap).apply {
                setTargetDensity(metrics.densityDpi)
                setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            }
            view.background = drawable
        }
    }

    /**
     * Passes a as the status code, b as the reason, c as the headers and d's bytes as the body.
     */
    @JvmStatic
    fun toWebResourceResponse(value: a21): WebResourceResponse {
        val contentType = value.c.entries
            .firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }
            ?.value
        var mime = "text/html"
        val charset: String
        if (contentType != null) {
            // "text/plain; Charset=utf-8" gives text/plain and UTF-8. A first token without a
            // slash keeps text/html. A missing or empty charset becomes UTF-8.
            val tokens = contentType.split(";")
            val first = tokens.firstOrNull()?.trim()
            if (first != null && first.contains("/")) {
                mime = first
            }
            val charsetToken = tokens.drop(1)
                .firstOrNull { it.trim().startsWith("charset=", ignoreCase = true) }
            charset = if (charsetToken != null) {
                charsetToken.substringAfter("=", charsetToken)
                    .trim()
                    .uppercase(Locale.ROOT)
                    .ifEmpty { "UTF-8" }
            } else {
                "UTF-8"
            }
        } else {
            charset = "UTF-8"
        }
        // A null or empty reason becomes OK, and a null d gives a response with no body stream.
        val reason = value.b.let { if (it.isNullOrEmpty()) "OK" else it }
        val body = value.d?.let { ByteArrayInputStream(it.a) }
        return WebResourceResponse(mime, charset, value.a, reason, value.c, body)
    }

    /**
     * Builds cd3 from required_screen_hold_sec, the start-time enum, the click URL and the
     * interaction list, in that order.
     */
    @JvmStatic
    fun parseAdConfig(json: com.google.gson.m): cd3 {
        val config = if (json.a.containsKey("video_auto_play_start_time")) {
            // Uppercased with the root locale and matched to an s23 name; a name with no match
            // becomes an Exception that carries the raw value.
            val raw = json.D("video_auto_play_start_time").v()
            try {
                enumValueOf<s23>(raw!!.uppercase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                throw Exception("Invalid for value enum " + AdsUtils::class.java.name + ": " + raw, e)
            }
        } else {
            null
        }

        val urlMapping = dl1.a(json, "url_mapping", null)

        // clickUrl is null, and the list empty, when url_mapping is absent.
        val clickUrl = if (urlMapping != null) {
            dl1.a("click_url", "", urlMapping)
        } else {
            null
        }

        val interactionTypes = ArrayList<String>()
        if (urlMapping != null) {
            val types = dl1.e(urlMapping, "interaction_types")
            if (types != null) {
                for (element in types.a) {
                    // Null strings are skipped, so the list keeps the non-null types in array
                    // order.
                    val type = (element as com.google.gson.j_2).v()
                    if (type != null) {
                        interactionTypes.add(type)
                    }
                }
            }
        }

        return cd3(
            dl1.a(json, "required_screen_hold_sec", 0),
            config,
            clickUrl,
            interactionTypes
        )
    }
}
