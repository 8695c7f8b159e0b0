package com.selmemex.mobilesdk.model.tcfcommands

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** A vendor or purpose filter that is absent or empty means "no filter". */
@OptIn(ExperimentalContracts::class)
internal fun IntArray?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || isEmpty()
}
