/*
 * Names which health detail screen to show: hay fever, rheumatism or migraine.
 */
package com.ixtafen.weeronline.screen.details.health

enum class HealthScreenId {
    HAY_FEVER,
    RHEUMATISM,
    MIGRAINE,
}
