package com.ixtafen.weeronline.datakmp.contentful

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * The implementation of [ContentfulApi] that will be returned by the [createContentfulApi] function
 *
 * This function will create an instance of [ContentfulApi] that uses the ktorfit instance to execute the requests.
 */
public fun Ktorfit.createContentfulApi(): ContentfulApi  {
  val converterHelper = KtorfitConverterHelper(this)
  // Each call builds a new helper and implementation, both sharing this Ktorfit's base URL and
  // HTTP client.
  return _ContentfulApiImpl(baseUrl,httpClient,converterHelper)
}
