/*
 * Dagger subcomponent that installs MenuScreenModule and exposes MenuFragment.
 */
package com.ixtafen.weeronline.screen.main.menu

import dagger.Subcomponent

@Subcomponent(modules = [MenuScreenModule::class])
abstract class MenuScreenBuilder {

    abstract fun bindMenuFragment(): MenuFragment
}
