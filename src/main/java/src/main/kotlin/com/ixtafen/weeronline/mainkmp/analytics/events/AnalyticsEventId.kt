package com.ixtafen.weeronline.mainkmp.analytics.events

import uuid.Uuid

/**
 * Each call yields a new random UUID string, so every event logged through these helpers gets its
 * own id.
 */
fun newAnalyticsEventId(): String = Uuid.random().toString()
