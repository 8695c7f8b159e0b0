package com.ixtafen.weeronline.data.wintersport

import Be.g_2

/**
 * All fields are nullable, so any count or block may be absent. Nothing here ties openLifts to
 * total.
 */
data class WinterSportLiftDetails(
    @g_2(name = "capacity") val capacity: Int?,
    @g_2(name = "lifts") val lifts: Lifts?,
    @g_2(name = "openLifts") val openLifts: Int?,
    @g_2(name = "operator") val operator: Operator?,
    @g_2(name = "total") val total: Int?,
) {
    data class Address(
        @g_2(name = "address1") val address1: String?,
        @g_2(name = "address2") val address2: String?,
        @g_2(name = "city") val city: String?,
        @g_2(name = "country") val country: String?,
        @g_2(name = "email") val email: String?,
        @g_2(name = "fax") val fax: String?,
        @g_2(name = "phone") val phone: String?,
        @g_2(name = "postalCode") val postalCode: String?,
    )

    data class Lifts(
        val chairLift: Int?,
        @g_2(name = "gondela") val gondola: Int?,
        @g_2(name = "dragLift") val dragLift: Int?,
        @g_2(name = "other") val other: Int?,
    )

    data class Operator(
        @g_2(name = "address") val address: Address?,
        @g_2(name = "logo") val logo: String?,
        @g_2(name = "name") val name: String?,
        @g_2(name = "website") val website: String?,
    )
}
