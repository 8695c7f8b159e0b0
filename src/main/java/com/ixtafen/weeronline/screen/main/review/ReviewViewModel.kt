/*
 * Drives the review prompt. state starts at the question and moves to the chosen answer's state;
 * alongside it, a one-shot ReviewEvent tells the screen what to open. Both answers go through
 * answered, which marks the review as done, logs the button and sets the state before the event is
 * emitted. Every analytics call is tagged with the same review-popup screen.
 */
package com.ixtafen.weeronline.screen.main.review

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsButtonType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsClickType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logButtonPress
import com.ixtafen.weeronline.mainkmp.analytics.events.logNetworkLinkClick
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.support.EmailHelper
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The review prompt: a happy answer leads to a Play Store review, an unhappy one to a feedback
 * e-mail. Either answer means the user is not asked again.
 */
class ReviewViewModel(
    private val userRepository: UserRepository,
    private val emailHelper: EmailHelper,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * The prompt always opens on the question.
     */
    private val mutableState = MutableStateFlow<ReviewState>(ReviewState.QuestionState)
    val state: StateFlow<ReviewState> = mutableState.asStateFlow()

    /**
     * Without replay, an event emitted while nothing collects is dropped, and tryEmit returns
     * false when a collector is present but the one-slot buffer is full; both cases lose the event
     * silently.
     */
    private val mutableReviewEvent = MutableSharedFlow<ReviewEvent>(extraBufferCapacity = 1)
    val reviewEvent: SharedFlow<ReviewEvent> = mutableReviewEvent.asSharedFlow()

    fun onScreenShown() {
        analyticsManager.logScreenView(SCREEN)
    }

    /**
     * The state changes before the event, so a collector reacting to the event already sees the
     * new state.
     */
    fun onChosePositiveAnswer() {
        answered("review_positive", ReviewState.WritePlayStoreReviewState)
        mutableReviewEvent.tryEmit(ReviewEvent.OpenPlayStoreReview)
    }

    fun onChoseNegativeAnswer() {
        answered("review_negative", ReviewState.SendEmailReviewState)
        mutableReviewEvent.tryEmit(ReviewEvent.OpenEmailFeedback)
    }

    /** The user goes to the store page at [url] to write a review. */
    fun writePlayStoreReview(url: String) {
        userRepository.setDidReview(true)
        analyticsManager.logNetworkLinkClick(url, "write_review", AnalyticsClickType.Navigation, SCREEN)
        mutableState.value = ReviewState.WritePlayStoreReviewState
        mutableReviewEvent.tryEmit(ReviewEvent.OpenPlayStoreReview)
    }

    fun openEmailWithFeedbackTemplate(context: Context) {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch { emailHelper.openEmailWithFeedbackTemplate(context) }
    }

    /**
     * Shared by both answers: the review is recorded as done before anything is logged or shown.
     */
    private fun answered(buttonName: String, next: ReviewState) {
        userRepository.setDidReview(true)
        analyticsManager.logButtonPress(buttonName, AnalyticsButtonType.ContentInteraction, SCREEN)
        mutableState.value = next
    }

    private companion object {
        val SCREEN = AnalyticsScreenViewEvent.ReviewPopUp
    }
}
