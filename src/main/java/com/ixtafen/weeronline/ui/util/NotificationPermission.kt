package com.ixtafen.weeronline.ui.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/** How a request for the notification permission ended. */
enum class NotificationPermissionResult {
    /** It was granted already (or the Android version needs no permission); nothing was asked. */
    PreviouslyGranted,
    RequestedAndGranted,
    RequestedAndDenied,
}

/**
 * A function that asks for the notification permission when it is not granted yet, and reports
 * how that ended to [onResult].
 */
@Composable
fun rememberNotificationPermissionRequester(onResult: (NotificationPermissionResult) -> Unit): () -> Unit {
    val context = LocalContext.current
    val currentOnResult = rememberUpdatedState(onResult)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        currentOnResult.value(
            if (granted) NotificationPermissionResult.RequestedAndGranted else NotificationPermissionResult.RequestedAndDenied,
        )
    }
    return {
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            currentOnResult.value(NotificationPermissionResult.PreviouslyGranted)
        } else {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
