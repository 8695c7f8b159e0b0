package com.ixtafen.weeronline.screen.main.menu.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.util.animate
import com.ixtafen.weeronline.util.setTextFromHtml
import com.ixtafen.weeronline.util.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch

class FaqActivity : BaseDetailActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, FaqActivity::class.java))
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily on first access, so viewModelFactory is read in onCreate. Reading it before
     * it is set throws because it is lateinit.
     */
    private val faqViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)

        // The progress bar stays visible until the support page or the bundled HTML arrives.
        lifecycleScope.launch { faqViewModel.uiState.collect { state ->
            (state as? FaqUiState.SupportPage)?.let {
                requireViewById<View>(R.id.progress_bar).setVisible(false)
                requireViewById<View>(R.id.support_web_view).setVisible(true)
                requireViewById<WebView>(R.id.support_web_view).loadUrl(it.url)
            }
            (state as? FaqUiState.LocalHtml)?.content?.let {
                requireViewById<View>(R.id.progress_bar).setVisible(false)
                requireViewById<TextView>(R.id.faq_text).setTextFromHtml(it)
                requireViewById<View>(R.id.faq_content).animate(R.anim.fade_in)
                requireViewById<View>(R.id.faq_content).setVisible(true)
                // Delay the bottom bar so it slides in after the content fades in
                requireViewById<View>(R.id.help_bottom_bar).animate(R.anim.slide_up) { startOffset = 500 }
                requireViewById<View>(R.id.help_bottom_bar).setVisible(true)
            }
        } }

        // The view model logs the feedback click and opens the mail app.
        requireViewById<View>(R.id.send_email_button).setOnClickListener {
            faqViewModel.openEmailWithFeedbackTemplate(this)
        }
        // Requested only after the collector is attached. The collector does all the showing and
        // hiding of views.
        faqViewModel.start()
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so the view is counted every time the screen becomes visible again,
        // not only when it is created.
        faqViewModel.onScreenShown()
    }

}
