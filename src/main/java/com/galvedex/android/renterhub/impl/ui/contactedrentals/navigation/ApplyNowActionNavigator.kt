/*
 * Handles the APPLY_NOW action by reading a provider listing id from the action's JSON data. If
 * the id is non-blank, it starts the apply-now intent from the foreground activity. A blank id
 * sends the action to its URL in an authenticated web view instead, or to an error log when the
 * URL is null or empty, and that path reports ERROR.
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
 * Key under which this navigator sits in the AppScope map of RenterHubActionNavigator bindings,
 * alongside EDIT_APPLICATION and ASK_A_QUESTION in this package.
 */
@StringKey("APPLY_NOW")
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubActionNavigator::class)
class ApplyNowActionNavigator @Inject constructor(
    private val jsonObjectValueProvider: JsonObjectValueProvider,
    private val webViewLauncher: RenterHubWebViewLauncher,
    private val logger: Logger,
    private val rentalApplicationsIntentProvider: RentalApplicationsIntentProvider,
    private val activityProvider: ActivityProvider,
) : RenterHubActionNavigator {

    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        val providerListingId = jsonObjectValueProvider.getJsonObjectMemberValue(action.data, FIELD_PROVIDER_LISTING_ID)
        // A whitespace-only id such as "  " counts as blank and takes the fallback branch.
        if (providerListingId.isBlank()) {
            // The log text says null, but an empty URL also lands here, because isNullOrEmpty
            // covers both.
            if (action.url.isNullOrEmpty()) {
                logger.error("Action URL is null")
            } else {
                webViewLauncher.launchWebViewWithAuth(action.url)
            }
            return ActionResult.ERROR
        } else {
            // If the lambda gets a null activity, nothing starts, yet SUCCESS is still returned.
            activityProvider.useForegroundActivity { activity ->
                activity?.let {
                    it.startActivity(
                        rentalApplicationsIntentProvider.getApplyNowActivityIntent(
                            it,
                            providerListingId
                        )
                    )
                }
            }
            return ActionResult.SUCCESS
        }
    }

    private companion object {
        /**
         * JSON member name read from action.data.
         */
        const val FIELD_PROVIDER_LISTING_ID = "providerListingId"
    }
}
