/*
 * Stores the arguments of one ToastItem call so that, when invoked as a (Composer, Int) function,
 * it runs ToastItem again with the same VisibleToast, callbacks, modifier and flags.
 */
package com.ixtafen.weeronline.ui.support.toast.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.support.toast.state.VisibleToast
import kotlin.jvm.internal.k_2

class ToastItemComposable(
    val toast: VisibleToast,
    val onDismiss: () -> Unit,
    val onClick: () -> Unit,
    val onAnimationEnd: () -> Unit,
    val modifier: Modifier,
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
        // Restarts ToastItem with the captured arguments and flags.
        ToastItem(
            toast,
            onDismiss,
            onClick,
            onAnimationEnd,
            modifier,
            composer,
            k_2.E(changedFlags or 1),
            defaultFlags,
        )
    }
}
