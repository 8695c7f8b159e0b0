/*
 * Packs five unrelated no-argument lambdas into one class, chosen by caseIndex; each case casts
 * the receiver to the type it needs.
 */
package app.billing

import dramerex.di0
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.cache.CacheProvider
import app.purchases.PurchasesCache
import app.results.ResultMappers
import kotlin.jvm.functions.Function0
import org.burnoutcrew.reorderable.ReorderableState

class MultiCaseFunction0(val caseIndex: Int, val receiver: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val g = receiver as PurchasesCache
            val o = g.cached()
            val mapped = if (o != null) { val r = ResultMappers.map(o); r } else null
            // Falls back to Eh.x_2.a when nothing is cached or mapping yields null.
            mapped ?: Eh.x_2.a
        }
        1 -> { val o = receiver as CacheProvider; o.load() }
        // Returns something like "12345.com.android.vending", or null if the lookup throws for any
        // reason.
        2 -> { val o = receiver as di0; try { (o.c.applicationContext ?: o.c).packageManager.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA)?.let { info: PackageInfo -> "${info.versionCode}.${info.packageName}" } } catch (_: Exception) { null } }
        3 -> { val o = receiver as Exception; "Call to initialize WorkManager failed: $o" }
        else -> { val o = receiver as ReorderableState; o.f() != null }
    }
}
