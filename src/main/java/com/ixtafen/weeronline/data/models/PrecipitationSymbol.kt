package com.ixtafen.weeronline.data.models

import Be.g_2
import com.ixtafen.weeronline.data.precipitation.PrecipitationResponse
import com.ixtafen.weeronline.domain.precipitation.PrecipitationType

/**
 * Each field defaults to null, so a symbol can have any or all of type, amount and kind missing.
 */
data class PrecipitationSymbol(
    @param:g_2(name = "type") @property:g_2(name = "type") val type: Type? = null,
    @param:g_2(name = "amount") @property:g_2(name = "amount") val amount: Amount? = null,
    @param:g_2(name = "kind") @property:g_2(name = "kind") val kind: Kind? = null
) {
    enum class Type { Convective, Stratiform }
    enum class Amount { NoDrops, OneDrop, TwoDrops, ThreeDrops }
    enum class Kind {
        Snow, FrozenRain, WinterPrecipitation, Rain, Drizzle;
        /**
         * Passes the lowercased constant name, e.g. FrozenRain gives "frozenrain", so renaming a
         * constant changes what it maps to.
         */
        fun toPrecipitationType(): PrecipitationType =
            PrecipitationResponse.mapPrecipitationTypeToDomain(this.name.lowercase())
    }
}
