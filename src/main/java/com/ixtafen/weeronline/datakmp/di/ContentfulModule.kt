package com.ixtafen.weeronline.datakmp.di

import com.ixtafen.weeronline.datakmp.BuildKonfig
import com.ixtafen.weeronline.datakmp.NetworkConfiguration
import com.ixtafen.weeronline.datakmp.contentful.ContentfulApi
import com.ixtafen.weeronline.datakmp.contentful.createContentfulApi

import org.koin.core.module.Module
import org.koin.dsl.module

fun contentfulModule(): Module {
    return module {
        // One ContentfulApi per Koin container, built on the shared HTTP client with the Contentful
        // proxy's base URL (its dev host when the configuration asks for the dev API).
        single<ContentfulApi> { ktorfit(if (get<NetworkConfiguration>().useDevApi) BuildKonfig.CONTENTFUL_DEV_API else BuildKonfig.CONTENTFUL_API).createContentfulApi() }
    }
}
