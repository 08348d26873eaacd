/*
 * Handles the VIEW_APPLICATION action on a contacted rental. handleAction reads listingId and
 * applicationId from the action's JSON data. When both are present, it opens the application
 * status screen in the foreground activity. Otherwise it falls back to the action's URL in an
 * authenticated web view, or logs an error if there is no URL.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.multibindings.StringKey
import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * Registered under the string key "VIEW_APPLICATION" in the RenterHubActionNavigator multibinding.
 */
@StringKey("VIEW_APPLICATION")
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubActionNavigator::class)
class ViewApplicationActionNavigator @Inject constructor(
    private val jsonObjectValueProvider: JsonObjectValueProvider,
    private val webViewLauncher: RenterHubWebViewLauncher,
    private val logger: Logger,
    private val rentalApplicationsIntentProvider: RentalApplicationsIntentProvider,
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        val listingId = jsonObjectValueProvider.getJsonObjectMemberValue(
            action.data,
            "listingId",
        )
        val applicationId = jsonObjectValueProvider.getJsonObjectMemberValue(
            action.data,
            "applicationId",
        )
        // Both IDs must be non-blank. For example, listingId "123" with an empty applicationId
        // takes the fallback branch.
        if (listingId.isNotBlank() && applicationId.isNotBlank()) {
            // appCoroutineScope is passed to useForegroundActivity. A foreground activity that is
            // not a FragmentActivity is skipped without error.
            activityProvider.useForegroundActivity(appCoroutineScope) {
                if (it is FragmentActivity) {
                    it.startActivity(
                        rentalApplicationsIntentProvider.getApplicationStatusActivityIntent(
                            it,
                            listingId,
                            applicationId,
                        ),
                    )
                }
            }
            // SUCCESS is returned once both IDs are valid, whether or not an activity was found
            // and started.
            return ActionResult.SUCCESS
        } else {
            if (action.url.isNullOrEmpty()) {
                logger.error("Action URL is null or empty")
            } else {
                webViewLauncher.launchWebViewWithAuth(
                    url = action.url,
                )
            }
        }
        // Both fallback paths return ERROR, whether the web view was launched or the error was
        // logged.
        return ActionResult.ERROR
    }

    private companion object
}
