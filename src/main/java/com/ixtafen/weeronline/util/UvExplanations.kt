/*
 * Maps a UV index to the string resource that explains it, with one set of strings for clear and
 * one for cloudy weather.
 */
package com.ixtafen.weeronline.util

import androidx.annotation.StringRes
import com.ixtafen.weeronline.R

@StringRes
fun uvIndexExplanationRes(uvIndex: Int) = when (uvIndex) {
    0 -> R.string.uv_index_0_explanation
    1 -> R.string.uv_index_1_explanation
    2 -> R.string.uv_index_2_explanation
    3 -> R.string.uv_index_3_explanation
    4 -> R.string.uv_index_4_explanation
    5 -> R.string.uv_index_5_explanation
    6 -> R.string.uv_index_6_explanation
    7 -> R.string.uv_index_7_explanation
    8 -> R.string.uv_index_8_explanation
    else -> R.string.uv_index_9_up_explanation
}

@StringRes
fun uvCloudyIndexExplanationRes(uvIndex: Int) = when (uvIndex) {
    0 -> R.string.uv_cloudy_index_0_explanation
    1 -> R.string.uv_cloudy_index_1_explanation
    2 -> R.string.uv_cloudy_index_2_explanation
    3 -> R.string.uv_cloudy_index_3_explanation
    4 -> R.string.uv_cloudy_index_4_explanation
    5 -> R.string.uv_cloudy_index_5_explanation
    6 -> R.string.uv_cloudy_index_6_explanation
    7 -> R.string.uv_cloudy_index_7_explanation
    8 -> R.string.uv_cloudy_index_8_explanation
    else -> R.string.uv_cloudy_index_9_up_explanation
}
