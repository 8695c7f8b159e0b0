/*
 * Routes one view click to a handler chosen by an integer fixed at construction, casting the
 * stored target to the type that branch expects; an action paired with a target of another type
 * fails with a ClassCastException only when the click happens.
 */
package com.ixtafen.weeronline.screen.main.menu.faq

import android.view.View
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment
import e4.l_2
import io.didomi.sdk.ib_2
import io.didomi.sdk.mc_2
import player.overlay.S0_2

// Shared click listener; the action index selects which screen's handler runs.
class FaqClickListener(
        val action: Int,
        val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any action outside 0 to 4 falls to the else branch, so it must be paired with an S0_2
        // target.
        when (action) {
            0 -> {
                (target as FaqFragment).viewModelLazy
                        .value
                        .openEmailWithFeedbackTemplate(target.requireContext())
            }
            1 -> {
                (target as ManageTilesPromoDialogFragment).viewModelLazy
                        .value
                        .onViewAllBenefitsClicked()
            }
            2 -> {
                (target as l_2).let { previewController ->
                    previewController.g()
                    // Both id checks run after g(); a view whose id matches neither only triggers
                    // g().
                    if (v.id == R.id.bb_native_player_view_video_play) {
                        previewController.r.start()
                    } else {
                        if (v.id == R.id.bb_video_advs_preview_play) {
                            previewController.s.start()
                        }
                    }
                }
            }
            3 -> ib_2.e(target as ib_2, v)
            4 -> mc_2.e(target as mc_2, v)
            else -> {
                (target as S0_2).f?.i()
            }
        }
    }
}
