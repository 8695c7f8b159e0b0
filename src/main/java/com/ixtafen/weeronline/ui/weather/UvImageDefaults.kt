package com.ixtafen.weeronline.ui.weather

/**
 * Limits for the UV icon lookup in UvImage.
 */
internal object UvImageDefaults {

    /**
     * The highest UV index that has its own icon; higher values use the icon of this one.
     */
    const val MaxUvWithIcon = 13
}
