/*
 * Registers a Dagger subcomponent that injects MainFragment.
 */
package com.ixtafen.weeronline.screen.main

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainScreenBuilder {
    /**
     * MainModule bindings are available only within this generated fragment injector.
     */
    @ContributesAndroidInjector(
        modules = [
            MainModule::class
        ]
    )
    abstract fun bindMainFragment(): MainFragment
}
