package com.ixtafen.weeronline.util

object Clock {

    // When set, replaces the system time returned by currentTimeMillis()
    var currentTime: Long? = null

    /**
     * A set currentTime pins every reading, and null falls back to the system clock.
     */
    fun currentTimeMillis(): Long = currentTime ?: System.currentTimeMillis()
}
