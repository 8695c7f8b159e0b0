/*
 * Generates a random UUID string to identify each analytics event.
 */
package com.ixtafen.weeronline.mainkmp.analytics.events

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
fun newAnalyticsEventId(): String = Uuid.random().toString()
