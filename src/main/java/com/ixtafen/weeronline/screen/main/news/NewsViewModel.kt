package com.ixtafen.weeronline.screen.main.news

import com.ixtafen.weeronline.ui.screens.news.NewsTagUiModel

/**
 * One shared tag built with a null first argument and labelled "Alles".
 */
val allTag = NewsTagUiModel(null, "Alles")
