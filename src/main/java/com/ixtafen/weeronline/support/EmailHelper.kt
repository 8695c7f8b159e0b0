/*
 * Builds the mail body on the io dispatcher and hands it, with the address and subject, to an
 * ACTION_SENDTO intent. The body is a fixed sequence of lines: an explanation, a divider, the
 * facts as formatted string resources, a divider, a blank line and the header that the user's own
 * text follows. Facts that can't be read, such as package info, saved places or the installation
 * id, are left out or counted as none rather than stopping the mail.
 */
package com.ixtafen.weeronline.support

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider
import com.ixtafen.weeronline.iap.IAPClient
import com.ixtafen.weeronline.location.UserCurrentLocation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Opens the user's e-mail app on a feedback mail to support, with the app, device and settings
 * facts that help answer it above the user's own text.
 */
class EmailHelper(
    private val placeRepository: PlaceRepository,
    private val userRepository: UserRepository,
    private val userCurrentLocation: UserCurrentLocation,
    private val iapClient: IAPClient,
    private val dispatcherProvider: DispatcherProvider,
    private val supportDataProvider: FirebaseSupportDataProvider,
) {

    /** [email] is the address to write to; by default the app's feedback address. */
    suspend fun openEmailWithFeedbackTemplate(context: Context, email: String? = null) {
        // The body reads repositories and the package manager, so it is built on the io
        // dispatcher; the intent is then started on the caller's dispatcher.
        val body = withContext(dispatcherProvider.io) { buildEmailBody(context) }
        // SENDTO with a bare mailto: uri leaves only e-mail apps to handle it; the address travels
        // in EXTRA_EMAIL, and NEW_TASK lets a non-activity context start it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email ?: context.getString(R.string.feedback_android_email_address)))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_email_subject))
            .putExtra(Intent.EXTRA_TEXT, body)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without an e-mail app nothing opens.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    suspend fun buildEmailBody(context: Context): String = buildString {
        // Formats a string resource with its arguments and ends the line.
        fun line(id: Int, vararg args: Any?) = appendLine(context.getString(id, *args))
        fun yesNo(value: Boolean) = context.getString(if (value) R.string.feedback_yes else R.string.feedback_no)

        appendLine(context.getString(R.string.feedback_email_user_data_explanation))
        appendLine("______________________________")
        line(R.string.feedback_android_version_fmt, Build.VERSION.RELEASE)
        line(R.string.feedback_device_model_fmt, Build.MODEL)
        // A failed lookup leaves out the app version, install date and previous-user lines.
        val packageInfo = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        // The version name followed by the long version code in brackets.
        packageInfo?.let { line(R.string.feedback_app_version_fmt, "${it.versionName} (${PackageInfoCompat.getLongVersionCode(it)})") }
        line(R.string.feedback_app_id_fmt, context.packageName)
        // The current local time as day-month-year hours:minutes.
        line(R.string.feedback_current_time_fmt, SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(Date()))
        packageInfo?.let {
            line(R.string.feedback_install_date_fmt, SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(it.firstInstallTime)))
            // Yes once the app has been updated since install, as first install and last update
            // times then differ; a fresh install gives no.
            line(R.string.feedback_previous_user_fmt, yesNo(it.firstInstallTime != it.lastUpdateTime))
        }
        // Advertisement yes means the user is not ad-free.
        line(R.string.feedback_advertisement_fmt, yesNo(!userRepository.isAdFree()))
        // Masking keeps only the night bits of uiMode, so dark mode is yes only for
        // UI_MODE_NIGHT_YES, not for undefined.
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        line(R.string.feedback_dark_mode_app_fmt, yesNo(nightMode == Configuration.UI_MODE_NIGHT_YES))
        // The in-app setting's enum name in lower case.
        line(R.string.feedback_dark_mode_settings_fmt, userRepository.darkModeSetting.name.lowercase())
        // Only coarse location is checked; it decides both the permission line and whether the
        // current location is shown.
        val locationAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
        line(R.string.feedback_location_permission_fmt, context.getString(if (locationAllowed) R.string.feedback_allowed else R.string.feedback_refused))
        // The current location only when the user lets the app know it.
        userCurrentLocation.currentLocation.value?.takeIf { locationAllowed }?.let {
            line(R.string.feedback_current_location_fmt, "${it.name} (${it.locationId})")
        }
        // Only the first emission of the saved places; a failure counts as zero places.
        val savedPlaces = runCatching { placeRepository.getSavedPlaceEntities().first() }.getOrDefault(emptyList())
        line(R.string.feedback_saved_places_size_fmt, savedPlaces.size)
        // The list line is left out when none are saved; two places print as "name (locationId),
        // name (locationId)".
        if (savedPlaces.isNotEmpty()) {
            line(R.string.feedback_saved_places_fmt, savedPlaces.joinToString(", ") { "${it.name} (${it.locationId})" })
        }
        line(R.string.feedback_user_id_fmt, iapClient.id)
        // A failed or null installation id leaves its line out.
        runCatching { supportDataProvider.getInstallationId() }.getOrNull()?.let { line(R.string.feedback_installation_id_fmt, it) }
        appendLine("______________________________")
        appendLine()
        // The header comes last, so the user's text follows the facts.
        appendLine(context.getString(R.string.feedback_email_user_header))
    }
}
