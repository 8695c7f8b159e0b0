/*
 * Four-level advice scale; declaration order sets each constant's ordinal and comparison order.
 */
package com.ixtafen.weeronline.data.models

enum class TravelAdvice {
    GREEN, YELLOW, ORANGE, RED
}
