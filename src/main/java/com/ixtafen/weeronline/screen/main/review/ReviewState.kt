/*
 * Review flow stages, each a single stateless object.
 */
package com.ixtafen.weeronline.screen.main.review

sealed class ReviewState {
    object QuestionState : ReviewState()
    object SendEmailReviewState : ReviewState()
    object WritePlayStoreReviewState : ReviewState()
}
