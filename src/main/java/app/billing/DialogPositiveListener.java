package app.billing;

import android.content.DialogInterface;

import callbacks.SuccessCallback;

/**
 * DialogPositiveListener listens for positive button clicks in a dialog, dismisses the dialog,
 * and invokes a callback.
 */
public final class DialogPositiveListener implements DialogInterface.OnClickListener {
	/**
	 * Constructor for DialogPositiveListener.
	 *
	 * @param callback The callback to be invoked when the positive button is clicked.
	 */
	public DialogPositiveListener(SuccessCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The dialog is dismissed first, so the callback always runs with it closed; which is
		// ignored.
		dialog.dismiss();
		callback.invoke();
	}
	
	public final SuccessCallback callback;
}
