/*
 * Copies only the listed keys holding String, Int, Long, Double, Float or Boolean values into a
 * new Bundle; missing keys and other types are dropped.
 */
package com.ixtafen.weeronline.util

import android.os.Bundle

fun Bundle.filterByKeys(keys: Iterable<String>): Bundle = Bundle().apply {
    keys.forEach { key ->
        when (val value = get(key)) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            else -> {}
        }
    }
}
