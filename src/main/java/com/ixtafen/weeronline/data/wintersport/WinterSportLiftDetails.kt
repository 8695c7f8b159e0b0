/*
 * Moshi-mapped model of lift status: capacity, open and total lift counts, lift counts by type,
 * and the operator with its logo, name, website and contact Address. Every property is nullable,
 * so any value may be absent.
 */
package com.ixtafen.weeronline.data.wintersport

import com.squareup.moshi.Json

data class WinterSportLiftDetails(
    @Json(name = "capacity") val capacity: Int?,
    @Json(name = "lifts") val lifts: Lifts?,
    @Json(name = "openLifts") val openLifts: Int?,
    @Json(name = "operator") val operator: Operator?,
    @Json(name = "total") val total: Int?,
) {
    data class Address(
        @Json(name = "address1") val address1: String?,
        @Json(name = "address2") val address2: String?,
        @Json(name = "city") val city: String?,
        @Json(name = "country") val country: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "fax") val fax: String?,
        @Json(name = "phone") val phone: String?,
        @Json(name = "postalCode") val postalCode: String?,
    )

    data class Lifts(
        val chairLift: Int?,
        @Json(name = "gondela") val gondola: Int?,
        @Json(name = "dragLift") val dragLift: Int?,
        @Json(name = "other") val other: Int?,
    )

    data class Operator(
        @Json(name = "address") val address: Address?,
        @Json(name = "logo") val logo: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "website") val website: String?,
    )
}
