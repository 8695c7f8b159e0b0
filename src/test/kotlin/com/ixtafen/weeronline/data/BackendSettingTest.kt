/*
 * Checks that BackendSetting.url keeps a URL unchanged while its system property is unset, and
 * replaces the URL's origin once the property is set.
 */
package com.ixtafen.weeronline.data

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class BackendSettingTest {

    @After
    fun clear() {
        // Clearing the property here keeps a value set by one test from reaching the others in the
        // same JVM.
        System.clearProperty(BackendSetting.PROPERTY)
    }

    @Test
    fun urlsStayAsWrittenWhenNoBackendIsSet() {
        assertEquals("https://api.meteoplaza.com/v3/", BackendSetting.url("https://api.meteoplaza.com/v3/"))
    }

    @Test
    fun theBackendReplacesSchemeHostAndPortButKeepsThePath() {
        System.setProperty(BackendSetting.PROPERTY, "http://127.0.0.1:8099/")

        assertEquals("http://127.0.0.1:8099/v3/weeronline/snow/", BackendSetting.url("https://api.meteoplaza.com/v3/weeronline/snow/"))
        // The source port 8443 is dropped and the query string ?x=1 is kept.
        assertEquals("http://127.0.0.1:8099/v4/tiles/a.png?x=1", BackendSetting.url("https://radar.example:8443/v4/tiles/a.png?x=1"))
    }
}
