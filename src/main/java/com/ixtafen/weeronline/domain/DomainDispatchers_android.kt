/*
 * Exposes the platform IO dispatcher under one domain-level name for blocking work.
 */
package com.ixtafen.weeronline.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
