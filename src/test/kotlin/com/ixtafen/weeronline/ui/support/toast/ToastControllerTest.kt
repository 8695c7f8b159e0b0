/*
 * Checks the toast controller through its public toasts flow. Each test builds toasts whose undo
 * action and onDismiss callback append lines to the shared events list. The tests then call show,
 * performAction, timeout and remove, and read controller.toasts.value. Leaving takes two steps:
 * after performAction and timeout the toast is still listed but marked dismissing, and only remove
 * takes it out of the list.
 */
package com.ixtafen.weeronline.ui.support.toast

import com.ixtafen.weeronline.ui.support.toast.model.Toast
import com.ixtafen.weeronline.ui.support.toast.model.ToastAction
import com.ixtafen.weeronline.ui.support.toast.model.ToastText
import com.ixtafen.weeronline.ui.support.toast.model.ToastType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToastControllerTest {

    private val controller = ToastController.create(RuntimeEnvironment.getApplication())
    private val events = mutableListOf<String>()

    /**
     * Every toast has the same title, so the tests tell them apart only by name, and the name
     * reaches events only through the undo and dismiss callbacks.
     */
    private fun toast(type: ToastType, name: String, withUndo: Boolean = false) = Toast(
        type = type,
        title = ToastText.Res(android.R.string.ok),
        action = if (withUndo) ToastAction.undo { events += "undo $name" } else null,
        onDismiss = { events += "dismissed $name" },
    )

    @Test
    fun oneToastATypeNewestTypeOnTopAndUndoStaysLonger() {
        controller.show(toast(ToastType.CityTiles, "tile hidden", withUndo = true))
        controller.show(toast(ToastType.Places, "place saved"))
        // A second CityTiles toast replaces the first one of that type and moves the type to the
        // end, so the list reads Places, then CityTiles.
        controller.show(toast(ToastType.CityTiles, "other tile hidden", withUndo = true))

        val shown = controller.toasts.value
        assertEquals(listOf(ToastType.Places, ToastType.CityTiles), shown.map { it.toast.type })
        // The replaced toast was told it went away.
        assertEquals(listOf("dismissed tile hidden"), events)
        // Each entry has its own duration: the plain Places toast gets 2000 ms and the toast with
        // undo gets 5000 ms.
        assertEquals(2_000L, shown[0].durationMillis)
        assertEquals(5_000L, shown[1].durationMillis)
    }

    @Test
    fun undoRunsOnceThenTheToastLeavesAfterItsAnimation() {
        controller.show(toast(ToastType.CityTiles, "tile hidden", withUndo = true))
        val id = controller.toasts.value.single().id

        controller.performAction(id)
        // The repeated action must not run undo again, and timeout must not call onDismiss: events
        // holds only the single undo line.
        controller.performAction(id)
        controller.timeout(id)
        assertEquals(listOf("undo tile hidden"), events)
        assertTrue(controller.toasts.value.single().isDismissing)

        controller.remove(id)
        assertTrue(controller.toasts.value.isEmpty())
    }
}
