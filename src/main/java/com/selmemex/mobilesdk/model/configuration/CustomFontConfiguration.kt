package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Model containing the names of the custom font files. */
@Serializable
public data class CustomFontConfiguration
/**
 * Holds custom font configuration data.
 *
 * @param useCustomProvidedFont [useCustomProvidedFont] If true, fonts set in
 * this configuration will be applied; otherwise, the default font will be used.
 *
 * @param androidRegularFontName [androidRegularFontName] The name of font file provided by the
 * client with the 'regular' weight.
 *
 * @param androidSemiBoldFontName [androidSemiBoldFontName] The name of font file provided by the
 * client with the 'semi-bold' weight.
 *
 * @param androidBoldFontName [androidBoldFontName] The name of font file provided by the client
 * with the 'bold' weight.
 */
internal constructor(
  @SerialName("useCustomFont") public var useCustomProvidedFont: Boolean? = null,
  @SerialName("regularFontName") public var androidRegularFontName: String? = null,
  @SerialName("semiBoldFontName") public var androidSemiBoldFontName: String? = null,
  @SerialName("boldFontName") public var androidBoldFontName: String? = null
)
