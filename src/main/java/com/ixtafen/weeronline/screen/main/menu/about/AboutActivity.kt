/*
 * Shows the about text from AboutViewModel with a progress bar until it arrives, and the app
 * version. onCreate starts collecting the view model's aboutContent in the lifecycle scope and
 * then asks for a fetch. Each emitted value drives the layout: null keeps the progress bar
 * showing, and non-null text is rendered as HTML with the content view shown.
 */
package com.ixtafen.weeronline.screen.main.menu.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.util.setTextFromHtml
import com.ixtafen.weeronline.util.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch

class AboutActivity : BaseDetailActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, so viewModelFactory must already be injected by then;
     * ViewModelProvider hands back the same instance for this activity across configuration
     * changes.
     */
    private val aboutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AboutViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        lifecycleScope.launch { aboutViewModel.aboutContent.collect {
            it?.let {
                requireViewById<TextView>(R.id.about_text).setTextFromHtml(it)
            }
            // For every emitted value exactly one of the content view and the progress bar is
            // visible.
            requireViewById<View>(R.id.about_content).setVisible(it != null)
            requireViewById<View>(R.id.progress_bar).setVisible(it == null)
        } }
        requireViewById<TextView>(R.id.version).text = getString(R.string.version_fmt, "3.1.0")
        // The collector is attached before fetching, so the result of this call reaches it.
        aboutViewModel.fetchAboutContent()
    }

    override fun onStart() {
        super.onStart()
        // The about screen view, logged by the view model.
        aboutViewModel.onScreenShown()
    }
}
