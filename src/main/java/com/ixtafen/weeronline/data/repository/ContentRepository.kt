/*
 * Declares suspend loaders that return static text content by language code, and either may throw
 * IOException.
 */
package com.ixtafen.weeronline.data.repository

import java.io.IOException

interface ContentRepository {
    @Throws(IOException::class)
    suspend fun getAboutWolContent(language: String): String

    @Throws(IOException::class)
    suspend fun getFaqContent(language: String): String
}
