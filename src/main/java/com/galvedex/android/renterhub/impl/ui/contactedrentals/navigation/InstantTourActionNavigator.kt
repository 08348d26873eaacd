/*
 * Handles a contacted-rental action by building an instant tour URL from the rental state and
 * opening it in a web view over the current foreground activity. The URL is built first, and a
 * blank URL is logged and reported as ERROR before any activity is touched. SUCCESS is returned
 * only when a foreground activity was present and the launcher was called. The action argument is
 * not read.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Anvil contributes this class into the app scope as one of several RenterHubActionNavigator
 * bindings.
 */
@ContributesMultibinding(AppScope::class, boundType = RenterHubActionNavigator::class)
class InstantTourActionNavigator @Inject constructor(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val activityProvider: ActivityProvider,
    private val logger: Logger,
    private val instantTourWebViewActivityLauncher: InstantTourWebViewActivityLauncher,
) : RenterHubActionNavigator {

    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState,
    ): ActionResult {
        val ids = state.ids
        // ids.first becomes the zpid and ids.second becomes the lot id.
        val instantTourUrl = rentalUrlUtil.getInstantTourUrl(
            webHost.uri,
            ids.first,
            false,
            if (state.id is BuildingMapItemId) {
                // A BuildingMapItemId selects the BDP page type, and any other id type falls to
                // HDP below.
                RentalUrlUtil.PropertyPageType.BDP
            } else {
                RentalUrlUtil.PropertyPageType.HDP
            },
            buildInfo.packageName,
            state.instantTourId,
            ids.second,
        )

        // Becomes true only once the web view has been launched from a foreground activity
        var launched = false
        // A blank URL ends the call here, so the web view never opens with an empty address.
        if (instantTourUrl.isBlank()) {
            logger.error("error on creating instant tour url")
            return ActionResult.ERROR
        }

        // A null activity returns only from this block, which leaves launched false and turns the
        // result into ERROR.
        activityProvider.useForegroundActivity { activity ->
            if (activity == null) return@useForegroundActivity
            instantTourWebViewActivityLauncher.launch(
                activity,
                instantTourUrl,
            )
            launched = true
        }

        // The result reads the flag after useForegroundActivity returns, so it reflects whatever
        // the block set by then.
        return if (launched) ActionResult.SUCCESS else ActionResult.ERROR
    }

}
