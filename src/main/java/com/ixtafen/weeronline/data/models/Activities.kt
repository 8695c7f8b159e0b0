package com.ixtafen.weeronline.data.models

import Be.g_2

/**
 * Every score is a non-null Int with no default, so all ten must be supplied whenever an
 * Activities is constructed.
 */
data class Activities(
    @g_2(name = "barbecue") val barbecue: Int,
    @g_2(name = "running") val running: Int,
    @g_2(name = "tennis") val tennis: Int,
    @g_2(name = "walking") val walking: Int,
    @g_2(name = "bicycle") val bicycle: Int,
    @g_2(name = "terrace") val terrace: Int,
    @g_2(name = "winterSport") val winterSport: Int,
    @g_2(name = "waterSport") val waterSport: Int,
    @g_2(name = "golf") val golf: Int,
    @g_2(name = "beach") val beach: Int
)
