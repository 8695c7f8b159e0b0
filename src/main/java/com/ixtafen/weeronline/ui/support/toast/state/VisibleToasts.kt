/*
 * Keeps the ordered list of on-screen toasts in a StateFlow and applies every show, dismiss,
 * action, timeout and removal to it. Only show adds entries, and it replaces any entry of the same
 * type, so the list holds at most one toast per ToastType. Ending a toast is two steps:
 * markDismissing flags it and its callback runs, but it stays in the list until remove drops it.
 * Dismissing entries are hidden from findToast and dismiss, so each toast's callback fires at most
 * once through these paths.
 */
package com.ixtafen.weeronline.ui.support.toast.state

import com.ixtafen.weeronline.ui.support.toast.accessibility.AccessibilityTimeout
import com.ixtafen.weeronline.ui.support.toast.model.Toast
import com.ixtafen.weeronline.ui.support.toast.model.ToastType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class VisibleToasts(
    private val accessibilityTimeout: AccessibilityTimeout,
) {

    /**
     * Incremented on each show, so a toast that replaces another of the same type still gets a new
     * id.
     */
    private var nextId: Long = 0
    private val toastsState = MutableStateFlow<List<VisibleToast>>(emptyList())
    val toasts: StateFlow<List<VisibleToast>> = toastsState.asStateFlow()

    /**
     * Skips dismissing entries, so a second timeout or action for the same id does nothing.
     */
    fun findToast(id: Long): VisibleToast? =
        toastsState.value.firstOrNull { it.id == id && !it.isDismissing }

    fun markDismissing(id: Long) {
        val updated = toastsState.value.map { toast ->
            if (toast.id == id) toast.copy(isDismissing = true) else toast
        }
        toastsState.value = updated
    }

    fun dismiss(type: ToastType) {
        val match = toastsState.value.firstOrNull {
            it.toast.type == type && !it.isDismissing
        } ?: return
        markDismissing(match.id)
        match.toast.onDismiss()
    }

    fun performAction(id: Long) {
        val match = findToast(id) ?: return
        val action = match.toast.action ?: return
        // Marking before the callback means a call back into this class from the callback no
        // longer finds this toast.
        markDismissing(id)
        action.onClick()
    }

    fun timeout(id: Long) {
        val match = findToast(id) ?: return
        markDismissing(id)
        match.toast.onDismiss()
    }

    fun show(toast: Toast) {
        val id = nextId++
        val baseMillis = if (toast.action != null) 5_000L else 2_000L
        val durationMillis = accessibilityTimeout.recommendedMillis(
            originalMillis = baseMillis,
            hasControls = toast.action != null,

        )
        val visibleToast = VisibleToast(
            id = id,
            toast = toast,
            durationMillis = durationMillis,
            isDismissing = false,
        )
        val current = toastsState.value
        // New types are prepended, so the newest toast comes first; an existing type is replaced
        // in place, keeping its position.
        val existing = current.indexOfFirst { it.toast.type == toast.type }
        if (existing == -1) {
            toastsState.value = listOf(visibleToast) + current
            return
        }
        val existingToast = current[existing]
        val updated = current.toMutableList()
        updated[existing] = visibleToast
        toastsState.value = updated
        // A dismissing entry already had its onDismiss or action run, so it is not notified again.
        if (!existingToast.isDismissing) {
            existingToast.toast.onDismiss()
        }
    }

    /**
     * Drops the entry whether or not it was dismissing; unknown ids leave the list unchanged.
     */
    fun remove(id: Long) {
        toastsState.value = toastsState.value.filterNot { it.id == id }
    }
}
