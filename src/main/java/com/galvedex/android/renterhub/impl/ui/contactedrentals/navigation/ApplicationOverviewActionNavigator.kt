/*
 * Handles the EDIT_APPLICATION action by reading a listing id and an application id from the
 * action's JSON data. When both ids are present, it builds an application overview intent and
 * starts it from the foreground activity. When either id is blank, it opens the action's URL in an
 * authenticated web view instead, or logs an error if there is no URL. ERROR is reported in both
 * of those fallback cases.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.multibindings.StringKey
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * Anvil adds this to the AppScope map of RenterHubActionNavigator bindings under its action name.
 */
@StringKey("EDIT_APPLICATION")
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubActionNavigator::class)
class ApplicationOverviewActionNavigator @Inject constructor(
    private val jsonObjectValueProvider: JsonObjectValueProvider,
    private val webViewLauncher: RenterHubWebViewLauncher,
    private val logger: Logger,
    private val activityProvider: ActivityProvider,
    private val rentalApplicationIntentProvider: RentalApplicationsIntentProvider,
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        val listingId = jsonObjectValueProvider.getJsonObjectMemberValue(action.data, "listingId")

        val applicationId = jsonObjectValueProvider.getJsonObjectMemberValue(action.data, "applicationId")

        // Both ids must be non-blank to build the intent. For example, listingId "123" with
        // applicationId "" takes the else branch.
        return if (listingId.isNotBlank() && applicationId.isNotBlank()) {
            // SUCCESS is returned below even if the lambda receives a null activity and nothing is
            // started.
            activityProvider.useForegroundActivity { activity ->
                activity?.let {
                    val intentActivity = rentalApplicationIntentProvider.getApplicationOverviewActivityIntent(
                        it,
                        listingAlias = listingId,
                        applicationId = applicationId
                    )
                    it.startActivity(intentActivity)
                }
            }
            ActionResult.SUCCESS
        } else {
            // The web view fallback still ends in ERROR, so only the native overview path counts
            // as success.
            if (action.url.isNullOrEmpty()) {
                logger.error("Action URL is null or empty")
            } else {
                webViewLauncher.launchWebViewWithAuth(action.url)
            }
            ActionResult.ERROR
        }
    }

    private companion object
}
