/*
 * Declares a suspend call fetching highlighted article records for one collection and language.
 */
package com.ixtafen.weeronline.datakmp.contentful

import com.ixtafen.weeronline.datakmp.contentful.dto.ArticleHighlightResponse

interface ContentfulApi {
    suspend fun articleHighlight(
        collectionName: String,
        language: String
    ): ArticleHighlightResponse

}
