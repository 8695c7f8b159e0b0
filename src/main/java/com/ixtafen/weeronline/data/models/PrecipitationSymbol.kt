/*
 * Moshi model of a precipitation symbol made of three optional parts (type, amount and kind), each
 * defaulting to null when not given. Only Kind links to the domain, handing its lowercased
 * constant name to PrecipitationResponse's mapper.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json
import com.ixtafen.weeronline.data.precipitation.PrecipitationResponse
import com.ixtafen.weeronline.domain.precipitation.PrecipitationType

data class PrecipitationSymbol(
    @param:Json(name = "type") @property:Json(name = "type") val type: Type? = null,
    @param:Json(name = "amount") @property:Json(name = "amount") val amount: Amount? = null,
    @param:Json(name = "kind") @property:Json(name = "kind") val kind: Kind? = null
) {
    enum class Type { Convective, Stratiform }
    enum class Amount { NoDrops, OneDrop, TwoDrops, ThreeDrops }
    enum class Kind {
        Snow, FrozenRain, WinterPrecipitation, Rain, Drizzle;
        /**
         * FrozenRain, for example, reaches the mapper as "frozenrain".
         */
        fun toPrecipitationType(): PrecipitationType =
            PrecipitationResponse.mapPrecipitationTypeToDomain(this.name.lowercase())
    }
}
