/*
 * Supplies a factory function that returns DMPLoggerImpl behind the DMPLogger type, and a
 * composition local that throws when it is read without a provided logger.
 */
@file:JvmName("DMPLoggerKt")

package com.ixtafen.weeronline.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import dalvatia.network.ads.ppid.PPIDGenerator

fun DMPLogger(siteId: String, ppidGenerator: PPIDGenerator): DMPLogger =
    DMPLoggerImpl(siteId, ppidGenerator)

val localDMPLogger: ProvidableCompositionLocal<DMPLogger> =
    compositionLocalOf { error("LocalDMPLogger must be provided") }
