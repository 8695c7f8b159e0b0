/*
 * Accepts only http or https URLs whose path is "/nieuws" on a site host, or empty on a news host.
 */
package com.ixtafen.weeronline.screen.details.weathertext

import java.net.URI

class MatchNewsOverviewLink(val siteHosts: Set<String>, val newsHosts: Set<String>) {
  operator fun invoke(uri: String): Boolean {
    val parsed = runCatching { URI(uri) }.getOrNull()
    if (parsed == null || parsed.scheme?.lowercase() !in listOf("http", "https")) return false
    val host = parsed.host?.lowercase() ?: return false
    // Path with trailing slashes removed
    val needle = (parsed.path ?: "").trimEnd('/')
    return when { host in siteHosts -> ((needle == "/nieuws"))
      host in newsHosts -> ((needle.isEmpty()))
      else -> false }
  }
}
