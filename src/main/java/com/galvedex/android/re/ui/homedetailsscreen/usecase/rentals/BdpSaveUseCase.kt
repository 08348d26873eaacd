/*
 * Saves or unsaves a building as a favorite, asking the user to log in first when needed, and
 * reports each outcome to building-page telemetry. Both public suspend functions check login
 * state. A logged-in user goes straight to the favorite manager; otherwise the same call is
 * deferred into the login flow's completion lambda. The manager reports the result through a
 * callback, which sends the matching success or failure event keyed by the building's lot ID.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.bdp.telemetry.BdpTelemetryUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import javax.inject.Inject

import kotlinx.coroutines.coroutineScope

class BdpSaveUseCase @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val bdpTelemetryUseCase: BdpTelemetryUseCase,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
) {

    suspend fun saveBuilding(
        fragmentActivity: FragmentActivity,
        buildingMapItemId: BuildingMapItemId
    ) = coroutineScope {
        if (loginManager.isUserLoggedIn) {
            callSaveBuilding(buildingMapItemId, fragmentActivity)
        } else {
            // When logged out, nothing is saved here; the lambda below runs the save only if the
            // login flow invokes it.
            loginManager.launchLoginForAction(
                fragmentActivity,
                -1,
                RegistrationReason.SAVE_HOME,
                14946,
                -1
            ) {
                callSaveBuilding(buildingMapItemId, fragmentActivity)
            }
        }
    }

    suspend fun unSaveBuilding(
        fragmentActivity: FragmentActivity,
        buildingMapItemId: BuildingMapItemId
    ) = coroutineScope {
        if (loginManager.isUserLoggedIn) {
            callUnSaveBuilding(buildingMapItemId, fragmentActivity)
        } else {
            // Unsaving passes the same login arguments as saving, including the SAVE_HOME reason.
            loginManager.launchLoginForAction(
                fragmentActivity,
                -1,
                RegistrationReason.SAVE_HOME,
                14946,
                -1
            ) {
                callUnSaveBuilding(buildingMapItemId, fragmentActivity)
            }
        }
    }

    private fun callSaveBuilding(
        buildingMapItemId: BuildingMapItemId,
        fragmentActivity: FragmentActivity
    ) {
        // Success and failure each send a save event with the lot ID; only the isSuccess flag
        // differs.
        favoriteHomeManagerInterface.saveFavoriteHome(
            mappableItemID = buildingMapItemId,
            activity = fragmentActivity,
            null
        ) { isSuccess ->
            if (isSuccess)
                sendSaveSuccess(buildingMapItemId.lotId)
            else
                sendSaveFail(buildingMapItemId.lotId)
        }
    }

    private fun callUnSaveBuilding(
        buildingMapItemId: BuildingMapItemId,
        fragmentActivity: FragmentActivity
    ) {
        // Mirrors the save path but removes the favorite and reports through unsave events
        // instead.
        favoriteHomeManagerInterface.removeFavoriteHome(
            buildingMapItemId,
            activity = fragmentActivity,
            null
        ) { isSuccess ->
            if (isSuccess)
                sendUnSaveSuccess(buildingMapItemId.lotId)
            else
                sendUnSaveFail(buildingMapItemId.lotId)
        }
    }

    /**
     * These four helpers only fix the event kind and flag, keeping save and unsave outcomes in
     * separate telemetry calls.
     */
    private fun sendSaveSuccess(lotId: Long) {
        bdpTelemetryUseCase.sendBdpSaveTelemetryEvent(lotId, isSuccess = true)
    }

    private fun sendSaveFail(lotId: Long) {
        bdpTelemetryUseCase.sendBdpSaveTelemetryEvent(lotId, isSuccess = false)
    }

    private fun sendUnSaveSuccess(lotId: Long) {
        bdpTelemetryUseCase.sendBdpUnSaveTelemetryEvent(lotId, isSuccess = true)
    }

    private fun sendUnSaveFail(lotId: Long) {
        bdpTelemetryUseCase.sendBdpUnSaveTelemetryEvent(lotId, isSuccess = false)
    }
}
