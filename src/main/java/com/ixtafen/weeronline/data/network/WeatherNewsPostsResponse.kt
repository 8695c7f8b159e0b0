/*
 * Wraps the list of Posts returned for one page of news posts.
 */
package com.ixtafen.weeronline.data.network

import com.ixtafen.weeronline.data.models.Post

data class WeatherNewsPostsResponse(val posts: List<Post>)
