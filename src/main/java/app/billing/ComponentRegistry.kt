/*
 * Bundles three separate jobs behind two loosely typed fields: starting and closing services with
 * failures logged instead of thrown, building a consent request from manifest, device, screen and
 * package data, and writing content to a temporary sibling file that is then moved onto the
 * destination. The fields outputStreams and context hold different types depending on which method
 * is used, and each method casts them to the type it needs. A field set up for one method will
 * make another method's cast fail.
 */
package app.billing

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.DisplayCutout
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.consent_sdk.C_2
import com.google.android.gms.internal.consent_sdk.D_2
import com.google.android.gms.internal.consent_sdk.E_2
import com.google.android.gms.internal.consent_sdk.F_2
import com.google.android.gms.internal.consent_sdk.G1_2
import com.google.android.gms.internal.consent_sdk.G_2
import com.google.android.gms.internal.consent_sdk.L_2
import com.google.android.gms.internal.consent_sdk.U_2
import com.google.android.gms.internal.consent_sdk.X0_2
import com.google.android.gms.internal.consent_sdk.k_2
import com.google.android.gms.internal.measurement.Ia_2
import com.google.android.gms.internal.measurement.Ka_2
import com.google.android.gms.internal.measurement.Pa_2
import com.google.android.gms.internal.measurement.Qa_2
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.va_2
import com.google.android.gms.internal.measurement.wa_2
import com.revenuecat.purchases.m
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.util.Collections
import java.util.Locale

/**
 * Implements wa_2 through b, which writes the s1_2 stored in context.
 */
class ComponentRegistry : wa_2 {
    @JvmField
    var outputStreams: Any? = null

    @JvmField
    var context: Any? = null

    constructor()

    /**
     * Stores the writer whose d method b uses to fill the output stream.
     */
    constructor(writer: s1_2) {
        context = writer
    }

    companion object {
        @JvmStatic
        fun initializeService(service: Initializable, purchases: m) {
            runCatching { service.initialize() }.onFailure { Log.e("[Purchases] - ERROR", "PurchasesService ${service::class.java.name} threw during initialize.", it) }
        }
    }

    /**
     * Closes each service in context, logging a failure and moving on to the next one, then resets
     * both fields so a second call returns at once.
     */
    fun closeServices() {
        if (outputStreams == null) return
        val contained = context as List<Initializable>
        for (element in contained) {
            runCatching { element.close() }.onFailure { Log.e("[Purchases] - ERROR", "PurchasesService ${element::class.java.name} threw during close.", it) }
        }
        context = emptyList<Any>()
        outputStreams = null
    }

    /**
     * Reads every value from the Application in context: the manifest app ID, debug features, k_2
     * values from outputStreams, params.a, the locale tag, the device model and SDK, screen size
     * and cutouts from the activity window, and the package name, label and version.
     */
    fun buildConsentRequest(activity: FragmentActivity, params: ea.b_2): G_2 {
        val list = ArrayList<Any?>()
        val application = context as Application
        val applicationContext = application.applicationContext
        val isDebugDevice = U_2.a() || list.contains(L_2.a(applicationContext))
        val builder = G_2()
        builder.e = Collections.emptyMap()
        builder.i = Collections.emptyList()
        // TextUtils.isEmpty(null) is true, so the app ID always comes from the manifest meta-data.
        val appId: String? = if (!TextUtils.isEmpty(null)) {
            null
        } else {
            var bundle: BaseBundle? = null
            // If the package is not found, bundle stays null and the code falls through to the
            // empty-ID error below.
            try {
                bundle = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
            } catch (e: PackageManager.NameNotFoundException) {
            }
            val id = bundle?.getString("com.google.android.gms.ads.APPLICATION_ID")
            if (TextUtils.isEmpty(id)) {
                // Thrown with code 3 when the meta-data entry is missing or empty.
                throw X0_2(
                    3,
                    "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">",
                )
            }
            id
        }
        builder.a = appId
        // Only a debug device gets PREVIEWING_DEBUG_MESSAGES; other devices get an empty list.
        builder.i = if (!isDebugDevice) {
            Collections.emptyList()
        } else {
            val debugFeatures = ArrayList<C_2>()
            debugFeatures.add(C_2.PREVIEWING_DEBUG_MESSAGES)
            debugFeatures
        }
        builder.e = (outputStreams as k_2).a()
        builder.d = params.a
        // For example, a US English default locale gives "en-US".
        builder.c = Locale.getDefault().toLanguageTag()
        val device = D_2()
        device.c = 1
        val sdkInt = Build.VERSION.SDK_INT
        device.b = sdkInt
        device.a = Build.MODEL
        device.c = 2
        builder.b = device
        val configuration = application.resources.configuration
        application.resources.configuration
        val screen = F_2()
        var cutoutRects: List<E_2> = Collections.emptyList()
        screen.d = cutoutRects
        screen.a = configuration.screenWidthDp
        screen.b = configuration.screenHeightDp
        screen.c = application.resources.displayMetrics.density.toDouble()
        // Cutouts are read only on API 28 and up; if the window, decor view, insets or cutout is
        // missing, screen.d keeps the empty list.
        if (sdkInt >= 28) {
            val window = activity.window
            val view: View? = window?.decorView
            val insets: WindowInsets? = view?.rootWindowInsets
            val cutout: DisplayCutout? = insets?.displayCutout
            if (cutout != null) {
                val rects = ArrayList<E_2>()
                cutoutRects = rects
                for (rect in cutout.boundingRects) {
                    if (rect != null) {
                        // Each rectangle becomes an E_2 with a=top, b=left, c=right and d=bottom;
                        // null rectangles are skipped.
                        val bounds = E_2()
                        bounds.b = rect.left
                        bounds.c = rect.right
                        bounds.a = rect.top
                        bounds.d = rect.bottom
                        rects.add(bounds)
                    }
                }
            }
        }
        screen.d = cutoutRects
        builder.f = screen
        var info: PackageInfo? = null
        try {
            info = application.packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val appInfo = qb.i_2()
        appInfo.a = application.packageName
        val applicationLabel: CharSequence? = application.packageManager.getApplicationLabel(application.applicationInfo)
        appInfo.b = applicationLabel?.toString()
        if (info != null) {
            // Uses longVersionCode on API 28 and up, otherwise the int versionCode, so 42 becomes
            // "42"; if the package lookup failed, c is left unset.
            appInfo.c = (if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()).toString()
        }
        builder.g = appInfo
        builder.h = G1_2()
        return builder
    }

    /**
     * Writes to a temp file next to the destination and then moves it
     * to the destination.
     */
    @Throws(IOException::class)
    override fun b(request: va_2): Any? {
        // The temp suffix joins pid, thread id, time and a shared counter: dest /a/f with pid 12,
        // thread 3, time 1000 and counter 0 gives /a/f.mobstore_tmp-12-3-1000-0, which keeps
        // writers in different threads or processes apart.
        val myPid = android.os.Process.myPid()
        val id = Thread.currentThread().id
        val currentTimeMillis = System.currentTimeMillis()
        val andIncrement = Pa_2.a.getAndIncrement()
        val tempString = ".mobstore_tmp-$myPid-$id-$currentTimeMillis-$andIncrement"

        val dest = request.d as Uri
        val temp = dest.buildUpon().path(dest.path.toString() + tempString).build()

        val handler = request.a as Qa_2

        val outStreams = request.c(handler.l(temp))
        // When sync targets are present, the first one is given the opened streams so it can flush
        // and sync them after the write.
        val syncTargets = outputStreams as Array<Ej.a_2>?
        if (syncTargets != null) {
            syncTargets[0].c(outStreams)
        }

        try {
            (outStreams[0] as OutputStream).use { out ->
                (context as s1_2).d(out)

                val targets = outputStreams as Array<Ej.a_2>?
                if (targets != null) {
                    val target = targets[0]
                    // Syncing needs the Ka_2 descriptor holder, and the write fails without it;
                    // with it, flush and fd.sync push the bytes to storage before the stream
                    // closes and the file is moved.
                    if (target.b as Ka_2? == null) {
                        throw Ia_2("Cannot sync underlying stream")
                    }
                    (target.a as OutputStream).flush()
                    (target.b as Ka_2).a.fd.sync()
                }
            }
        } catch (e: Exception) {
            // On any failure the temp file is deleted, and a file that is already gone is ignored;
            // exceptions that are not IOExceptions are wrapped, so callers only ever see
            // IOException.
            try {
                handler.m(temp)
            } catch (ignored: FileNotFoundException) {
            }
            if (e is IOException) {
                throw e
            }
            throw IOException(e)
        }

        // Runs only after the write and any sync finished without error, so dest is replaced only
        // by complete content.
        handler.n(temp, dest)

        return null
    }
}
