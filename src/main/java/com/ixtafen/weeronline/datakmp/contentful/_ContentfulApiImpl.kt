/*
 * Implements the article-highlight call by building a Ktor GET request and handing it to Ktorfit's
 * converter helper, which runs it with the shared client and decodes the body into
 * ArticleHighlightResponse.
 */
package com.ixtafen.weeronline.datakmp.contentful

import com.ixtafen.weeronline.datakmp.contentful.dto.ArticleHighlightResponse
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

public class _ContentfulApiImpl(
  private val baseUrl: String,
  private val httpClient: HttpClient,
  public val converterHelper: KtorfitConverterHelper) : ContentfulApi {
  override suspend fun articleHighlight(collectionName: String, language: String): ArticleHighlightResponse {
    // Builds the GET request for the records of the given collection
    val requestData: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.Get
      url {
        // This is plain string concatenation, so baseUrl must end in a slash; the collection name
        // is path-encoded, so a space becomes %20.
        takeFrom(baseUrl + "delivery/v1/spaces/SPACE_ID_PLACEHOLDER/collections/${collectionName.encodeURLPath()}/records")
      }
      parameter("name", language)
    }
    // The !! throws a NullPointerException when the converter yields null, rather than returning a
    // nullable result.
    return converterHelper.suspendRequest<ArticleHighlightResponse>(
        TypeData.createTypeData("com.ixtafen.weeronline.datakmp.contentful.dto.ArticleHighlightResponse", typeInfo<ArticleHighlightResponse>()),
        requestData)!!
  }
}
