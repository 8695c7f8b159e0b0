/*
 * Adapts a plain delta callback to DraggableState, so a slider can use the draggable modifier and
 * still report whether a drag is in progress.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

internal class SliderDraggableState(val onDelta: (Float) -> Unit) : DraggableState {

    private val dragging = mutableStateOf(false)

    /**
     * Applies the delta at once without taking the mutex.
     */
    override fun dispatchRawDelta(delta: Float) {
        onDelta(delta)
    }

    /**
     * Drag the value of Slider by the [dragPriority]
     */
    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) {
        // The block runs under the mutex with dragScope as its receiver, so a higher-priority drag
        // cancels a lower one.
        coroutineScope {
            dragging.value = true
            mutatorMutex.mutateWith(dragScope, dragPriority, block)
            dragging.value = false
        }
    }

    /**
     * Backed by snapshot state, so readers recompose when a drag starts or ends.
     */
    val isDragging: Boolean
        get() = dragging.value

    private val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            this@SliderDraggableState.onDelta(pixels)
        }
    }

    private val mutatorMutex = MutatorMutex()
}
