/*
 * Holds a billing proxy activity weakly and finishes it when any broadcast reaches this receiver,
 * so the receiver never keeps the activity from being garbage collected.
 */
package billing

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.revenuecat.purchases.amazon.purchasing.ProxyAmazonBillingActivity
import java.lang.ref.WeakReference

// Finishes the activity, if it is still alive, when a broadcast arrives
class AmazonBillingActivityCloser(
    activity: ProxyAmazonBillingActivity,
) : BroadcastReceiver() {
    val activity: WeakReference<Activity>

    init {
        // Once the activity has been collected, get() returns null and onReceive does nothing.
        this.activity = WeakReference<Activity>(activity)
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val activity = activity.get()
        activity?.finish()
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
