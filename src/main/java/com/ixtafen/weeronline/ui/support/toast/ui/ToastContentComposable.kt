/*
 * Stores the arguments of one ToastContent call so that, when invoked as a (Composer, Int)
 * function, it runs ToastContent again with the same toast, callbacks, modifiers and flags.
 */
package com.ixtafen.weeronline.ui.support.toast.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.support.toast.model.Toast
import kotlin.jvm.internal.k_2

class ToastContentComposable(
    val toast: Toast,
    val onClick: () -> Unit,
    val contentModifier: Modifier,
    val containerModifier: Modifier,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored changedFlags, with their lowest bit set, go through k_2.E, while defaultFlags
     * pass unchanged.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Restarts ToastContent with the captured arguments and flags.
        ToastContent(
            toast,
            onClick,
            contentModifier,
            containerModifier,
            onDismiss,
            composer,
            k_2.E(changedFlags or 1),
            defaultFlags,
        )
    }
}
