package com.ixtafen.weeronline.mainkmp.di

import com.ixtafen.weeronline.mainkmp.wintersport.GetWintersportSnowHistoryUseCase
import com.ixtafen.weeronline.mainkmp.wintersport.WintersportRepository
import com.ixtafen.weeronline.mainkmp.wintersport.WintersportRepositoryImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin bindings for the wintersport feature.
 */
fun wintersportModule() = module {
    singleOf(::WintersportRepositoryImpl).bind<WintersportRepository>()
    // A new use case on every lookup.
    factoryOf(::GetWintersportSnowHistoryUseCase)
}
