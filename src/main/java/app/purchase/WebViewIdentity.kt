/*
 * Data-class equality over the URL, the component id and two size-to-content flags.
 */
package app.purchase

internal data class WebViewIdentity(
  val resolvedUrl: String,
  val componentId: String,
  val sizeToContentWidth: Boolean,
  val sizeToContentHeight: Boolean,
)
