/*
 * Lists the states the widget configuration screen can be in, so an exhaustive when must handle
 * every one.
 */
package com.ixtafen.weeronline.widget

sealed class WidgetConfigurationState {

    object LoadingState : WidgetConfigurationState()

    object GettingLocationState : WidgetConfigurationState()

    /**
     * Three states carry the current WidgetOption alongside their condition, while the object
     * states carry no data.
     */
    data class LocationNotAvailableState(
        val widgetOption: WidgetOption,
    ) : WidgetConfigurationState()

    data class LocationPermissionPermanentlyDisabledState(
        val widgetOption: WidgetOption,
    ) : WidgetConfigurationState()

    object SavedSelectedPlaceState : WidgetConfigurationState()

    data class DefaultState(
        val widgetOption: WidgetOption,
    ) : WidgetConfigurationState()

    object GeneralError : WidgetConfigurationState()

    object LocationError : WidgetConfigurationState()
}
