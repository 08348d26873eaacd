/*
 * Opens the system dialer with a number already filled in, and offers helpers that recognize and
 * strip the "tel:" scheme. launchDialer skips null or empty input, adds the "tel:" prefix itself,
 * and shows a toast if no app can handle dialing.
 */
package com.galvedex.android.phonecalling.usecase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.ZLog

/**
 * A use case that can launch the phone dialer in the system, with a particular phone number.
 * The activity it launches from is handed to a block by [useActivity] (the app graph hands the
 * foreground one; with none in front, nothing is launched).
 */
class PhoneDialerNavigationUseCase(private val useActivity: ((FragmentActivity) -> Unit) -> Unit) {

    /**
     * substring(4) skips exactly the four characters of "tel:", so "tel:123" yields "123", and a
     * string without that prefix is returned unchanged. Strip the prefix before calling
     * launchDialer, which adds its own.
     */
    companion object {
        /** Returns true if the specified URL is a phone URL (eg "tel:EXT:WWWWWWW"). */
        fun isPhoneUrl(url: String?) = url?.startsWith("tel:") ?: false

        /**
         * Returns the phone number contained within the specified phone URL
         * (eg, "EXT:WWWWWWW" for a URL of "tel:EXT:WWWWWWW").
         */
        fun convertPhoneUrlToNum(url: String): String =
            if (isPhoneUrl(url)) url.substring(4) else url
    }

    /**
     * Handles navigation to the default phone dialer with the specified phone number
     * (see [isPhoneUrl] and [convertPhoneUrlToNum]).
     */
    fun launchDialer(phoneNum: String?) {
        // A null or empty number does nothing: no intent is sent and no toast is shown.
        phoneNum
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                useActivity { activity -> launchDialer(activity, it) }
            }
    }

    private fun launchDialer(activity: FragmentActivity, it: String) {
        try {
            val uri = "tel:${it}"
            // ACTION_DIAL only fills in the dialer, so no call is placed and no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ZLog.error("Failed to launch phone dialer activity: ${ex}")
            DialogUtil.displayToast(activity, R.string.dialer_app_not_found)
        }
    }
}
