package com.ixtafen.weeronline.domain.subscription.model

/** How often a subscription plan is charged. */
enum class BillingPeriod {
    Monthly,
    Yearly,
}
