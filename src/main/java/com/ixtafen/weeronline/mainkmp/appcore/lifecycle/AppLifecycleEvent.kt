package com.ixtafen.weeronline.mainkmp.appcore.lifecycle

/** The app as a whole came to the foreground (its first screen started) or went to the background. */
enum class AppLifecycleEvent {
    OnForeground,
    OnBackground,
}
