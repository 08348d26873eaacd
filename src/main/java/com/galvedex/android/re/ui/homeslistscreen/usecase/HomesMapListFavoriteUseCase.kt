/*
 * Saves or unsaves a home or building when its heart is tapped on a map or list, first making sure
 * the user is logged in. After login, the item's id may be swapped for a building id: apartments
 * with a lot id are saved as buildings, and a missing building lot id is looked up first. The save
 * or remove request then goes to the favorite-home manager. Home ids report back through an API
 * callback and building ids through a boolean callback. Both tell the caller true or false and
 * record save or unsave analytics.
 */
package com.galvedex.android.re.ui.homeslistscreen.usecase

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.bdp.framework.data.BdpInfoQueryUseCase
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItem.CardViewType
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Injected services come from the graph, while the four assisted values come from
 * HomesMapListFavoriteUseCaseFactory. mappableItemGetter is an optional lookup tried before the
 * shared HomeUpdateManager when an id must be turned back into an item.
 */
class HomesMapListFavoriteUseCase @AssistedInject constructor(
    private val loginManager: LoginManagerInterface,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface,
    private val shoppingAnalytics: ShoppingAnalytics,
    private val saveHomesLauncher: SaveHomesLauncher,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val bdpInfoQueryUseCase: BdpInfoQueryUseCase,
    @Assisted private val fragmentActivity: FragmentActivity,
    @Assisted private val mappableItemGetter: ((MappableItemID) -> MappableItem?)?,
    @Assisted private val shouldShowTagSheet: Boolean,
    @Assisted private val eventLocation: EventLocation
) {

    /**
     * A function to handle heart click logic. Allows a custom success callback to be used.
     *
     * @param isSaved            true to save the item, false to remove it from favorites
     * @param mappableItemId     The Home to be added/removed from favorites
     * @param fromList           true if clicked in list mode, false if clicked in map mode
     * @param coroutineScope     a coroutine scope to launch in.
     * @param heartClickCallback a callback with the result. False if the login fails or the update fails, true if the update succeeds.
     */
    fun onHeartClicked(
        isSaved: Boolean,
        mappableItemId: MappableItemID,
        coroutineScope: CoroutineScope,
        fromList: Boolean = true,
        heartClickCallback: (Boolean) -> Unit
    ) {
        // Wrapping the launch in a lambda lets the same work run right away or later, once the
        // login flow hands control back.
        val block: () -> Unit = {
            coroutineScope.launch {
                onHeartClickedUserLoggedIn(
                    isSaved,
                    mappableItemId,
                    heartClickCallback,
                    fromList
                )
            }
        }
        // A logged-in user skips the login flow entirely. Otherwise block is handed to the login
        // flow, and the last lambda reports false, which is the documented result when login
        // fails.
        if (loginManager.isUserLoggedIn) {
            block.invoke()
            return
        } else {
            loginManager.launchLoginForAction(
                fragmentActivity,
                -1,
                RegistrationReason.CAMO_MAP_LIST,
                -1,
                R.string.login_show_preforeclosure_home_description,
                { block() },
                { heartClickCallback(false) }
            )
        }
    }

    /**
     * Handles the heart click once the user is logged in.
     */
    internal suspend fun onHeartClickedUserLoggedIn(
        isSaved: Boolean,
        mappableItemId: MappableItemID,
        heartClickSuccessfulCallback: (Boolean) -> Unit,
        fromList: Boolean
    ) {
        // The activity must be a ZillowBaseActivity; any other FragmentActivity makes this cast
        // throw a ClassCastException.
        val analyticsLabel = (fragmentActivity as ZillowBaseActivity).analyticsLabel

        // Apartments with a non-zero lot id are saved as buildings.
        val mappableItem = getMappableItem(mappableItemId)
        // For example, an apartment HomeMapItem whose lotId64 is 42 becomes BuildingMapItemId(42,
        // lat, lng) at the item's location. A lotId64 of null or 0, a non-apartment, or an id with
        // no known item keeps the original id.
        val updatedMappableItemId =
            if (mappableItem != null && mappableItem is HomeMapItem && mappableItem.home.homeType == HomeInfo.HomeType.APARTMENT) {
                mappableItem.home.lotId64?.let { lotId ->
                    if (lotId != 0L) {
                        BuildingMapItemId(
                            lotId,
                            mappableItem.location.latitude,
                            mappableItem.location.longitude
                        )
                    } else mappableItemId
                } ?: mappableItemId
            } else mappableItemId

        // Only a home id gets the API response callback. Building ids get a boolean callback,
        // built inside updateSaveStatus, instead.
        if (updatedMappableItemId is HomeMapItemId) {
            val callback = getFavoritePropertyCallback(
                heartClickSuccessfulCallback,
                mappableItemId,
                analyticsLabel,
                fromList
            )

            updateSaveStatus(
                isSaved,
                updatedMappableItemId,
                mappableItemId,
                fromList,
                heartClickSuccessfulCallback,
                analyticsLabel,
                callback
            )
        } else {
            // it's a building, go and try to get the graphLotId for building before performing save.
            var updatedLocalMappableItemId = updatedMappableItemId
            // A lot id of -1 means the building's graph lot id is not yet known, so it is fetched
            // before saving. If the lookup returns null, the id keeps -1 and is sent as is.
            if (updatedLocalMappableItemId is BuildingMapItemId && updatedLocalMappableItemId.lotId == -1L) {
                val newGraphId =
                    bdpInfoQueryUseCase.retrieveZgGraphLotId(updatedLocalMappableItemId)
                if (newGraphId != null) {
                    updatedLocalMappableItemId = BuildingMapItemId(
                        newGraphId,
                        updatedLocalMappableItemId.latitude,
                        updatedLocalMappableItemId.longitude
                    )
                }
            }

            // No API callback is passed here, because for a building id the result reaches the
            // caller through the building callback.
            updateSaveStatus(
                isSaved,
                updatedLocalMappableItemId,
                mappableItemId,
                fromList,
                heartClickSuccessfulCallback,
                analyticsLabel,
                null
            )
        }
    }

    /**
     * Reports false when there is no response or the response carries no body. A response with a
     * body runs analytics and reports true.
     */
    private fun getFavoritePropertyCallback(
        heartClickSuccessfulCallback: (Boolean) -> Unit,
        mappableItemId: MappableItemID,
        analyticsLabel: String?,
        fromList: Boolean
    ): FavoritePropertyApi.IFavoritePropertyApiCallback {
        // Only the end of the call matters, so onApiCallStart does nothing.
        return object : FavoritePropertyApi.IFavoritePropertyApiCallback {
            override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {}
            override fun onApiCallEnd(
                input: FavoritePropertyApi.FavoritePropertyApiInput?,
                response: ApiResponse<java.util.HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
            ) {
                if (response == null) {
                    heartClickSuccessfulCallback(false)
                } else {
                    if (response.response != null) {
                        // A null input, or a command other than ADD or DELETE, runs no analytics
                        // but still reports true below.
                        when (input?.act) {
                            FavoritePropertyApi.FavoritePropertyCommand.ADD -> {
                                // Save analytics are held in a lambda so they can run either after
                                // the tag sheet or straight away. The item is looked up when the
                                // lambda runs, and no event is tracked if the lookup finds
                                // nothing.
                                val action: () -> Unit? = {
                                    getMappableItem(mappableItemId)?.let { mappableItem ->
                                        shoppingAnalytics.trackHomeSaved(
                                            fragmentActivity,
                                            eventLocation,
                                            mappableItem,
                                            analyticsLabel
                                        )
                                    }
                                }
                                // The tag sheet needs all three conditions: the tag manager allows
                                // it, this instance was built with shouldShowTagSheet, and the id
                                // is a home id. The source label depends on where the tap
                                // happened.
                                if (propertyTagManager.shouldShowTagSheet() && shouldShowTagSheet && mappableItemId is HomeMapItemId) {
                                    saveHomesLauncher.showPropertyTagSheet(
                                        fragmentActivity,
                                        mappableItemId,
                                        if (fromList) "HomeSaved_List" else "HomeSaved_Map",
                                        true,
                                        false,
                                        { action() }
                                    )
                                } else action()
                            }
                            // Unsave analytics record whether the tap came from a list card or a
                            // map card.
                            FavoritePropertyApi.FavoritePropertyCommand.DELETE -> {
                                reuiAnalyticsInterface.trackUnsaveHomeEvent(
                                    analyticsLabel,
                                    if (fromList) CardViewType.LIST else CardViewType.MAP
                                )
                            }
                            else -> {}
                        }
                        // Reached for ADD, DELETE or any other command, as long as the response
                        // carries a body.
                        heartClickSuccessfulCallback(true)
                    } else {
                        // A response without a body counts as a failed update.
                        heartClickSuccessfulCallback(false)
                    }
                }
            }
        }
    }

    /**
     * The updated id, which may be a building, goes to the favorite manager. The original id is
     * kept for analytics, so saving an apartment as a building still tracks the apartment item. A
     * building callback is built only when the updated id is a BuildingMapItemId.
     */
    private fun updateSaveStatus(
        isSaved: Boolean,
        updatedMappableItemId: MappableItemID,
        originalMappableItemId: MappableItemID,
        fromList: Boolean,
        heartClickSuccessfulCallback: (Boolean) -> Unit,
        analyticsLabel: String?,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    ) {
        if (isSaved) {
            // save
            // if the new id is of type BuildingMapItemId, create a callback for analytics purposes.
            val buildingCallback =
                if (updatedMappableItemId is BuildingMapItemId) getBuildingCallback(
                    originalMappableItemId,
                    fromList,
                    heartClickSuccessfulCallback,
                    true,
                    analyticsLabel
                ) else null

            favoriteHomeManager.saveFavoriteHome(
                updatedMappableItemId,
                fragmentActivity,
                callback,
                buildingCallback
            )
        } else {
            // removing
            val buildingCallback =
                if (updatedMappableItemId is BuildingMapItemId) getBuildingCallback(
                    originalMappableItemId,
                    fromList,
                    heartClickSuccessfulCallback,
                    false,
                    analyticsLabel
                ) else null

            favoriteHomeManager.removeFavoriteHome(
                updatedMappableItemId,
                fragmentActivity,
                callback,
                buildingCallback
            )
        }
    }

    /**
     * Builds the boolean result handler for building saves or removals. On success it reports true
     * to the caller before recording analytics; on failure it reports false and records nothing.
     */
    private fun getBuildingCallback(
        mappableItemId: MappableItemID,
        fromList: Boolean,
        heartClickSuccessfulCallback: (Boolean) -> Unit,
        isSaved: Boolean,
        analyticsLabel: String?
    ): (Boolean) -> Unit {
        return if (isSaved) {
            { buildingCallbackResult ->
                if (buildingCallbackResult) {
                    heartClickSuccessfulCallback(true)
                    // The item is found through the original, pre-building id. No save event is
                    // tracked if that lookup returns null.
                    getMappableItem(mappableItemId)?.let { mappableItem ->
                        shoppingAnalytics.trackHomeSaved(
                            fragmentActivity,
                            eventLocation,
                            mappableItem,
                            analyticsLabel
                        )
                    }
                } else heartClickSuccessfulCallback(false)
            }
        } else {
            { buildingCallbackResult ->
                if (buildingCallbackResult) {
                    heartClickSuccessfulCallback(true)
                    reuiAnalyticsInterface.trackUnsaveHomeEvent(
                        analyticsLabel,
                        if (fromList) CardViewType.LIST else CardViewType.MAP
                    )
                } else heartClickSuccessfulCallback(false)
            }
        }
    }

    /**
     * Tries the caller's lookup first and falls back to HomeUpdateManager when there is no lookup
     * or it returns null. For example, a getter that knows only list items leaves map-only ids to
     * the shared manager.
     */
    fun getMappableItem(mappableItemId: MappableItemID): MappableItem? {
        mappableItemGetter?.let { mapper ->
            mapper(mappableItemId)?.let {
                return it
            }
        }

        return homeUpdateManager.getMappableItem(mappableItemId)
    }

    companion object {
        /**
         * The HomeUpdateManager singleton is fetched lazily, on the first fallback lookup, and is
         * shared by every instance of this class.
         */
        private val homeUpdateManager by lazy { HomeUpdateManager.getInstance() }
    }
}
