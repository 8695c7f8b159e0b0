package callbacks

import com.selmemex.mobilesdk.model.tcfcommands.TCData

/** __tcfapi addEventListener callback: the TC data, and whether it could be read. */
interface TCDataCallback {
    fun onResult(tcData: TCData?, success: Boolean)
}

/** __tcfapi removeEventListener callback: whether the listener was removed. */
interface RemovalCallback {
    fun onResult(success: Boolean)
}
