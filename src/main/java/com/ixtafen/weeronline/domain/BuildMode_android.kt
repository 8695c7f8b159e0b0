/*
 * Exposes the generated BuildConfig debug flag as a domain-level function.
 */
package com.ixtafen.weeronline.domain

fun isDebugBuild() = BuildConfig.DEBUG
