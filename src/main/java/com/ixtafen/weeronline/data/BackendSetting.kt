package com.ixtafen.weeronline.data

import java.net.URI

/**
 * The backend setting: the system property `weeronline.backend`, an origin such as
 * `http://127.0.0.1:8099/` (a local stand-in for the app's servers). It is read each time a base
 * URL is built. When set, a base URL keeps its own path and query but takes the setting's scheme,
 * host and port; when unset or blank, every URL stays as written.
 */
object BackendSetting {

    const val PROPERTY = "weeronline.backend"

    /** [url] pointed at the backend setting, or [url] itself when no backend is set. */
    @JvmStatic
    fun url(url: String): String {
        val backend = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() } ?: return url
        val origin = URI.create(backend)
        val target = URI.create(url)
        return URI(origin.scheme, target.rawUserInfo, origin.host, origin.port, target.rawPath, target.rawQuery, target.rawFragment)
            .toString()
    }
}
