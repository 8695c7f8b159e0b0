/*
 * Builds one Moshi on first use and wraps it in helpers that turn JSON strings into objects and
 * back, by java Type, by KClass or by reified type. Every read ends in the Type-based fromJson,
 * which catches any failure and returns null. The KClass and reified writes call the adapter
 * directly, so a failed write throws. The reified forms get their Type from typeOf, which keeps
 * generic arguments.
 */
package com.ixtafen.weeronline.data.util

import com.ixtafen.weeronline.data.cms.CmsAnyFieldJsonAdapter
import com.ixtafen.weeronline.data.cms.CmsDataJsonAdapterFactory
import com.ixtafen.weeronline.data.cms.CmsFieldJsonAdapterFactory
import com.ixtafen.weeronline.data.cms.CmsListFieldJsonAdapterFactory
import com.ixtafen.weeronline.data.cms.CmsMapFieldJsonAdapterFactory
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.models.WeatherSymbol
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.data.wintersport.WinterSportCoordinatesAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The Moshi instance of the data layer (as MoshiFactorySupplier(1) builds it): the app's own
 * adapters first, the reflective Kotlin adapter last for every class that none before it match.
 */
val defaultJsonConverter: Moshi by lazy {
    // Moshi asks adapters in the order they are added, so each app adapter here is tried before
    // KotlinJsonAdapterFactory; an adapter added after that factory is never reached for a Kotlin
    // class it accepts.
    Moshi.Builder()
        .add(WeatherAdvice.WeatherAnimationAdapter())
        .add(WeatherAdvice.WeatherLinkAdapter())
        .add(Wind.WindDirectionAdapter())
        .add(CmsRichNode.CmsRichMarkJsonAdapterFactory())
        .add(CmsRichNode.cmsRichTextNodeAdapter())
        .add(CmsDataJsonAdapterFactory())
        .add(CmsAnyFieldJsonAdapter())
        .add(CmsListFieldJsonAdapterFactory())
        .add(CmsMapFieldJsonAdapterFactory())
        .add(CmsFieldJsonAdapterFactory())
        .add(WinterSportCoordinatesAdapter())
        .add(WeatherSymbol.BgCodeAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}

/** Parses this JSON into [type]; null when it does not parse. */
fun <T> String.fromJson(type: Type): T? =
    runCatching { defaultJsonConverter.adapter<T>(type).fromJson(this) }.getOrNull()

/** Writes this object as [type]; null when it can't be written. */
fun <T> T.toJson(type: Type): String? =
    runCatching { defaultJsonConverter.adapter<T>(type).toJson(this) }.getOrNull()

/**
 * Goes through the Type overload, so malformed input such as "{" gives null rather than an
 * exception.
 */
fun <T : Any> String.fromJson(kClass: KClass<T>): T? = fromJson(kClass.java)

/**
 * The write is not wrapped the way the Type overload is, so an adapter error reaches the caller.
 */
fun <T : Any> T.toJson(kClass: KClass<T>): String = defaultJsonConverter.adapter(kClass.java).toJson(this)

/**
 * Without the JvmName, this and the KClass extension above would compile to the same JVM
 * signature, fromJson(String, KClass).
 */
@JvmName("fromJsonOf")
fun <T : Any> fromJson(json: String, kClass: KClass<T>): T? = json.fromJson(kClass)

/**
 * Renamed on the JVM for the same reason as fromJsonOf above.
 */
@JvmName("toJsonOf")
fun <T : Any> toJson(value: T, kClass: KClass<T>): String = value.toJson(kClass)

/**
 * typeOf keeps type arguments, so fromJson<List<Wind>>() asks Moshi for a List<Wind> adapter and
 * not for a raw List adapter.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> String.fromJson(): T? = fromJson<T>(typeOf<T>().javaType)

/**
 * Throws on failure, unlike the reified read.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> T.toJson(): String = defaultJsonConverter.adapter<T>(typeOf<T>().javaType).toJson(this)

/**
 * Both this and the reified extension take one String, so without the JvmName they would clash on
 * the JVM.
 */
@JvmName("fromJsonOf")
inline fun <reified T> fromJson(json: String): T? = json.fromJson<T>()
