/*
 * Builds a ContentfulApi from a Ktorfit instance, reusing its base URL and client with a fresh
 * converter helper.
 */
package com.ixtafen.weeronline.datakmp.contentful

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

public class _ContentfulApiProvider {
  public fun create(_ktorfit: Ktorfit): ContentfulApi  {
    val converterHelper = KtorfitConverterHelper(_ktorfit)
    return _ContentfulApiImpl(_ktorfit.baseUrl,_ktorfit.httpClient,converterHelper)
  }
}
