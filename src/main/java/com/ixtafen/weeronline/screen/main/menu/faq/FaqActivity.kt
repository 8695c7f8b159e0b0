package com.ixtafen.weeronline.screen.main.menu.faq

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logEvent
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.util.animate
import com.ixtafen.weeronline.util.setTextFromHtml
import com.ixtafen.weeronline.util.setVisible
import kotlinx.android.synthetic.main.activity_faq.*
import javax.inject.Inject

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
        ViewModelProviders.of(this, viewModelFactory).get(FaqViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)

        // Null content is ignored, so the progress bar stays visible until real content arrives.
        faqViewModel.faqContent.observe(this, Observer { content ->
            content?.let {
                progress_bar.setVisible(false)
                faq_text.setTextFromHtml(it)
                faq_content.animate(R.anim.fade_in)
                faq_content.setVisible(true)
                // Delay the bottom bar so it slides in after the content fades in
                help_bottom_bar.animate(R.anim.slide_up) { it.startOffset = 500 }
                help_bottom_bar.setVisible(true)
            }
        })

        send_email_button.setOnClickListener {
            logEvent(
                    Tracking.EventParam.Category.INTERACT_SCREEN,
                    Tracking.EventParam.Action.SendEmail,
                    Tracking.EventParam.Label.Screen(Tracking.ViewParam.ScreenName.FAQ)
            )
            faqViewModel.openEmailWithFeedbackTemplate()
        }
        // Requested only after the observer is attached. The observer does all the showing and
        // hiding of views.
        faqViewModel.getFaqContent()
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so the view is counted every time the screen becomes visible again,
        // not only when it is created.
        logView(Tracking.ViewParam.ScreenName.FAQ)
    }

}
