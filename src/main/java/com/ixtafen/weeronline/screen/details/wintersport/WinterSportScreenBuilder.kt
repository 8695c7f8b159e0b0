/*
 * Dagger module that generates an Android injector subcomponent for each of the three winter sport
 * fragments, so dagger-android can inject their members.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WinterSportScreenBuilder {

    @ContributesAndroidInjector
    abstract fun bindWinterSportNewsFragment(): WinterSportNewsFragment

    @ContributesAndroidInjector
    abstract fun bindWinterSportInfoFragment(): WinterSportInfoFragment

    @ContributesAndroidInjector
    abstract fun bindWinterSportWebcamFragment(): WinterSportWebCamFragment
}
