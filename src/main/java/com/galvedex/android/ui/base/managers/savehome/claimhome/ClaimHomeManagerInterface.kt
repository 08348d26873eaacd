package com.galvedex.android.ui.base.managers.savehome.claimhome

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.exception.InvalidPropertyClaimTypeException
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.data.HomeDetailsData

/**
 * This interface describes the functionality a service that manages claiming homes needs to provide.
 */
interface ClaimHomeManagerInterface: SaveHomeManagerInterface {
    /**
     * Callback that is fired once the HomeCardPresenter is set on the fragment displaying the home.
     */
    interface HomeUpsellListener {
        /**
         * This is registered through setHomeUpsellListener rather than an add/remove pair. The
         * item passed in is the one whose presenter has just been set.
         */
        fun onHomeReady(item: MappableItem)
    }

    /**
     * Interface implemented by clients that request a list of claimable homes.
     */
    interface HomesToClaimByLocationDownloadListener {
        /**
         * Callback notifying that we have started a request
         * for the most relevant home (or homes) to claim
         */

        fun onHomesToClaimByLocationDownloadStart()

        /**
         * Callback that contains a HomeList of most relevent homes from a user's current location
         * This callback is triggered by retrieveHomesToClaimByLocation
         */
        fun onHomesToClaimByLocationDownloadEnd(
            homes: MappableItemContainer?
        )
    }

    /**
     * Interface implemented by certain clients that request a home to claim
     */
    interface HomeToClaimByQueryDownloadListener {
        /**
         * Callback notifying that we have started a request
         * for a home to claim
         */

        fun onHomesToClaimByQueryDownloadStart()

        /**
         * Callback that contains a list containing a single
         * suggested relevent home from a user
         * This callback is triggered by retrieveSuggestedHomeToClaimByQueryString
         */
        fun onHomesToClaimByQueryDownloadEnd(
            homes: MappableItemContainer?
        )
    }

    fun updateClaimHomeData()

    /**
     * Add a listener that needs notification when homes are ready to be claimed, or claimed homes are ready
     * to be displayed.
     */
    fun addClaimedHomesListener(listener: SaveHomeManagerInterface.SavedHomesListener)

    /**
     * Fetch the list of home data from the server. The results from this will be notified through onSavedHomesReady and
     * listener error callbacks. This operation is asynchronous and results do not return immediately.
     */
    fun requestClaimHomeData()

    /**
     * Remove a listener previously registered with addClaimedHomesListener.
     */
    fun removeClaimedHomesListener(listener: SaveHomeManagerInterface.SavedHomesListener)

    /**
     * Return whether the passed in home has been confirmed as claimed.
     */
    fun isConfirmedClaimed(mappableItem: MappableItem): Boolean

    /**
     * Return whether the passed in home has been verified as claimed.
     */
    fun isVerifiedClaimed(mappableItem: MappableItem): Boolean

    /**
     * Checks if the property zpid is in ConfirmedOrVerifiedClaims
     */
    fun isConfirmedOrVerifiedClaimed(mappableItemID: MappableItemID): Boolean

    /**
     * Return whether the passed in home has been confirmed or verified as claimed.
     */
    fun isConfirmedOrVerifiedClaimed(mappableItem: MappableItem): Boolean

    /**
     * Return whether home has been claimed as a result of the user viewing the home
     * within the app maps and list fragments.
     */
    fun isClaimedFromApp(mappableItem: MappableItem): Boolean

    /**
     * Return whether the home has been claimed as chosen in a workflow for user to explicitly
     * indicate which home is theirs. Whether that be the listing agent route or registration route.
     */
    fun isListingAgentClaimed(mappableItem: MappableItem): Boolean

    /**
     * Gets the number of confirmed and verified homes
     */
    @Throws(UserNotLoggedInException::class)
    fun getConfirmedOrVerifiedHomeCount(): Int

    @Throws(UserNotLoggedInException::class)
    fun getConfirmedOrVerifiedClaimedZpids(): Array<MappableItemID>

    /**
     * Remove a previously confirmed claimed item from the confirmed claimed list on the server.
     */
    @Throws(UserNotLoggedInException::class, InvalidPropertyClaimTypeException::class)
    fun deleteConfirmedClaimedHome(
        mappableItem: MappableItem,
        activity: Activity)

    /**
     * Add a previously confirmed claimed item to the confirmed claimed list on the server.
     */
    @Throws(UserNotLoggedInException::class, PropertyAlreadyClaimedException::class,
        PropertyCannotBeClaimedException::class)
    /**
     * An explicit claim takes an Activity, unlike the inferred and app-triggered claims. Each of
     * its three exceptions marks a different refusal: no user, already claimed, or not claimable.
     * Callers can therefore react to each one separately. The matching delete throws
     * InvalidPropertyClaimTypeException instead of the two claim-state exceptions.
     */
    fun addConfirmedClaimedHome(
        mappableItem: MappableItem,
        activity: Activity
    )

    /**
     * Add an inferred claimed item with the given implicit claim subtype.
     */
    @Throws(PropertyAlreadyClaimedException::class, UserNotLoggedInException::class,
        PropertyCannotBeClaimedException::class)
    /**
     * The caller chooses the implicit subtype here. The addApp*ImplicitClaim methods below each
     * fix their own trigger and take no subtype.
     */
    fun addInferredClaimedHome(
        mappableItem: MappableItem,
        implicitClaimSubtype: ClaimedHomeData.ClaimedHomeSubType
    )

    /**
     * Check if app time of day implicit claim dialog needs to be shown. And show dialog if qualifies.
     */
    @Throws(UserNotLoggedInException::class, PropertyCannotBeClaimedException::class,
        PropertyAlreadyClaimedException::class)
    /**
     * Unlike addInferredClaimedHome, these checks return a Boolean. Callers should still be ready
     * for the same three exceptions, because the check may go on to claim the home.
     */
    fun addAppTimeOfDayImplicitClaim(mappableItem: MappableItem): Boolean

    /**
     * Check if app location implicit claim dialog needs to be shown. And show dialog if qualifies.
     */
    @Throws(UserNotLoggedInException::class, PropertyCannotBeClaimedException::class,
        PropertyAlreadyClaimedException::class)
    /**
     * The location is an argument, so the caller decides how fresh it must be. The manager does
     * not take a location any other way here.
     */
    fun addAppLocationImplicitClaim(
        mappableItem: MappableItem,
        lastKnownLocation: ZGeoPoint
    ): Boolean

    /**
     * Check if app favorite implicit claim dialog needs to be shown. And show dialog if qualifies.
     */
    @Throws(UserNotLoggedInException::class, PropertyCannotBeClaimedException::class,
        PropertyAlreadyClaimedException::class)
    /**
     * Favoriting is one of the four separate app triggers, alongside time of day, location and
     * agent. Each one can raise the already-claimed or cannot-be-claimed exceptions on its own.
     */
    fun addAppFavoriteImplicitClaim(mappableItem: MappableItem): Boolean

    /**
     * Check if app agent implicit claim dialog needs to be shown. And show dialog if qualifies.
     */
    @Throws(PropertyCannotBeClaimedException::class, UserNotLoggedInException::class,
        PropertyAlreadyClaimedException::class)
    /**
     * This throws the same three exceptions as the other app triggers, only declared in a
     * different order.
     */
    fun addAppAgentImplicitClaim(mappableItem: MappableItem): Boolean

    /**
     * Retrieves the most relevant home or homes to claim from current location
     * @param currentLocation: current lat and long of user
     * @param listener: interface implemented by client that requested a home to claim
     */
    fun retrieveHomesToClaimByLocation(
        currentLocation: ZGeoPoint,
        filter: HomeSearchFilter,
        searchRadius: Int,
        listener: HomesToClaimByLocationDownloadListener
    )

    /**
     * Retrieves suggested home to claim by query
     * @param queryString: the query string placed in the edit text for auto suggest address component
     * @param listener: interface implemented by client that requested a home to claim
     */
    fun retrieveSuggestedHomeToClaimByQueryString(
        location: ZGeoPoint,
        queryString: String,
        listener: HomeToClaimByQueryDownloadListener
    )

    /**
     * Retrieves suggested homes to claim by location
     * @param currentLocation: user's current lat/long
     * @param listener: interface implemented by client that requested
     * a home to claim
     * */
    fun retrieveSuggestedHomesToClaimByLocation(
        currentLocation: ZGeoPoint,
        listener: HomesToClaimByLocationDownloadListener
    )

    /**
     * Checks if enough conditions are met in order for
     * the RTBP module to be shown
     */
    fun isEligibleForRealTimeBuyerPowerModule(
        viewedHome: HomeInfo,
        viewedHomeDetails: HomeDetailsData
    ): Boolean

    /**
     * Conditionally creates and shows the RTBP module
     */
    fun conditionallyShowRtbpModule(
        fragmentManager: FragmentManager,
        fragmentView: View,
        @IdRes fragmentContainerId: Int,
        viewedHomeDetails: HomeDetailsData,
        viewedHome: HomeInfo
    )

    /**
     * Signals to manager there is no need to clear or update input data
     */
    fun invalidateClaimedHomeData()

    /**
     * Registers a listener for the HomeUpsellFragment to let it know
     * when it is ok to set the HomeCardPresenter
     */
    fun setHomeUpsellListener(listener: HomeUpsellListener)

    /**
     * Returns a copy of the claimed data from the server
     */
    val claimedHomeInfoContainer: HomeInfoContainer

    /**
     * Returns whether or not we have shown the claim home dialog
     */
    fun hasClaimHomeDialogBeenShown(): Boolean

    /**
     * Sets whether or not we have shown the claim home dialog
     */
    fun setClaimHomeDialogShown(dialogShown: Boolean)

    /**
     * This requires a logged-in user, like the count and zpid getters. Call it only after login
     * has been confirmed, or catch UserNotLoggedInException.
     */
    @Throws(UserNotLoggedInException::class)
    fun synchronizeClaimedHomesFromServer()

    /**
     * This takes a raw Int zpid where the other add methods take a MappableItem. Callers that hold
     * only an id can record an app claim without building an item.
     */
    @Throws(UserNotLoggedInException::class)
    fun addHomeClaimedFromApp(zpid: Int)

    /**
     * Adds a callback for when a listing agent initiated claim is confirmed by the server
     */
    fun addClaimedHomeInfoContainerListener(listener: ClaimedHomeInfoListener)

    /**
     * Removes a callback for when a listing agent initiated claim is confirmed by the server
     */
    fun removeClaimedHomeInfoContainerListener(listener: ClaimedHomeInfoListener)

    /**
     * Replaces the whole claim map with the server result. A null result means no claims. The
     * action is passed through to the add and remove notifications.
     */
    fun setClaimedHomesFromServer(
        claimedHomesPerType: Map<ClaimedHomeData.ClaimedHomeType, @JvmSuppressWildcards Set<ClaimedHomeData>>?,
        action: SaveHomeManagerInterface.SavedHomeAction
    )

}
