package com.ixtafen.weeronline.mainkmp.di

import com.ixtafen.weeronline.mainkmp.Configuration
import com.ixtafen.weeronline.mainkmp.content.ContentfulRepository
import com.ixtafen.weeronline.mainkmp.content.ContentfulRepositoryImpl
import com.ixtafen.weeronline.mainkmp.content.GetWintersportArticleListUseCase
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Module for the content carousel: the highlighted article source and its use case.
 */
fun contentModule() = module {
    // bind makes the one instance resolvable as ContentfulRepository as well as by its own
    // class.
    singleOf(::ContentfulRepositoryImpl).bind<ContentfulRepository>()
    // A new use case on every lookup; the brand and language come from the app's Configuration.
    factory { get<Configuration>().let { GetWintersportArticleListUseCase(get(), it.brand, it.languageProvider) } }
}
