package com.ixtafen.weeronline.util

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * One Moshi instance is built on first use and shared by both conversions.
 */
private val moshiLazy = lazy {
    Moshi.Builder()
        .build()
}

/**
 * Converts this JSON string into a Java object with the provided [type].
 */
internal fun <T> String.fromJson(type: Type): T? = runCatching {
    moshiLazy.value.adapter<T>(type).fromJson(this)
}.getOrNull()

/**
 * Converts this Java object with the provided [type] into a JSON string.
 */
internal fun <T : Any> T.toJson(type: Type): String? = runCatching {
    moshiLazy.value.adapter<T>(type).toJson(this)
}.getOrNull()
