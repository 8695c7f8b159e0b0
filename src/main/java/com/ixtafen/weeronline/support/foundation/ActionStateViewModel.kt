package com.ixtafen.weeronline.support.foundation

import com.ixtafen.weeronline.ui.screens.weathertab.Action
import kotlinx.coroutines.flow.StateFlow

/**
 * A simple ViewModel interface for processing actions and exposing state.
 *
 * @param ACTION The type of Action handled by this ViewModel.
 * @param STATE The type of State exposed by this ViewModel, must implement the [State] marker interface.
 */
interface ActionStateViewModel<ACTION : Action, STATE : State> {

    /**
     * A [StateFlow] that emits updates to the UI. Never `null`.
     */
    val state: StateFlow<STATE>

    /**
     * Entry point for UI to trigger events.
     */
    fun processAction(action: ACTION)
}
