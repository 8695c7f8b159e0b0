package com.ixtafen.weeronline.mainkmp.presentation.graph.tile

/**
 * Detail slot of the sun tile.
 *  - [Info]: UV value and sun level, each optional.
 *  - [Error]: no detail available.
 */
sealed interface SunTileDetail {
    /**
     * Both fields are nullable, so UV and sun level can each be shown or omitted on their own.
     */
    data class Info(
        val uv: Uv?,
        val sunLevel: SunLevel?,
    ) : SunTileDetail

    data object Error : SunTileDetail

    sealed interface SunLevel {
        val label: String

        data class LabelOnly(override val label: String) : SunLevel

        data class LabelWithDetail(override val label: String, val detailText: String) : SunLevel
    }

    data class Uv(val level: Int, val label: String, val levelDescription: String)
}
