/*
 * Runs the setup flow for a home-screen widget. It inflates a layout holding a toolbar and a
 * navigation host, installs the toolbar as the action bar, then passes the nav controller and
 * callbacks for finishing, opening URLs and container navigation to the router. Screens get the
 * coordinated action bar through getWolActionBar. The companion builds the launch intent, which
 * carries the widget id.
 */
package com.ixtafen.weeronline.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.ActivityWidgetConfigurationBinding
import com.ixtafen.weeronline.navigation.Router
import com.ixtafen.weeronline.support.app.BaseActivity
import com.ixtafen.weeronline.ui.support.actionbar.ActionBarOwner
import com.ixtafen.weeronline.ui.support.actionbar.CoordinatorActionBar
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBarImpl
import com.ixtafen.weeronline.util.addStatusBarPadding
import com.ixtafen.weeronline.util.openInCustomTab
import com.ixtafen.weeronline.util.openInExternalBrowser

class WidgetConfigurationActivity : BaseActivity(), ActionBarOwner {
    /**
     * Must be assigned before onCreate calls router.start, or the lateinit access throws.
     */
    lateinit var router: Router
    private val navController by lazy { findNavController(R.id.widget_nav_host) }
    /**
     * Built on first access. It wraps supportActionBar, so it is only valid after
     * setSupportActionBar has run in onCreate.
     */
    private val coordinatorActionBar: CoordinatorActionBar by lazy {
        CoordinatorActionBar(
            WolActionBarImpl(supportActionBar),
            requireViewById<View>(R.id.widget_nav_host),
            binding.toolbarLayout,
            binding.toolbar,
        )
    }
    private lateinit var binding: ActivityWidgetConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        val toolbar = binding.toolbarLayout
        toolbar.addStatusBarPadding()

        // navController looks up the nav host lazily, so this call has to come after
        // setContentView.
        router.start(
            lifecycleScope,
            this,
            navController,
            ::finish,
            { url -> openInCustomTab(url) },
            { url -> openInExternalBrowser(url) },
            NavigateToContainerAction(this),
        )
    }

    override fun getWolActionBar(): WolActionBar = coordinatorActionBar

    companion object {
        fun intent(
            context: Context,
            widgetId: Int,
        ): Intent =
            Intent(context, WidgetConfigurationActivity::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
                // and NEW_TASK also allows launching from a non-activity context.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }
}
