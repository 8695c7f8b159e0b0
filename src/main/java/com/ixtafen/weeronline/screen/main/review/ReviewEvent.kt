/*
 * Lists the two actions the review dialog carries out after the user answers.
 */
package com.ixtafen.weeronline.screen.main.review

sealed class ReviewEvent {
    object OpenPlayStoreReview : ReviewEvent()
    object OpenEmailFeedback : ReviewEvent()
}
