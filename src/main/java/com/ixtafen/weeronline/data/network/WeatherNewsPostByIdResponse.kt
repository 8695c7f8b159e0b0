/*
 * Wraps the single Post returned when a news post is fetched by id.
 */
package com.ixtafen.weeronline.data.network

import com.ixtafen.weeronline.data.models.Post

data class WeatherNewsPostByIdResponse(val post: Post)
