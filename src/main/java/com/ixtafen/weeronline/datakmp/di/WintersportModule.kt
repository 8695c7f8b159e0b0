package com.ixtafen.weeronline.datakmp.di

import com.ixtafen.weeronline.datakmp.BuildKonfig
import com.ixtafen.weeronline.datakmp.NetworkConfiguration
import com.ixtafen.weeronline.datakmp.wintersport.WintersportApi
import com.ixtafen.weeronline.datakmp.wintersport.createWintersportApi

import org.koin.core.module.Module
import org.koin.dsl.module

fun wintersportModule(): Module {
    return module {
        // One WintersportApi per Koin container, built on the same shared HTTP client with the
        // snow API's base URL (its dev host when the configuration asks for the dev API).
        single<WintersportApi> { ktorfit(if (get<NetworkConfiguration>().useDevApi) BuildKonfig.WINTER_SPORT_DEV_API else BuildKonfig.WINTER_SPORT_API).createWintersportApi() }
    }
}
