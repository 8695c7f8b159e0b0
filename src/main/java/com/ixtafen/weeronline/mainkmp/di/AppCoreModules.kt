package com.ixtafen.weeronline.mainkmp.di

import com.ixtafen.weeronline.mainkmp.appcore.session.AppSessionLifecycleListener
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun appCoreModules() = module {
    includes(appSessionModule())
}

private fun appSessionModule() = module {
    // One shared AppSessionLifecycleListener for the whole Koin application.
    singleOf(::AppSessionLifecycleListener)
}
