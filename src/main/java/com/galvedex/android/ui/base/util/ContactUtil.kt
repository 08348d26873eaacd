package com.galvedex.android.ui.base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.galvedex.android.util.ZLog

/**
 * Hands a phone number or an email address to the app that calls, texts or mails it. Callers may
 * have no activity or no number at hand, in which case nothing is launched.
 */
object ContactUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    @JvmStatic
    fun launchDialerActivity(activity: Activity?, phoneNumber: String?) {
        if (activity == null || phoneNumber.isNullOrEmpty()) {
            return
        }
        start(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber))))
    }

    /**
     * Opens the messaging app with the recipient and the message filled in.
     */
    @JvmStatic
    fun launchSmsIntent(activity: Activity?, phoneNumber: String?, message: String?) {
        if (activity == null || phoneNumber.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)))
        message?.let { intent.putExtra("sms_body", it) }
        start(activity, intent)
    }

    /**
     * Opens a mail app with the recipient and the subject filled in. The zpid of the home the mail is
     * about is -1 when there is none; the mail itself does not carry it.
     */
    @JvmStatic
    fun launchEmailActivity(activity: Activity?, email: String?, subject: String?, zpid: Int) {
        if (activity == null || email.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        }
        start(activity, intent)
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ZLog.error("No activity to handle " + intent.action + ": " + e)
        }
    }
}
