/*
 * Closed set of widget kinds, parsed from raw strings.
 */
package com.ixtafen.weeronline.data.cms

sealed class CmsWidgetType {
    data object Webcam : CmsWidgetType()
    data object Feed : CmsWidgetType()
    data object LocalFocus : CmsWidgetType()
    data object ImWeather : CmsWidgetType()

    companion object {
        /**
         * Input is trimmed and lowercased first, so " Webcam " gives Webcam; "fotoloods" maps to
         * Feed; null or unknown input gives null.
         */
        fun from(value: String?) = when (value?.trim()?.lowercase()) {
            "webcam" -> Webcam
            "fotoloods" -> Feed
            "localfocus" -> LocalFocus
            "imweather" -> ImWeather
            else -> null
        }
    }
}
