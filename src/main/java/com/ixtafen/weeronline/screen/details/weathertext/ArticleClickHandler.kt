/*
 * Function object that forwards each clicked article URL to the view model.
 */
package com.ixtafen.weeronline.screen.details.weathertext

class ArticleClickHandler(private val viewModel: WeatherTextViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.onArticleClicked(url)
    }
}
