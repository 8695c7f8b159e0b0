/*
 * Configures a Ktor request for one area's snow history: the method is GET, and the URL is the
 * impl's base URL, the path-encoded id and a fixed suffix.
 */
package com.ixtafen.weeronline.datakmp.wintersport

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

class SnowHistoryRequestInit(
    val impl: _WintersportApiImpl,
    val geoAreaId: Int,
) : (HttpRequestBuilder) -> Unit {
  public override operator fun invoke(builder: HttpRequestBuilder) {
    builder.method = HttpMethod.parse("GET")
    // No slash is inserted after baseUrl, so with id 42 the URL is baseUrl + "42/snowHistory".
    builder.url.takeFrom(this.impl.baseUrl + this.geoAreaId.toString().encodeURLPath() + "/snowHistory")
  }
}
