/*
 * Maps the store library's OwnershipType and PeriodType onto the app's own enums, one constant to
 * one constant.
 */
package purchases.wrapper

import com.revenuecat.purchases.OwnershipType
import com.revenuecat.purchases.PeriodType
import entities.Ownership
import entities.PeriodKind

/**
 * The when has no else, so a new constant in the source enum stops compilation until it is mapped
 * here.
 */
internal fun OwnershipType.toOwnership() =
    when (this) {
        OwnershipType.UNKNOWN -> Ownership.UNKNOWN
        OwnershipType.FAMILY_SHARED -> Ownership.FAMILY_SHARED
        OwnershipType.PURCHASED -> Ownership.PURCHASED
    }

/**
 * Despite its name, returns PeriodKind.
 */
internal fun PeriodType.toPeriodType() =
    when (this) {
        PeriodType.TRIAL -> PeriodKind.TRIAL
        PeriodType.INTRO -> PeriodKind.INTRO
        PeriodType.NORMAL -> PeriodKind.NORMAL
        PeriodType.PREPAID -> PeriodKind.PREPAID
    }
