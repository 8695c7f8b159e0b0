/*
 * Holds one snow level's label, its formatted amount and its raw amount in centimetres.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

data class SnowChip(
    val level: SnowLevel,
    val label: String,
    val amountText: String,
    val amountCm: Double,
)
