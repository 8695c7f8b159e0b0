/*
 * Suspends while the live blog loads from the view model's news repository; the result may be
 * null.
 */
package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.data.models.LiveBlog

suspend fun fetchLiveBlog(viewModel: MainViewModel): LiveBlog? {
    return viewModel.newsRepository.getLiveBlog()
}
