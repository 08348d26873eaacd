/*
 * Opens an email composer addressed to a single recipient, using the foreground activity supplied
 * by ActivityProvider. A null or empty address does nothing. If no installed app can handle the
 * send intent, the ActivityNotFoundException is logged and a toast tells the user that no email
 * app was found.
 */
package com.galvedex.android.email.address.handler.usecase.impl

import android.content.ActivityNotFoundException
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.ZLog
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class EmailAddressHandlerNavigationUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider
) : EmailAddressHandlerNavigationUseCase {

    companion object {}

    override fun launchEmailComposer(email: String?) {
        // Returns early, so no intent is built and no toast is shown for a missing address.
        if (email.isNullOrEmpty()) return

        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                // This MIME type targets apps that handle email messages.
                type = "message/rfc822"
            }

            // When there is no foreground activity, nothing is launched and no error is shown.
            activityProvider.useForegroundActivity { activity ->
                activity?.let {
                    it.startActivity(intent)
                }
            }

        } catch (e: ActivityNotFoundException) {
            ZLog.error("Failed to launch email activity : $e")
            activityProvider.useForegroundActivity { activity ->
                DialogUtil.displayToast(activity, R.string.email_app_not_found)
            }
        }
    }
}
