/*
 * Exposes the Locale that callers should use.
 */
package com.ixtafen.weeronline.data

import java.util.Locale

interface LocaleProvider {

    val locale: Locale
}
