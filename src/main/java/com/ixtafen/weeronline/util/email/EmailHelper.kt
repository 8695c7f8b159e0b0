/*
 * Opens the user's mail app with a feedback message whose recipient and subject come from string
 * resources and whose body is a diagnostic report. openEmailWithFeedbackTemplate builds the send
 * intent and gets the body from buildEmailBody. buildEmailBody reads the OS version and device
 * model, the package info, the ad-free flag from the user repository, two runtime permissions, the
 * current GPS place and the saved places from the place repository. The report is built
 * synchronously, including a blocking wait on saved places, so the calling thread waits until it
 * is complete.
 */
package com.ixtafen.weeronline.util.email

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Place
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.screen.main.GpsPlace
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedLocalTime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EmailHelper(
    private val context: Context,
    private val placeRepository: PlaceRepository,
    private val userRepository: UserRepository,
    private val gpsPlace: GpsPlace
) {

    fun openEmailWithFeedbackTemplate() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // This flag is what lets startActivity work when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // With ACTION_SENDTO, the bare "mailto:" scheme limits matching apps to email clients,
        // while the recipient is supplied through EXTRA_EMAIL.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feedback_email_address)))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.review_email_subject))
        intent.putExtra(Intent.EXTRA_TEXT, buildEmailBody(gpsPlace.place))
        // If no app can handle the intent, the method returns silently and nothing tells the user.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    private fun buildEmailBody(place: Place?): String {
        val sb = StringBuilder()

        sb.appendln(context.getString(R.string.review_email_body_info))
        sb.appendln("______________________________")

        // Get general info: system and app info + install date
        sb.appendln(context.getString(R.string.sys_version_fmt, Build.VERSION.RELEASE))
        sb.appendln(context.getString(R.string.device_model_fmt, Build.MODEL))

        // This is declared outside the try so the install-date block below can tell whether the
        // package lookup succeeded.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            sb.appendln(context.getString(R.string.app_version_fmt, packageInfo.versionName, packageInfo.versionCode))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        sb.appendln(context.getString(R.string.app_id_fmt, context.applicationContext.packageName))
        sb.appendln(context.getString(R.string.current_time_fmt, getFormattedLocalTime(TimeFormat.DTF_DEFAULT)))

        // The install date and previous-user lines appear only when the lookup succeeded, and the
        // previous-user value is always the "no" string.
        if (packageInfo != null) {
            val formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(packageInfo.firstInstallTime))
            sb.appendln(context.getString(R.string.install_date_fmt, formattedDate))
            sb.appendln(context.getString(R.string.previous_user_fmt, context.getString(R.string.no)))
        }

        // The adverts line reads "yes" when the user is not ad free.
        sb.appendln(context.getString(R.string.adverts_fmt, if (!userRepository.isAdFree()) context.getString(R.string.yes) else context.getString(R.string.no)))
        val isLocationAllowed = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
        val isMediaAllowed = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED

        sb.appendln(context.getString(R.string.location_permission_fmt, if (isLocationAllowed) context.getString(R.string.allowed) else context.getString(R.string.refused)))
        sb.appendln(context.getString(R.string.media_permission_fmt, if (isMediaAllowed) context.getString(R.string.allowed) else context.getString(R.string.refused)))

        // The current location is reported only when coarse location is granted and a GPS place is
        // known.
        if (isLocationAllowed && place != null) {
            sb.appendln(context.getString(R.string.current_loc_fmt, place.cityName + " (" + place.cityId + ")"))
        }

        // This blocks until the first emission; if the stream completes without emitting, the
        // empty default list is used.
        val savedPlaces = placeRepository.getSavedPlaces().blockingFirst(listOf())

        // The count line is written even when it is zero, but the places line below is written
        // only for a non-empty list.
        sb.appendln(context.getString(R.string.total_places_fmt, savedPlaces.size))
        if (savedPlaces.isNotEmpty()) {
            var placesStr = ""
            savedPlaces.forEachIndexed { index, it ->
                placesStr = placesStr + it.cityName + " (" + it.cityId + ")"
                // A separator follows every entry except the last, so places A(1), B(2) and C(3)
                // give "A (1), B (2), C (3)".
                if (savedPlaces.size > 1 && index < savedPlaces.size - 1) {
                    placesStr += ", "
                }
            }
            sb.appendln(context.getString(R.string.places_fmt, placesStr))
        }
        sb.appendln("______________________________")
        sb.appendln()
        sb.appendln(context.getString(R.string.review_email_body_head))

        return sb.toString()
    }
}
