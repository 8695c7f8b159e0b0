/*
 * A click opens rf0.q with an ACTION_VIEW intent passed to owner.g.a.
 */
package ads.engine

import dramerex.rf0
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

class OpenBrowserClickListener(
    val owner: rf0
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent(Intent.ACTION_VIEW, rf0.q)
        // The SESSION extra requests a Custom Tab, and the application id, owner.p, lets the
        // browser reuse that app's tab.
        val extras = Bundle()
        extras.putBinder("android.support.customtabs.extra.SESSION", null)
        extras.putString("com.android.browser.application_id", owner.p)
        intent.putExtras(extras)
        owner.g.a(intent)
    }
}
