package com.ixtafen.weeronline.datakmp.di

import com.ixtafen.weeronline.datakmp.wintersport.WintersportApi
import com.ixtafen.weeronline.datakmp.wintersport.createWintersportApi

import de.jensklingenberg.ktorfit.Ktorfit

import org.koin.core.module.Module
import org.koin.dsl.module

fun wintersportModule(): Module {
    return module {
        // One WintersportApi per Koin container, built from the same shared Ktorfit and its base
        // URL.
        single<WintersportApi> { get<Ktorfit>().createWintersportApi() }
    }
}
