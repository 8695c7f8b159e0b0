/*
 * Single method taking an Activity, a string option and three callbacks for the success, error and
 * cancel outcomes.
 */
package app.billing;

import android.app.Activity;

import callbacks.CancelCallback;
import callbacks.ErrorCallback;
import callbacks.SuccessCallback;

public interface DialogShower {
	void show(
			Activity activity,
			String option,
			SuccessCallback successCallback,
			ErrorCallback errorCallback,
			CancelCallback cancelCallback
	);
}
