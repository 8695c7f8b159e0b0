/*
 * Serves about and FAQ text from bundled raw resources, read as UTF-8. Each method picks the
 * English file when the language is "en" in any letter case and the Dutch file for every other
 * code. It then reads the whole stream, and use closes it even if reading fails.
 */
package com.ixtafen.weeronline.data.repository

import android.content.Context

import com.ixtafen.weeronline.data.R

import java.io.IOException

class ContentRepositoryImpl(private val context: Context) : ContentRepository {
    @Throws(IOException::class)
    override suspend fun getAboutWolContent(language: String): String {
        // For example, "EN" selects about_en, while "de" or "nl" selects about_nl.
        val resourceId = if (language.equals("en", ignoreCase = true)) {
            R.raw.about_en
        } else {
            R.raw.about_nl
        }
        val inputStream = context.resources.openRawResource(resourceId)
        return inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

    @Throws(IOException::class)
    override suspend fun getFaqContent(language: String): String {
        val resourceId = if (language.equals("en", ignoreCase = true)) {
            R.raw.faq_en
        } else {
            R.raw.faq_nl
        }
        val inputStream = context.resources.openRawResource(resourceId)
        return inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
