/*
 * Dark mode choice: on, off, or following the system.
 */
package com.ixtafen.weeronline.screen.main.menu.darkmode

enum class DarkModeSetting {
    YES,
    NO,
    SYSTEM
}
