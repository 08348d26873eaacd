/*
 * Opens the link carried by a pay-per-click event in whichever app handles it. It is registered as
 * an app-scope RenterHubEventNavigator. Any other event type, or a missing url, is ignored.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import javax.inject.Inject

@RenterHubEventKey(ContactedRentalsViewEvent.OpenPayPerClickLink::class)
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubEventNavigator::class)
@StabilityInferred(parameters = 0)
internal class OpenPayPerClickLinkEventNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
) : RenterHubEventNavigator {
    /**
     * The safe cast plus the null check on url mean only an OpenPayPerClickLink carrying a url
     * ever launches anything.
     */
    override suspend fun handleEvent(event: ContactedRentalsViewEvent) {
        (event as? ContactedRentalsViewEvent.OpenPayPerClickLink)?.url?.let { url ->
            launchExternalWebUrl(url)
        }
    }

    private fun launchExternalWebUrl(url: String) {
        // ACTION_VIEW on the parsed URI hands the link to a matching external handler, and
        // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // With no foreground activity the intent is dropped and nothing opens.
        activityProvider.useForegroundActivity { activity ->
            activity?.startActivity(intent)
        }
    }
}
