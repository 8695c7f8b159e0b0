/*
 * Bundles five deferred tasks behind one Function0, chosen by kind: two build log messages, one
 * dismisses a sheet, one cancels a holder's job, and any other kind returns the context's cache
 * directory after creating it. value must be of the type its branch casts to, or invoke throws
 * ClassCastException.
 */
package billing.model

import app.core.ScopeHolder
import android.content.Context
import ui.markdown.SheetState
import kotlinx.coroutines.cancel

// kind selects which of the bundled actions runs on invoke
class DeferredAction(
    private val kind: Int,
    private val value: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val describable = value as Describable
                "${describable.describe().joinToString("")} Finished shared preferences migration from legacy to RevenueCat-specific preferences"
            }
            1 -> "Requested mraid ${value as String}"
            2 -> {
                val sheetState = value as SheetState
                sheetState.dismiss()
                Unit
            }
            3 -> {
                val holder = value as ScopeHolder
                holder.job.cancel(null)
                Unit
            }
            else -> {
                val context = value as Context
                val cacheDir = context.getCacheDir()
                // A null cache directory throws; mkdirs then creates it if missing.
                if (cacheDir == null) {
                    throw IllegalStateException("cacheDir == null")
                }
                cacheDir.mkdirs()
                cacheDir
            }
        }
}
