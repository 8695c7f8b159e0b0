package com.ixtafen.weeronline.mainkmp.presentation.graph.sun

/**
 * UV index together with its display label and level description.
 */
public data class SunUvValue(
    val index: Int,
    val label: String,
    val levelDescription: String,
)
