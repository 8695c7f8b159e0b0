/*
 * Drives the running app through the news tab. It starts the main activity on the amsterdam place,
 * waits for the news label and taps it, then waits for the article list and opens one article.
 * From there it finds the share action in the Compose semantics tree and checks the text of the
 * share intent it starts. Every wait goes through awaitUntil together with the same state lambda.
 */
package com.ixtafen.weeronline.screen.main.news

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.nodes
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.AppOnScreen.tap
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.screen.main.MainActivityTest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news tab in the running app (the manifest's App, its component and graph) on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    @Test
    fun theNewsTabListsTheArticlesAndOneOpensWithItsBlocksAndSharesItsLink() {
        val activity = start(MainActivityTest.amsterdam)
        val root = activity.window.decorView
        // Passed to every awaitUntil below along with its condition; because it is a lambda, each
        // call reads the destination and texts as they are at that moment, not as they were at
        // startup.
        val state = { "${activity.destination()} ${root.texts()}" }

        awaitUntil(state) { activity.getString(R.string.news) in root.texts() }
        root.tap(activity.getString(R.string.news))
        // The articles with their tag chips.
        awaitUntil(state) { root.texts().containsAll(listOf("Onweer trekt over het zuiden", "Warmste dag van het jaar tot nu toe", "Verse sneeuw in de Alpen", "Records")) }

        root.tap("Verse sneeuw in de Alpen")
        // Waits for the navigation to the detail destination before looking for the body, and the
        // body is matched by prefix because its text node holds more than that first sentence.
        awaitUntil(state) { activity.destination() == R.id.newsDetailFragment }
        awaitUntil(state) { root.texts().any { it.startsWith("In Sölden viel het afgelopen etmaal 30 centimeter sneeuw.") } }

        // The action bar's share button offers the article's link to the apps that share text.
        var share = root.nodes().first { activity.getString(R.string.share) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The node carrying the share content description need not be the clickable one, so this
        // climbs parents until one has an OnClick action; reaching the root without one throws on
        // the !!.
        while (SemanticsActions.OnClick !in share.config) share = share.parent!!
        share.config[SemanticsActions.OnClick].action!!.invoke()
        // The started activity is the chooser, which wraps the actual send intent in EXTRA_INTENT;
        // that inner intent carries the article link as EXTRA_TEXT.
        val send = IntentCompat.getParcelableExtra(shadowOf(activity).nextStartedActivity, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://www.forecast.example/nieuws/sneeuw-in-de-alpen", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    companion object {
        /**
         * As a class rule the backend is set up once around all tests of the class, not per test.
         */
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
