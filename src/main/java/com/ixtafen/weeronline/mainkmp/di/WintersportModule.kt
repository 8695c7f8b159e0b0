package com.ixtafen.weeronline.mainkmp.di

import org.koin.dsl.module

/**
 * Koin bindings for the wintersport feature.
 */
fun wintersportModule() = module {
}
