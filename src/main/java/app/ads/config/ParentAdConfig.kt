/*
 * Holds one ad's settings read from a response: the unit id, the source name, tracking URL lists
 * for clicks, impressions, fills and video milestones, and flags for the closable area and
 * analytics logging. Several property names differ from their keys, so the SerializedName strings
 * decide which key fills which field.
 */
package app.ads.config

import android.os.Bundle
import com.google.gson.g_2
import com.google.gson.m
import serialization.SerializedName

/**
 * rewardsBundles is the only var and the only field with a default, so it alone can be replaced
 * after construction.
 */
data class ParentAdConfig(
    @SerializedName("initial_ad_unit_id") val innerAdUnitId: String,
    @SerializedName("ad_source_name") val adSourceName: String?,
    @SerializedName("click_urls") val clickUrls: List<String>,
    @SerializedName("imp_urls") val impressionUrls: List<String>,
    @SerializedName("manual_tracking_urls") val manualTrackingUrls: List<String>,
    @SerializedName("fill_urls") val fillUrls: List<String>,
    @SerializedName("video_start_urls") val videoStartUrls: List<String>,
    @SerializedName("video_reward_urls") val videoRewardsUrls: List<String>,
    @SerializedName("video_complete_urls") val videoCompleteUrls: List<String>,
    @SerializedName("is_closable_area_disabled") val isClosableAreaDisabled: Boolean,
    @SerializedName("recursive_request_parameters") val recursiveRequestParameters: m,
    @SerializedName("is_analytics_logging_enabled") val isAnalyticsLoggingEnabled: Boolean,
    @SerializedName("rewards") var rewardsBundles: List<Bundle>? = listOf(),
    @SerializedName("recursive_signal_collection") val recursiveSignalCollectionConfig: g_2?,
)
