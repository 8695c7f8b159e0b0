package com.ixtafen.weeronline.util

class UrlUtils {

    fun normalizeHttp(url: String): String = when {
        url.startsWith("http://", ignoreCase = true) ||
            url.startsWith("https://", ignoreCase = true) -> url

        url.startsWith("//") -> "https:$url"

        else -> "https://$url"
    }
}
