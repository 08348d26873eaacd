/*
 * Opens the url carried by a contacted-rental action in another app, through an ACTION_VIEW intent
 * started from the current foreground activity. Anvil contributes the class in AppScope as one of
 * the RenterHubActionNavigator multibindings. The result is SUCCESS only when the launch block
 * ran. A null or empty url is logged and gives ERROR.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = RenterHubActionNavigator::class
)
@StabilityInferred(parameters = 0)
class ExternalIntentActionNavigator @Inject constructor(
    private val webHost: WebHost,
    private val activityProvider: ActivityProvider,
    private val logger: Logger
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        var isSuccess = false
        if (action.url != null && action.url.isNotEmpty()) {
            var buildUrl: String
            // Relative urls are resolved against the web host
            buildUrl =
                if (action.url.startsWith("http://") || action.url.startsWith("https://")) action.url else webHost.uri.toString() + "/" + action.url
            // Uri.parse does not validate the string, so a malformed url is only rejected by
            // whatever handles the intent.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(buildUrl))
            // Launching needs a foreground activity; with none the block does not run, the intent
            // is not started and ERROR is reported.
            activityProvider.useForegroundActivity { activity ->
                activity?.startActivity(intent)
                isSuccess = true
            }
        } else {
            logger.error("Action url is null")
            isSuccess = false
        }

        return if (isSuccess) ActionResult.SUCCESS else ActionResult.ERROR
    }
}
