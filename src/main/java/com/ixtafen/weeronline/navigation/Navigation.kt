/*
 * Relays navigation commands to collectors through a shared flow; commands emitted while nothing
 * collects are dropped.
 */
package com.ixtafen.weeronline.navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class Navigation {

  private val commandFlow = MutableSharedFlow<NavigationCommand>()

  val commands: SharedFlow<NavigationCommand> get() = commandFlow

  suspend fun navigate(command: NavigationCommand) {
    commandFlow.emit(command)
  }
}
