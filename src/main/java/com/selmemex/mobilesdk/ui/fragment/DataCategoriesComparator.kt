/*
 * Orders DataCategories by ascending id through compareValues, which treats a null id as smallest.
 */
package com.selmemex.mobilesdk.ui.fragment

import com.selmemex.mobilesdk.model.DataCategories
import kotlin.comparisons.compareValues

class DataCategoriesComparator : Comparator<DataCategories> {
    override fun compare(o1: DataCategories, o2: DataCategories): Int = compareValues(o1.id, o2.id)
}
