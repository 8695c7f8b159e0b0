/*
 * Function object that forwards a Modifier and a paywall Size to applySize, shared through one
 * reusable INSTANCE.
 */
package app.paywall.ui

import androidx.compose.ui.Modifier
import com.revenuecat.purchases.paywalls.components.properties.Size
import sizing.applySize

class ApplySizeLambda : (Modifier, Size) -> Modifier {
    override fun invoke(modifier: Modifier, size: Size): Modifier {
        return applySize(
            modifier,
            size,
        )
    }

    companion object {
        @JvmField
        val INSTANCE = ApplySizeLambda()
    }
}
