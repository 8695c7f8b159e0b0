/*
 * Shows a WolConfirmationDialog in a FragmentActivity, recreates the activity as a rotation would,
 * and checks the dialog's fragment is gone afterwards. The fragment is looked up by its tag before
 * and after recreate. The positive click listener is passed only through the builder.
 */
package com.ixtafen.weeronline.support.app

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WolConfirmationDialogTest {

    @Test
    fun aDialogRebuiltAfterRotationClosesInsteadOfShowingDeadButtons() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        WolConfirmationDialog.Builder(controller.get()).setTitle("Remove place?").setPositiveButton("Yes")
            .setPositiveClickListener { it.dismiss() }.show(controller.get().supportFragmentManager)
        // Lets the fragment transaction started by show commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("wol_confirmation_dialog_tag"))

        // recreate saves state and builds a new activity; controller.get() returns that new
        // activity, whose fragment manager the last assertion reads.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("wol_confirmation_dialog_tag"))
    }
}
