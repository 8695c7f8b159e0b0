/*
 * Passes a picked place from updateSelectedPlace to one listener set with listenForResult, through
 * a shared flow with no replay, so a place emitted while no listener collects is dropped. Each
 * listenForResult call cancels the previous listener's scope first, and emitting null ends the
 * current one.
 */
package com.ixtafen.weeronline.screen.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SearchResultViewModel : ViewModel() {

    private val selectedPlaceFlow = MutableSharedFlow<SelectedPlace?>()

    private var resultScope: CoroutineScope? = null

    fun listenForResult(block: (SelectedPlace) -> Unit) {
        // Separate scope so that a null result can stop the listener
        resultScope?.cancel()
        // A child Job of viewModelScope's job, so clearing the model also cancels this listener.
        val scope = CoroutineScope(Dispatchers.Main + Job(viewModelScope.coroutineContext[Job]))
        resultScope = scope
        // Main.immediate, as viewModelScope: the place reaches block before a later null cancels.
        scope.launch(Dispatchers.Main.immediate) {
            selectedPlaceFlow.stateIn(scope).collectLatest {
                // Cancelling the scope stops both this collector and the stateIn sharing started
                // in it.
                if (it != null) block(it) else scope.cancel()
            }
        }
    }

    fun updateSelectedPlace(v: SelectedPlace?) {
        viewModelScope.launch {
            selectedPlaceFlow.emit(v)
        }
    }
}
