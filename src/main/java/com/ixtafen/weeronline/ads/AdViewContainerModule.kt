/*
 * Declares an abstract binding that supplies AdViewContainer instances, with no implementation
 * here.
 */
package com.ixtafen.weeronline.ads

abstract class AdViewContainerModule {

    abstract fun bindAdViewContainer(): AdViewContainer
}
