package com.ixtafen.weeronline.ui.support.toast.model

/**
 * What a toast is about. At most one toast of a type is shown, and dismissal goes by type.
 */
enum class ToastType {
    CityTiles,
    Places,
}
