/*
 * Holds two untyped values whose types depend on the constructor used. handleVirtualCurrencies
 * treats first as a currencies callback. applyState treats both as tables: it removes the entry
 * for a scope from second and adds each removed value to first, each paired with a new ScopeAction
 * for that scope.
 */
package app.billing

import callbacks.CurrenciesCallback
import com.google.android.gms.internal.consent_sdk.U4
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrencies
import consent.ConsentInfoHolder
import content.ResponseContent
import httpclient.ClientRequest
import multimap.MultiMaps
import runtime.ScopeRef
import runtime.TrackedValue
import scope.ScopeAction
import table.EntryList
import table.MutableEntryList
import table.MutableTable

class ReplyHolder {
    val first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(mode: Int) {
        when (mode) {
            // Mode 2 makes two independent multimaps. Any other mode shares one U4 instance
            // between first and the ConsentInfoHolder that wraps it.
            2 -> { val a = MultiMaps.create(); first = a; second = MultiMaps.create() }
            else -> { val a = U4(); first = a; second = ConsentInfoHolder(a) }
        }
    }

    /**
     * Only the request and the error content are kept; the event code and the throwable are not
     * stored.
     */
    constructor(request: ClientRequest, event: Int, errType: ResponseContent?, trace: Throwable?) {
        first = request
        second = errType
    }

    fun handleVirtualCurrencies(vc: VirtualCurrencies) {
        (first as CurrenciesCallback).invoke(vc)
    }

    // Moves the values removed for this scope from the second table into the first one.
    fun applyState(state: ScopeRef) {
        // If the scope has no entry in second, nothing is added to first.
        val match = (second as MutableTable).remove(state) ?: return
        val target = first as MutableTable
        // A list entry is added value by value, so a list of three values makes three add calls,
        // each with its own ScopeAction. A single value is added once.
        if (match is MutableEntryList) {
            val list = match as EntryList
            val arr = list.content
            for (i in 0 until list.size) {
                val obs = arr[i]
                MultiMaps.add(target, obs as TrackedValue, ScopeAction(8, state))
            }
        } else {
            MultiMaps.add(target, match as TrackedValue, ScopeAction(8, state))
        }
    }
}
