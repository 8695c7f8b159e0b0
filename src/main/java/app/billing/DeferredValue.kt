/*
 * Three deferred value producers chosen by kind. One passes through a supplier's string, one
 * builds a log line for a setFirebaseAppInstanceID call, and one describes the installed app that
 * handles a market link for the ads package. The last returns a string of the form
 * versionCode.packageName, or null at any lookup step that finds nothing.
 */
package app.billing

import dramerex.di0
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import billing.model.Describable
import common.Formats
import identity.StringSupplier

public class DeferredValue(
    private val kind: Int,
    private val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (arg as StringSupplier).supply()
            1 -> {
                val pair = arg as Describable
                // The prefix is the describable's parts joined with no separator plus one trailing
                // space, handed to Formats.formatInto together with the "%s called" format.
                val keySelectorResult: String = pair.parts().joinToString("")
                val args = arrayOf<Any?>("setFirebaseAppInstanceID")
                val keySelectorResult2: String =
                    Formats.formatInto(
                        args,
                        1,
                        "%s called",
                        StringBuilder().append(keySelectorResult)
                            .append(' '),
                    )
                return keySelectorResult2
            }
            else -> {
                val holder = arg as di0
                var applicationContext: Context? =
                    holder.c.applicationContext
                // Falls back to the holder's own context when it has no application context.
                if (applicationContext == null) {
                    applicationContext = holder.c
                }
                // Resolution uses the holder's own context; the version lookup uses the application context.
                val packageManager: PackageManager = holder.c.packageManager
                val uri = Uri.parse("market://details?id=com.google.android.gms.ads")
                val intent: Intent =
                    (Intent("android.intent.action.VIEW", uri))
                val flags: Int = 65536
                // When no activity resolves, or the match has no activityInfo, the lookup ends
                // with null.
                val resolveInfo: ResolveInfo =
                    packageManager.resolveActivity(intent, flags)
                        ?: return null
                val activityInfo: ActivityInfo = resolveInfo.activityInfo ?: return null
                val flags2 = 0
                try {
                    val packageInfo: PackageInfo = applicationContext
                        .packageManager
                        .getPackageInfo(activityInfo.packageName, flags2)
                        ?: return null
                    val versionCode = packageInfo.versionCode
                    val prefixString = versionCode.toString()
                    // A versionCode of 123 and a package p.q give "123.p.q".
                    val deferredValue = "$prefixString." + activityInfo.packageName
                    return deferredValue
                } catch (e: PackageManager.NameNotFoundException) {
                    return null
                }
            }
        }
    }
}
