package app.billing;

import android.content.DialogInterface;

import callbacks.CancelCallback;

/**
 * DialogCancelListener is a helper class that listens for dialog cancel events and invokes a
 * callback.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
	/**
	 * Constructor for DialogCancelListener.
	 *
	 * @param callback The callback to be invoked when the dialog is cancelled.
	 */
	public DialogCancelListener(CancelCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		// Nothing is dismissed here because a cancelled dialog is already dismissed; a null
		// callback only fails here.
		callback.invoke();
	}
	
	public final CancelCallback callback;
}
