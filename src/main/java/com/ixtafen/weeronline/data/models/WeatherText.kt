package com.ixtafen.weeronline.data.models

/**
 * Sealed base type for a weather text
 */
sealed class WeatherText
