package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * The privacy manager's confirmation dialog (accept all, reject all, save and exit): title, text,
 * a confirm and a cancel button in the theme colour; only confirm reaches the listener.
 */
class SaveExitDialog(
    private val context: Context,
    private val dialogTitle: String?,
    private val dialogDescription: String?,
    private val acceptBtnText: String?,
    private val cancelBtnText: String?,
    private val themeColor: String?,
    private val headerColor: String?,
    private val regularFontName: String?,
    private val listener: DialogActionListener?,
) {
    interface DialogActionListener {
        fun onConfirm()
    }

    fun show(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(dialogTitle)
            .setMessage(dialogDescription)
            .setPositiveButton(acceptBtnText) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(cancelBtnText, null)
            .show()
            .also { styleDialog(it, themeColor, headerColor, regularFontName) }
}

/** The back-button dialog: a title, a text and one button that only closes it. */
class BackDialog(
    private val context: Context,
    private val dialogTitle: String?,
    private val dialogDescription: String?,
    private val acceptBtnText: String?,
    private val themeColor: String?,
    private val headerColor: String?,
    private val regularFontName: String?,
    private val listener: SaveExitDialog.DialogActionListener?,
) {
    fun show(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(dialogTitle)
            .setMessage(dialogDescription)
            .setPositiveButton(acceptBtnText) { _, _ -> listener?.onConfirm() }
            .show()
            .also { styleDialog(it, themeColor, headerColor, regularFontName) }
}

/** Buttons in the theme colour, the title in the header colour, the text in the given font. */
private fun styleDialog(dialog: AlertDialog, themeColor: String?, headerColor: String?, fontName: String?) {
    fun parse(color: String?) = try { color?.let { Color.parseColor(it) } } catch (e: IllegalArgumentException) { null }
    parse(themeColor)?.let { c ->
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(c)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(c)
    }
    parse(headerColor)?.let { c -> dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.setTextColor(c) }
    if (!fontName.isNullOrBlank()) {
        try {
            val font = Typeface.createFromAsset(dialog.context.assets, "fonts/$fontName")
            dialog.findViewById<TextView>(android.R.id.message)?.typeface = font
        } catch (e: RuntimeException) {
            // the font is not in the app's assets: the dialog keeps the system font
        }
    }
}
