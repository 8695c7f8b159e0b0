/*
 * Makes Dagger generate a subcomponent that injects members into NewsFragment.
 */
package com.ixtafen.weeronline.screen.main.news

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewsScreenBuilder {

    @ContributesAndroidInjector
    abstract fun bindNewsFragment(): NewsFragment
}
