/*
 * Holds settings shared by a response's ads (no-fill URLs, refresh interval, query id, extras),
 * each filled from its SerializedName key.
 */
package app.ads.config

import com.google.gson.m
import serialization.SerializedName

data class ParentCommonConfig(
    @SerializedName("nofill_urls") val noFillUrls: List<String>,
    @SerializedName("refresh_interval") val refreshIntervalInSeconds: Long,
    @SerializedName("gws_query_id") val gwsQueryId: String,
    @SerializedName("response_info_extras") val responseInfoExtras: m,
)
