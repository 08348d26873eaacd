/*
 * Declares what a saved-home manager adds on top of SaveHomeManagerInterface: looking up,
 * counting, saving, removing and muting favorite homes. Outcomes come back through
 * IFavoritePropertyApiCallback, which may be null, and through optional Boolean building
 * callbacks. Homes are addressed either by an Int zpid or by a MappableItemID. Two members carry
 * default bodies, so implementers may leave them out.
 */
package com.galvedex.android.ui.base.managers.savehome.favorite

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.IFavoritePropertyApiCallback

interface FavoriteHomeManagerInterface : SaveHomeManagerInterface {
    fun updateFavoriteHomes(callback: IFavoritePropertyApiCallback?)
    val favoriteIds: Array<MappableItemID>
    val favoriteCount: Int
    fun isFavorite(zpid: Int): Boolean
    fun isFavorite(id: MappableItemID): Boolean
    fun isMuted(zpid: Int): Boolean

    /**
     * Whether a co-shopper saved the home; null when it is not known.
     */
    fun isCoshopperFavorite(zpid: Int): Boolean? = null
    fun muteFavoriteHomeNotification(zpid: Int)
    /**
     * buildingCallback defaults to null, so callers that only need the API callback can omit it.
     */
    fun saveFavoriteHome(
        mappableItemID: MappableItemID,
        activity: FragmentActivity,
        callback: IFavoritePropertyApiCallback?,
        buildingCallback: ((Boolean) -> Unit)? = null
    )

    fun removeFavoriteHome(
        mappableItemID: MappableItemID,
        activity: Activity,
        callback: IFavoritePropertyApiCallback?,
        buildingCallback: ((Boolean) -> Unit)? = null
    )

    /**
     * Requests the saved homes' data in [sortOrder]; without an order of its own a manager loads
     * them as [requestSavedHomesData] does.
     */
    fun requestSavedHomesData(sortOrder: ServerSortOrder?) = requestSavedHomesData()

    /**
     * Takes an invariant Array and a callback, unlike removeHomes, which reports through no
     * callback.
     */
    fun removeFavoriteHomeList(idList: Array<MappableItemID>, callback: IFavoritePropertyApiCallback?)
    /**
     * Array<out MappableItemID> lets callers pass an array of any MappableItemID subtype.
     */
    fun removeHomes(idList: Array<out MappableItemID>)
    /**
     * Unlike saveFavoriteHome, it takes no building callback.
     */
    fun saveFavoriteHomeId(
        mappableItemId: MappableItemID,
        activity: FragmentActivity,
        callback: IFavoritePropertyApiCallback?
    )

    companion object {
        // A compile-time constant, so Java callers can also use it in switch cases.
        const val REQUEST_CODE_SAVE_FAVORITE = 5000001
    }
}
