/*
 * Declares a private enum of four slot names, usable only inside this file.
 */
package com.ixtafen.weeronline.ui.support

private enum class TabSlots {
    Tabs, Divider, Indicator, Background
}
