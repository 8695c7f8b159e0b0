/*
 * Registers Dagger Android injectors for the 7-day and 24-hour sun graph fragments, so their
 * @Inject fields get filled.
 */
package com.ixtafen.weeronline.screen.details.sun

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SunScreenBuilder {

    @ContributesAndroidInjector
    abstract fun bindSunGraph7dFragment(): Sun7dFragment

    @ContributesAndroidInjector
    abstract fun bindSunGraph24HFragment(): SunGraph24hFragment
}
