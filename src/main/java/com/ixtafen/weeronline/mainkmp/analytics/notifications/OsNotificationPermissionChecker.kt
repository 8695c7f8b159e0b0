package com.ixtafen.weeronline.mainkmp.analytics.notifications

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Android [NotificationPermissionChecker].
 *
 * This is a live state check: is the runtime `POST_NOTIFICATIONS` permission
 * (required on API 33+) granted and are the app's notifications enabled?
 *
 * Underneath "denied" the checker also tracks whether the system prompt has
 * ever been shown for this install, persisted in [store] and backfilled from
 * [PackageManager] install vs. update time.
 */
class OsNotificationPermissionChecker(
    private val context: Context,
    private val store: NotificationStatusStore,
) : NotificationPermissionChecker {

    /**
     * This runs only on a store with no status and no prompt recorded. On a fresh install
     * firstInstallTime equals lastUpdateTime, so nothing is backfilled.
     */
    init {
        // Backfill hasPromptBeenShown from install vs. last-update time: an
        // app that has been updated since install is assumed to have shown
        // the prompt already.
        if (store.lastStatus == null && !store.hasPromptBeenShown) {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (info.firstInstallTime != info.lastUpdateTime) {
                store.hasPromptBeenShown = true
            }
        }
    }

    /**
     * The checks run on Dispatchers.IO, off the caller's thread.
     */
    override suspend fun osStatus(): OsNotificationPermission = withContext(Dispatchers.IO) {
        when {
            // This check comes first, so a granted state wins regardless of the prompt flag.
            notificationsAllowed() -> OsNotificationPermission.Granted
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ->
                // No runtime prompt before API 33, so notifications are
                // disabled through the device settings.
                OsNotificationPermission.Denied
            // On API 33+ with no prompt recorded, the prompt can still be shown, so the state is
            // NotDetermined.
            store.hasPromptBeenShown -> OsNotificationPermission.Denied
            else -> OsNotificationPermission.NotDetermined
        }
    }

    private fun notificationsAllowed(): Boolean {
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // Below API 33 there is no runtime permission, so this part counts as granted.
        val runtimePermitted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        // Both must hold. A granted permission with notifications switched off in settings is not
        // allowed.
        return notificationsEnabled && runtimePermitted
    }
}
