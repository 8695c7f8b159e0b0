/*
 * Declares the app session singletons. appCoreModules only wraps appSessionModule, which registers
 * the session listener, the current session info, the shared app coroutine scope, the process
 * lifecycle and a tagged logger.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.di

import co.touchlab.kermit.Logger
import com.ixtafen.weeronline.mainkmp.appcore.appCoroutineScope
import com.ixtafen.weeronline.mainkmp.appcore.lifecycle.AppLifecycle
import com.ixtafen.weeronline.mainkmp.appcore.session.AppSessionInfo
import com.ixtafen.weeronline.mainkmp.appcore.session.AppSessionLifecycleListener
import com.ixtafen.weeronline.mainkmp.appcore.session.CurrentAppSessionInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun appCoreModules() = module {
    includes(appSessionModule())
}

private fun appSessionModule() = module {
    singleOf(::AppSessionLifecycleListener)
    // The session, the process lifecycle it follows, the scope that runs its work, and the log.
    single<AppSessionInfo> { CurrentAppSessionInfo(get()) }
    single<CoroutineScope> { appCoroutineScope }
    // Both arguments are resolved by type when the instance is first requested; as a single, it is
    // then built once and shared by every later lookup.
    single<AppLifecycle> { AppLifecycle(get(), get()) }
    single<Logger> { Logger.withTag("Weeronline") }
}
