package com.galvedex.android.ui.base.sharing

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.galvedex.android.ui.base.R
import java.io.File

/**
 * Share and email intents for homes and files. The share chooser reports the picked app to
 * [AppChosenReceiver] (or whichever receiver intent the caller gives) through its IntentSender.
 */
object SharingUtil {

    /**
     * Opens the system chooser for a plain-text share: the description, then each URL on its own
     * line. With no activity nothing is launched.
     */
    @JvmStatic
    fun launchGenericExposedShareChooser(
        urlList: List<String>,
        activity: Activity?,
        description: String?,
        subject: String?,
        selectedAppName: Intent?,
        requestCode: Int
    ) {
        if (activity == null) {
            return
        }
        val text = StringBuilder(description.orEmpty())
        for (url in urlList) {
            if (text.isNotEmpty()) {
                text.append("\n")
            }
            text.append(url)
        }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text.toString())
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        }
        val chooserIntent = if (selectedAppName != null) {
            Intent.createChooser(
                shareIntent,
                subject,
                PendingIntent.getBroadcast(
                    activity,
                    0,
                    selectedAppName,
                    // Mutable, so the chooser can add the chosen component to the broadcast.
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                ).intentSender
            )
        } else {
            Intent.createChooser(shareIntent, subject)
        }
        activity.startActivityForResult(chooserIntent, requestCode)
    }

    /**
     * Whether any installed app handles a mailto: address.
     */
    @JvmStatic
    fun hasEmailActivity(context: Context): Boolean =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0).isNotEmpty()

    /**
     * The email subject for one home or several: the subject text followed by the street
     * addresses, separated by commas.
     */
    @JvmStatic
    fun getSubject(context: Context, streetAddresses: List<String?>): StringBuilder {
        val subject = StringBuilder()
        subject.append(context.getString(if (streetAddresses.size > 1) R.string.email_homes_subject else R.string.email_home_subject))
        subject.append(streetAddresses.filterNotNull().joinToString(", "))
        return subject
    }

    /**
     * An email with the subject and body. Unless the user may skip the chooser, it comes wrapped in
     * one.
     */
    @JvmStatic
    fun getEmailIntent(subject: String?, body: String?, allowUserSkipChooser: Boolean): Intent {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        return if (allowUserSkipChooser) emailIntent else Intent.createChooser(emailIntent, subject)
    }

    /**
     * Starts an email with the subject and body and, when a file name is given, that file from the
     * app's external cache directory attached.
     */
    @JvmStatic
    fun launchEmailActivity(context: Context, subject: String?, body: String?, allowUserSkipChooser: Boolean, fileName: String?) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        if (fileName != null) {
            val file = File(context.externalCacheDir, fileName)
            val uri = FileProvider.getUriForFile(context, context.packageName + ".com.galvedex.android.provider", file)
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val intent = if (allowUserSkipChooser) emailIntent else Intent.createChooser(emailIntent, subject)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
