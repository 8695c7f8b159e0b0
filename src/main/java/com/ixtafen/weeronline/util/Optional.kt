/*
 * Wraps a value, which may itself be nullable, in a non-null holder that compares equal by its
 * value.
 */
package com.ixtafen.weeronline.util

data class Optional<T>(val value: T)
