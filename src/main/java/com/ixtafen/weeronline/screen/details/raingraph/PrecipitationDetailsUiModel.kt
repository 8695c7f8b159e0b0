/*
 * Screen state for the rain graph, in which only the title resource is required.
 */
package com.ixtafen.weeronline.screen.details.raingraph

data class PrecipitationDetailsUiModel(
    val screenTitleRes: Int,
    val graphPoints: List<GraphPoint> = emptyList(),
    val dividerStepMinutes: Long? = null,
    val hours: Int? = null,
)
