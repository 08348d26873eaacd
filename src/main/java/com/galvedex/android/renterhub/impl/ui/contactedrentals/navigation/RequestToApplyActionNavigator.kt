/*
 * Handles the REQUEST_TO_APPLY action by building a contact-form URL from the rental's identifiers
 * and opening it in a web view. It is contributed to the app-scope map of RenterHubActionNavigator
 * under that string key, so callers find it by key. handleAction reads only the state and ignores
 * the action argument.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.multibindings.StringKey
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * [RenterHubActionNavigator] that opens the rental's contact form in a web view.
 */
@StringKey("REQUEST_TO_APPLY")
@ContributesMultibinding(AppScope::class, boundType = RenterHubActionNavigator::class)
@StabilityInferred(parameters = 0)
public class RequestToApplyActionNavigator @Inject constructor(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val webViewLauncher: RenterHubWebViewLauncher,
) : RenterHubActionNavigator {
    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        // ids is destructured by position: the first component is zpid and the second is
        // providerListingId.
        val (zpid, providerListingId) = state.ids
        // zpid is converted with toInt() before it is passed, and the literal true is sent on
        // every request. The host comes from webHost.uri and the package name from buildInfo.
        val requestToApplyUrl = rentalUrlUtil.getNewContactFormUrl(
            webHost.uri,
            zpid.toInt(),
            true,
            state.propertyPageType,
            buildInfo.packageName,
            providerListingId,
        )
        webViewLauncher.launchWebView(requestToApplyUrl)
        // SUCCESS is returned once launchWebView returns. An exception from the URL builder or the
        // launcher propagates instead of producing a result.
        return ActionResult.SUCCESS
    }
}
