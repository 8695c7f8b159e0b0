package com.ixtafen.weeronline.datakmp.di

import com.ixtafen.weeronline.datakmp.contentful.ContentfulApi
import com.ixtafen.weeronline.datakmp.contentful.createContentfulApi

import de.jensklingenberg.ktorfit.Ktorfit

import org.koin.core.module.Module
import org.koin.dsl.module

fun contentfulModule(): Module {
    return module {
        // One ContentfulApi per Koin container, built from the shared Ktorfit and so using its
        // base URL.
        single<ContentfulApi> { get<Ktorfit>().createContentfulApi() }
    }
}
