/*
 * Moshi model holding one integer per outdoor activity, read from the JSON keys named in each Json
 * annotation.
 */
package com.ixtafen.weeronline.data.legacy.models

import com.squareup.moshi.Json

data class LegacyActivities(
	@Json(name = "bbq") val bbq: Int,
	@Json(name = "running") val running: Int,
	@Json(name = "tennis") val tennis: Int,
	@Json(name = "walking") val walking: Int,
	@Json(name = "cycling") val cycling: Int,
	@Json(name = "terrace") val terrace: Int,
	@Json(name = "wintersport") val wintersport: Int,
	@Json(name = "boat") val watersport: Int,
	@Json(name = "golf") val golf: Int,
	@Json(name = "beach") val beach: Int
)
