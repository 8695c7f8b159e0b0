/*
 * Shows a post-purchase thank-you dialog through view binding, with a message and a single button
 * that closes it. The app name fills both placeholders of the message string. Callers can react to
 * closing through onDismissListener.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtafen.weeronline.databinding.DialogPurchasedBinding

class PurchasedDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; cleared so the fragment keeps no
     * reference to a destroyed view.
     */
    private var binding: DialogPurchasedBinding? = null
    /**
     * Kept in a plain field, so it is null again when the system recreates the fragment.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPurchasedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appName = getString(com.ixtafen.weeronline.R.string.app_name)
        binding!!.purchasedDialogMessageText.text =
            getString(com.ixtafen.weeronline.R.string.purchased_dialog_message, appName, appName)
        binding!!.purchasedDialogButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume, when the dialog window exists: the window spans the full width and
        // its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        /**
         * Reuses an instance found under TAG instead of showing a second copy.
         */
        fun open(fragmentManager: FragmentManager): PurchasedDialogFragment {
            val purchasedDialogFragment =
                fragmentManager.findFragmentByTag(TAG) as? PurchasedDialogFragment
            return purchasedDialogFragment ?: PurchasedDialogFragment()
                .also { it.show(fragmentManager, TAG) }
        }

        private const val TAG = "thank_you_purchase_dialog_tag"
    }
}
