/*
 * Handles the ASK_A_QUESTION action by building a question form URL for the current rental and
 * opening it in a web view. It reads nothing from the action itself. Every input comes from the
 * state, the injected web host and the app's package name, and the result is always SUCCESS.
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

@StringKey("ASK_A_QUESTION")
@ContributesMultibinding(scope = AppScope::class, boundType = RenterHubActionNavigator::class)
class AskAQuestionActionNavigator @Inject constructor(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val webViewLauncher: RenterHubWebViewLauncher,
) : RenterHubActionNavigator {

    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        // Positional destructuring: the first component of ids becomes zpid and the second becomes
        // partnerId, so reordering ids would swap them.
        val (zpid, partnerId) = state.ids
        val url = rentalUrlUtil.getQuestionFormUrl(
            webHost.uri,
            zpid,
            false,
            state.propertyPageType,
            buildInfo.packageName,
            partnerId
        )
        // Unlike the other navigators here, this uses launchWebView rather than
        // launchWebViewWithAuth.
        webViewLauncher.launchWebView(url)
        return ActionResult.SUCCESS
    }
}
