package com.ixtafen.weeronline.screen.main.news

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.AppOnScreen.tap
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.screen.main.MainActivityTest
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news tab in the running app (the manifest's App, its component and graph) on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    @Test
    fun theNewsTabListsTheArticlesAndOneOpensWithItsBlocks() {
        val activity = start(MainActivityTest.amsterdam)
        val root = activity.window.decorView
        val state = { "${activity.destination()} ${root.texts()}" }

        awaitUntil(state) { activity.getString(R.string.news) in root.texts() }
        root.tap(activity.getString(R.string.news))
        // The articles with their tag chips.
        awaitUntil(state) { root.texts().containsAll(listOf("Onweer trekt over het zuiden", "Warmste dag van het jaar tot nu toe", "Verse sneeuw in de Alpen", "Records")) }

        root.tap("Verse sneeuw in de Alpen")
        awaitUntil(state) { activity.destination() == R.id.newsDetailFragment }
        awaitUntil(state) { root.texts().any { it.startsWith("In Sölden viel het afgelopen etmaal 30 centimeter sneeuw.") } }
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
