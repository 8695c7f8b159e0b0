/*
 * Generates a Dagger Android subcomponent for PremiumCancelledDialogFragment that includes the
 * view-model module, which fills the fragment's @Inject fields.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("unused")
@Module
abstract class PremiumCancelledDialogScreenBuilder {

    @ContributesAndroidInjector(modules = [PremiumCancelledDialogModule::class])
    abstract fun bindPremiumCancelledDialogFragment(): PremiumCancelledDialogFragment
}
