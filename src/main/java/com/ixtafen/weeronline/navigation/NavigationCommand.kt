/*
 * Models every navigation request as a sealed hierarchy, so an exhaustive when can handle back,
 * close, in-graph, URI, browser and container moves.
 */
package com.ixtafen.weeronline.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import androidx.navigation.Navigator

sealed class NavigationCommand {

  object Back : NavigationCommand()
  object Close : NavigationCommand()

  data class ToDestinationById(
    val destinationId: Int,
    val args: Bundle? = null,
    val popUpToDestinationId: Int? = null,
    val popUpToInclusive: Boolean = false
  ) : NavigationCommand()

  data class ToDestinationByDirection(
    val directions: NavDirections,
    val extras: Navigator.Extras? = null
  ) : NavigationCommand()

  data class ToUri(
    val uri: String
  ) : NavigationCommand()

  data class ToExternalBrowser(
    val url: String
  ) : NavigationCommand()

  /**
   * Carries the same parameters as navigateToContainer, defaulting to no extras and keeping the
   * current activity.
   */
  data class ToContainer(
    val container: NavContainer,
    val extras: Map<String, Parcelable> = emptyMap(),
    val closeCurrent: Boolean = false
  ) : NavigationCommand()
}
