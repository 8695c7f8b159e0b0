package com.ixtafen.weeronline.screen.details.raingraph

/**
 * Declares one abstract method that returns a RainGraphFragment.
 */
abstract class RainGraphScreenBuilder {

  abstract fun bindRainGraphFragment(): RainGraphFragment
}
