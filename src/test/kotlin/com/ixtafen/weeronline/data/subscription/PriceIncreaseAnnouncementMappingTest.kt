/*
 * Runs JSON built from small string templates through PriceIncreaseAnnouncementParser and then
 * PriceIncreaseAnnouncementMapper, and checks which announcements and plans survive. The parser
 * yields a list of announcements, and the mapper returns null for one it rejects. The tests
 * therefore assert on single() results and nulls.
 */
package com.ixtafen.weeronline.data.subscription

import com.ixtafen.weeronline.data.subscription.mapper.PriceIncreaseAnnouncementMapper
import com.ixtafen.weeronline.data.subscription.parser.PriceIncreaseAnnouncementParser
import com.ixtafen.weeronline.domain.subscription.model.BillingPeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceIncreaseAnnouncementMappingTest {

    private fun announcement(plans: String) =
        """{"id":"2025-q3","showFrom":"2025-06-01T00:00:00Z","showUntil":"2025-07-01T00:00:00Z","effectiveDate":"2025-08-01T00:00:00Z","plans":[$plans]}"""

    /**
     * Each plan has one old price tier at 1,99 and, by default, one new NL price of 2,99. The
     * period text is spliced in exactly as given.
     */
    private fun plan(period: String, prices: String = """{"country":"NL","currency":"EUR","price":"2,99"}""") =
        """{"productId":"plus","basePlanId":"p-$period","subscriptionName":"Plus","billingPeriod":"$period",
           "oldPriceTiers":[{"prices":[{"country":"NL","currency":"EUR","price":"1,99"}]}],"newPrices":[$prices]}"""

    private fun map(json: String) = PriceIncreaseAnnouncementParser().parse(json).map { PriceIncreaseAnnouncementMapper().map(it) }

    @Test
    fun validPlansAreKeptAndBadOnesDropped() {
        // Of the three plans only the monthly one is kept. The lowercase p1m still maps to
        // Monthly, P3M is dropped, and P1Y with two NL prices is dropped. The trailing {} produces
        // no entry at all, since single() must find exactly one.
        val mapped = map("[" + announcement(plan("p1m") + "," + plan("P3M") + "," +
            plan("P1Y", """{"country":"NL","currency":"EUR","price":"9"},{"country":"NL","currency":"EUR","price":"8"}""")) + ", {}]")

        val only = mapped.single()!!
        assertEquals(listOf(BillingPeriod.Monthly), only.plans.map { it.billingPeriod })
        assertEquals("2,99", only.plans.single().newPrices.single().price)
    }

    @Test
    fun anAnnouncementWithoutValidPlansOrDatesIsRejected() {
        assertNull(map(announcement(plan("P3M"))).single())
        // A showFrom value that is not a timestamp rejects the whole announcement even though its
        // only plan is valid.
        assertNull(map(announcement(plan("P1M")).replace("2025-06-01T00:00:00Z", "morgen")).single())
        // Input that is not JSON gives an empty list rather than an exception.
        assertTrue(map("not json").isEmpty())
    }
}
