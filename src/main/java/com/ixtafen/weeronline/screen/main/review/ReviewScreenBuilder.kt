/*
 * Lets Dagger Android generate an injector for ReviewDialogFragment that uses the bindings of
 * ReviewScreenModule.
 */
package com.ixtafen.weeronline.screen.main.review

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReviewScreenBuilder {

    @ContributesAndroidInjector(modules = [ReviewScreenModule::class])
    abstract fun bindReviewDialogFragment(): ReviewDialogFragment
}
