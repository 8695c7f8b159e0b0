package com.ixtafen.weeronline.screen.main.menu.about

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.util.setTextFromHtml
import com.ixtafen.weeronline.util.setVisible
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : BaseDetailActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Lazy so viewModelFactory is not read at construction time, before it has been injected.
    private val aboutViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AboutViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // A null value shows the progress bar and hides the content; a non-null value is rendered
        // as HTML and shows the content.
        aboutViewModel.getAboutContent().observe(this, Observer {
            it?.let {
                about_text.setTextFromHtml(it)
            }
            about_content.setVisible(it != null)
            progress_bar.setVisible(it == null)
        })
        version.text = getString(R.string.version_fmt, "3.1.0")
        // The observer is attached before fetching, so the result of this call reaches it.
        aboutViewModel.fetchAboutContent()
    }

    override fun onStart() {
        super.onStart()
        logView(Tracking.ViewParam.ScreenName.ABOUT)
    }
}
