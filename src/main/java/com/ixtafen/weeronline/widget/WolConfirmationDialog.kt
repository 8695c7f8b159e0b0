/*
 * A dialog fragment that shows a title, a message and two buttons, set up through the nested
 * Builder. The Builder fills a Params object, create() hands that same object to a new dialog, and
 * onViewCreated binds its texts and click listeners. Params sit in a field, not in the arguments
 * bundle, so a dialog rebuilt by the fragment manager closes itself. The buttons do not dismiss
 * the dialog; each listener receives the dialog and decides what to do.
 */
package com.ixtafen.weeronline.widget

import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ixtafen.weeronline.R

class WolConfirmationDialog : DialogFragment() {
    /**
     * This holds the Builder's own Params object, not a copy. Setters called on the builder after
     * create(), and every dialog made by the same builder, share it.
     */
    private var params: Params? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Params live only in memory: a dialog rebuilt by the fragment manager has none, and
        // closes instead of showing buttons that do nothing.
        val dialogParams = params ?: return dismiss()

        // Fields left unset are null, and passing null to setText leaves the view empty.
        view.findViewById<TextView>(R.id.confirmation_title).text = dialogParams.title
        view.findViewById<TextView>(R.id.confirmation_message).text = dialogParams.message
        view.findViewById<Button>(R.id.confirmation_positive_button).text = dialogParams.positiveButton
        view.findViewById<Button>(R.id.confirmation_negative_button).text = dialogParams.negativeButton

        // With no listener, a tap does nothing and the dialog stays open.
        view.findViewById<Button>(R.id.confirmation_positive_button).setOnClickListener {
            dialogParams.positiveButtonClickListener?.invoke(this)
        }
        view.findViewById<Button>(R.id.confirmation_negative_button).setOnClickListener {
            dialogParams.negativeButtonClickListener?.invoke(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on resume, once the dialog window exists, and widens the window to full width
        // while its height still follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Nothing is shown when the manager is null or a fragment with the shared tag is already
     * there, so a quick double tap does not stack two dialogs.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager != null && fragmentManager.findFragmentByTag(WOL_CONFIRMATION_DIALOG_TAG) == null) {
            show(fragmentManager, WOL_CONFIRMATION_DIALOG_TAG)
        }
    }

    /**
     * The context is only used to turn string resource ids into text.
     */
    class Builder(private val context: Context) {
        private val params: Params = Params()

        /**
         * The Int overloads resolve the resource immediately and pass the text to the String
         * overload.
         */
        fun setTitle(title: Int) = setTitle(context.getString(title))
        fun setTitle(title: String): Builder {
            params.title = title
            return this
        }

        fun setMessage(message: Int) = setMessage(context.getString(message))
        fun setMessage(message: String): Builder {
            params.message = message
            return this
        }

        fun setPositiveButton(positiveButton: Int) = setPositiveButton(context.getString(positiveButton))
        fun setPositiveButton(positiveButton: String): Builder {
            params.positiveButton = positiveButton
            return this
        }

        fun setNegativeButton(negativeButton: Int) = setNegativeButton(context.getString(negativeButton))
        fun setNegativeButton(negativeButton: String): Builder {
            params.negativeButton = negativeButton
            return this
        }

        fun setPositiveClickListener(onClickListener: (WolConfirmationDialog) -> Unit): Builder {
            params.positiveButtonClickListener = onClickListener
            return this
        }

        fun setNegativeClickListener(onClickListener: (WolConfirmationDialog) -> Unit): Builder {
            params.negativeButtonClickListener = onClickListener
            return this
        }

        fun create() = WolConfirmationDialog().apply {
            this.params = this@Builder.params
        }

        /**
         * A new dialog is created even when show() then declines to display it.
         */
        fun show(fragmentManager: FragmentManager?) = create().show(fragmentManager)
    }

    private class Params {
        var title: String? = null
        var message: String? = null
        var positiveButton: String? = null
        var negativeButton: String? = null
        var positiveButtonClickListener: ((WolConfirmationDialog) -> Unit)? = null
        var negativeButtonClickListener: ((WolConfirmationDialog) -> Unit)? = null
    }

    companion object {
        /**
         * Every instance uses this one tag, so only one of these dialogs can be registered per
         * fragment manager.
         */
        private const val WOL_CONFIRMATION_DIALOG_TAG = "wol_confirmation_dialog_tag"
    }
}
