/*
 * Thank-you dialog shown after a successful ad-free purchase. Back presses and outside touches
 * can't dismiss it. Its button is the way out, and it restarts MainActivity in a new, cleared
 * task, which removes the purchase screen from the back stack. Each resume logs a dialog view.
 * open adds a dialog only if none with its tag is already in the fragment manager.
 */
package com.ixtafen.weeronline.screen.main.menu.ads

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking.ViewParam
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.screen.main.MainActivity
import kotlinx.android.synthetic.main.dialog_thank_you_purchase.*

class ThankYouPurchaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This blocks dismissal by the back button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_thank_you_purchase, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // CLEAR_TASK together with NEW_TASK replaces the current task, so pressing back from the
        // main screen can't return here.
        to_weather_forecast_button.setOnClickListener { view ->
            MainActivity.open(view.context, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This also blocks dismissal by touches outside the dialog window.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // context is null while the fragment is detached, and then no view is logged.
        context?.run {
            logView(ViewParam.DialogName.REMOVE_ADS_SUCCESS, ViewParam.DialogTrigger.MANUAL)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun open(fragmentManager: FragmentManager) {
            // A success state delivered again to a recreated activity finds the restored dialog by
            // tag and adds no second copy.
            val fragment = fragmentManager.findFragmentByTag(TAG)
            if (fragment == null) {
                ThankYouPurchaseDialogFragment().show(fragmentManager, TAG)
            }
        }

        private const val TAG = "thank_you_purchase_dialog_tag"
    }
}
