/*
 * Fills a lazy column with one leading item built from the items list, followed by one item per
 * forecast in days. The key and content-type helpers are built from the same days list that sets
 * the count.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import com.ixtafen.weeronline.data.models.Forecast

class TwoWeeksLazyColumnBuilder(
    val days: List<Forecast>,
    val items: List<*>,
    val selectedIndex: MutableIntState,
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        val items = items
        val w = TwoWeeksContentLambda(0, items)
        lazyColumn.item(
            content = t0.f_2(1260526327, w, true),
        )
        val key = Hh.c_2(5, 0.toByte())
        val days = days
        // The count equals days.size, so an empty list leaves only the leading item; the same
        // selectedIndex state goes to the item factory for every row.
        lazyColumn.items(
            count = days.size,
            key = TwoWeeksItemsIndexedKey(key, days),
            contentType = TwoWeeksItemsIndexedContentType(days),
            itemContent = t0.f_2(
                2039820996,
                TwoWeeksItemsIndexedItem(days, items, selectedIndex),
                true,
            ),
        )
    }
}
