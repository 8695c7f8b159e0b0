/*
 * Function object that forwards each clicked image URL to the view model.
 */
package com.ixtafen.weeronline.screen.details.weathertext

class ImageClickHandler(private val viewModel: WeatherTextViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.onImageClicked(url)
    }
}
