/*
 * Handles the request-a-tour action for a contacted rental by opening the rental's new contact
 * form in a web view. The class is contributed to the app-scope RenterHubActionNavigator
 * multibinding under the key REQUEST_A_TOUR, so a lookup by that string resolves to it.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.multibindings.StringKey
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@StringKey("REQUEST_A_TOUR")
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubActionNavigator::class)
class RequestATourActionNavigator @Inject constructor(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val webViewLauncher: RenterHubWebViewLauncher
) : RenterHubActionNavigator {

    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        // ids is destructured by position: first the community id, then the master community id.
        val (communityId, masterCommunityId) = state.ids

        val url = rentalUrlUtil.getNewContactFormUrl(
            webHost.uri,
            communityId,
            false,
            state.propertyPageType,
            buildInfo.packageName,
            masterCommunityId
        )

        // Unlike the auth variant, this opens the URL exactly as built, with no login check and no
        // app source parameter appended.
        webViewLauncher.launchWebView(url)

        // SUCCESS is returned as soon as the launch is requested, without waiting for the page or
        // checking whether a foreground activity existed.
        return ActionResult.SUCCESS
    }
}
