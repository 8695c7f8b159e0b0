/*
 * Compares items in one of three modes, fixed by type at construction. Each mode casts both
 * arguments itself, so items of the wrong class throw ClassCastException. Null items only work in
 * mode 0.
 */
package ads.engine

import app.ui.back.MeasuredView
import app.util.SharedHelpers
import buttons.ButtonStyle
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData
import java.util.Comparator

// 0: by string value, 1: outlined help paths before filled ones, else: by measured height, largest first.
class SortComparator(val type: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        return when (type) {
            // Compares the toString forms, so a null element is passed on as null.
            0 -> SharedHelpers.compareNullable(
                first?.toString(),
                second?.toString()
            )

            // Ranks outlined categories 0 and filled ones 1, then compares the ranks. For example,
            // FEEDBACK against FAQ gives -1. Paths in the same group compare as equal, so a stable
            // sort keeps their order.
            1 -> {
                // This when must cover every Category, so a new constant has to join one of the
                // two groups here and in the copy for second below.
                val firstStyle = when ((first as CustomerCenterConfigData.HelpPath).c) {
                    CustomerCenterConfigData.Category.CUSTOMER_SUPPORT,
                    CustomerCenterConfigData.Category.FEEDBACK,
                    CustomerCenterConfigData.Category.ABOUT_APP,
                    CustomerCenterConfigData.Category.OTHER -> ButtonStyle.OUTLINED
                    CustomerCenterConfigData.Category.FAQ,
                    CustomerCenterConfigData.Category.SUGGESTED_ANSWERS,
                    CustomerCenterConfigData.Category.UNKNOWN -> ButtonStyle.FILLED
                }
                val firstCategory = when (firstStyle) {
                    ButtonStyle.OUTLINED -> 0
                    ButtonStyle.FILLED -> 1
                }
                val secondStyle = when ((second as CustomerCenterConfigData.HelpPath).c) {
                    CustomerCenterConfigData.Category.CUSTOMER_SUPPORT,
                    CustomerCenterConfigData.Category.FEEDBACK,
                    CustomerCenterConfigData.Category.ABOUT_APP,
                    CustomerCenterConfigData.Category.OTHER -> ButtonStyle.OUTLINED
                    CustomerCenterConfigData.Category.FAQ,
                    CustomerCenterConfigData.Category.SUGGESTED_ANSWERS,
                    CustomerCenterConfigData.Category.UNKNOWN -> ButtonStyle.FILLED
                }
                val secondCategory = when (secondStyle) {
                    ButtonStyle.OUTLINED -> 0
                    ButtonStyle.FILLED -> 1
                }
                firstCategory.compareTo(secondCategory)
            }

            else -> {
                // Larger heights sort first: 300 comes before 120, and equal heights give 0. Each
                // height may be measured twice per call.
                val firstView = first as MeasuredView
                val secondView = second as MeasuredView
                when {
                    firstView.measureHeight() > secondView.measureHeight() -> -1
                    firstView.measureHeight() < secondView.measureHeight() -> 1
                    else -> 0
                }
            }
        }
    }
}
