/*
 * Shows a confirmation dialog with a title, a message and two buttons. Builder fills a Params
 * holder, and create hands that same holder to a new dialog. onViewCreated copies the texts into
 * the inflated binding and wires the buttons. show adds the dialog only when no fragment with its
 * tag is already present, so each fragment manager holds at most one of these dialogs at a time.
 */
package com.ixtafen.weeronline.support.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixtafen.weeronline.databinding.DialogConfirmationBinding

class WolConfirmationDialog : DialogFragment() {

    /**
     * Set only by Builder.create and kept in memory only. A dialog rebuilt by the fragment manager
     * has null params, and closes itself in onViewCreated.
     */
    private var params: Params? = null
    private var binding: DialogConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding lives from here until onDestroyView, and onViewCreated depends on it being
        // non-null.
        binding = DialogConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, once the dialog window exists, so the dialog spans the full
        // width and fits its content in height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setOnClickListener returns Unit, so the let block never yields null and dismiss runs
        // only when params is null.
        params?.let { p ->
            binding!!.confirmationTitle.text = p.title
            binding!!.confirmationMessage.text = p.message
            binding!!.confirmationPositiveButton.text = p.positiveButton
            binding!!.confirmationNegativeButton.text = p.negativeButton

            binding!!.confirmationPositiveButton.setOnClickListener { v ->
                val listener = p.positiveButtonClickListener
                // A listener that is set replaces the default dismiss, so it must call dismiss
                // itself to close the dialog.
                if (listener != null) {
                    listener(this)
                } else {
                    dismiss()
                }
            }

            binding!!.confirmationNegativeButton.setOnClickListener { v ->
                val listener = p.negativeButtonClickListener
                if (listener != null) {
                    listener(this)
                } else {
                    dismiss()
                }
            }
        } ?: dismiss()
    }

    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            // A null manager is ignored, and so is a second show while a dialog with this tag is
            // still present.
            if (it.findFragmentByTag(FRAGMENT_TAG) == null) {
                super.show(it, FRAGMENT_TAG)
            }
        }
    }

    class Builder(private val context: Context) {
        /**
         * One holder per Builder, passed by reference: dialogs created twice from one Builder
         * share it, and setters called after create change what a dialog shows if they run before
         * its onViewCreated.
         */
        private val params = Params()

        fun setTitle(title: String?): Builder = apply { params.title = title }
        /**
         * Resource overloads resolve the string at once through the Builder's context and then
         * store plain text.
         */
        fun setTitle(title: Int): Builder = setTitle(context.getString(title))

        fun setMessage(message: String?): Builder = apply { params.message = message }
        fun setMessage(message: Int): Builder = setMessage(context.getString(message))

        fun setNegativeButton(negativeButton: String?): Builder =
            apply { params.negativeButton = negativeButton }

        fun setNegativeButton(negativeButton: Int): Builder =
            setNegativeButton(context.getString(negativeButton))

        fun setPositiveButton(positiveButton: String?): Builder =
            apply { params.positiveButton = positiveButton }

        fun setPositiveButton(positiveButton: Int): Builder =
            setPositiveButton(context.getString(positiveButton))

        fun setNegativeClickListener(onClickListener: ((WolConfirmationDialog) -> Unit)?): Builder =
            apply { params.negativeButtonClickListener = onClickListener }

        fun setPositiveClickListener(onClickListener: ((WolConfirmationDialog) -> Unit)?): Builder =
            apply { params.positiveButtonClickListener = onClickListener }

        fun create(): WolConfirmationDialog {
            return WolConfirmationDialog().apply {
                this.params = this@Builder.params
            }
        }

        fun show(fragmentManager: FragmentManager?) {
            create().show(fragmentManager)
        }
    }

    class Params {
        var title: String? = null
        var message: String? = null
        var positiveButton: String? = null
        var negativeButton: String? = null
        var positiveButtonClickListener: ((WolConfirmationDialog) -> Unit)? = null
        var negativeButtonClickListener: ((WolConfirmationDialog) -> Unit)? = null
    }

    companion object {
        /**
         * Shared by every instance, which is what limits show to one dialog per fragment manager.
         */
        private const val FRAGMENT_TAG = "wol_confirmation_dialog_tag"
    }
}
