/*
 * Tracks one app session as a start instant taken from an injectable clock. The duration is
 * computed from that clock on every read, and it resets when the session ends.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.appcore.session

import co.touchlab.kermit.Logger
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant

/**
 * Provides access to the current application session info.
 */
class CurrentAppSessionInfo(
	private val logger: Logger,
	private val clock: Clock = Clock.System
) : AppSessionInfo {

	override var sessionStart: Instant? = null
		private set

	override val sessionDuration: Duration
		get() = sessionStart
			?.let { start ->
				clock.now() - start
			}
			?: Duration.ZERO

	override fun startSession() {
		logger.d { "start app session" }
		// A second call without endSession restarts the timer and discards the earlier start.
		sessionStart = clock.now()
	}

	override fun endSession() {
		// Logged before the start is cleared, because sessionDuration reads as zero once it is
		// null.
		logger.d("end app session with session duration $sessionDuration")
		sessionStart = null
	}
}
