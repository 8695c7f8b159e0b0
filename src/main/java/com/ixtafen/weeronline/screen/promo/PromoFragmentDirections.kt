/*
 * Supplies the argument-free navigation action from the promo screen to the main graph; the class
 * itself cannot be instantiated.
 */
package com.ixtafen.weeronline.screen.promo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtafen.weeronline.R

class PromoFragmentDirections private constructor() {
  companion object {
    fun actionPromoFragmentToNavMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_promoFragment_to_nav_main)
  }
}
