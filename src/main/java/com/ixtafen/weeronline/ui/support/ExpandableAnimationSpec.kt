/*
 * Names two ways an expandable section can animate: visibility or shrink.
 */
package com.ixtafen.weeronline.ui.support

enum class ExpandableAnimationSpec {
    Visibility,
    Shrink
}
