/*
 * Produces one of two lazy log messages prefixed with the source's tags, where case 0 is chosen by
 * index and any other index gives the second message.
 */
package app.billing

import billing.model.Describable
import kotlin.jvm.functions.Function0

class SyncLogMessageSupplier(val tokenSource: Describable, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        // Tags are joined with no separator, so ["[A]","[B]"] gives "[A][B] No pending purchases
        // to sync".
        0 -> { val o = tokenSource.logTags(); "${o.joinToString("")} No pending purchases to sync" }
        else -> { val o = tokenSource.logTags(); "${o.joinToString("")} Cleaning previously sent tokens" }
    }
}
