/*
 * Domain logger tagged WeeronlineDomain that writes to the platform log only in debug builds.
 */
package com.ixtafen.weeronline.domain

import co.touchlab.kermit.Logger
import co.touchlab.kermit.StaticConfig
import co.touchlab.kermit.platformLogWriter

/**
 * Application-wide logger instance for the domain module.
 */
object Log : Logger(
    config = StaticConfig(
        logWriterList = if (isDebugBuild()) {
            listOf(platformLogWriter())
        } else {
            // Release builds get no writers, so every log call is dropped.
            listOf()
        },
    ),
    tag = "WeeronlineDomain"
)
