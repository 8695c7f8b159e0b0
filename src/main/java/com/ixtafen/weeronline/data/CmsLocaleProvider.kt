/*
 * Provides a fixed Dutch label and language code, both "nl".
 */
package com.ixtafen.weeronline.data

class CmsLocaleProvider {
    val label = "nl"
    val lang = "nl"
}
