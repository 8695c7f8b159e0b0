@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.appcore.session

import kotlin.time.Duration
import kotlin.time.Instant

/**
 * Provides access to session data.
 */
interface AppSessionInfo {

	/**
	 * The time when the session was started or null if no session is in progress.
	 */
	val sessionStart: Instant?

	/**
	 * The duration of the current session or 0 if no session is in progress.
	 */
	val sessionDuration: Duration

	/**
	 * To be called on session start e.g. when the app returns to the foreground.
	 */
	fun startSession()

	/**
	 * To be called on session end e.g. when the app moves to the background.
	 */
	fun endSession()
}
