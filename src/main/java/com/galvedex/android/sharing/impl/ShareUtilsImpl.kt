/*
 * Handles sharing and saving of property items shown on list and map cards.
 * sharePropertyClickListener marks the share as open on the receiver and hands the item to the
 * caller's callback. In the REAL_ESTATE and RENTALS apps it then shows an in-app share sheet for
 * home or building items and listens for that sheet's result to clear the state again. In other
 * apps it launches a generic chooser for home items only. The item the caller stores is later
 * passed back to saveFavoriteHome, which saves it for logged-in users, and to
 * processingAppComponentComplete, which reports the chosen app to analytics.
 */
package com.galvedex.android.sharing.impl

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.sharing.ShareUtils
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.share.ShareSheetFragment
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.sharing.SharingUtil
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class ShareUtilsImpl @Inject constructor(
    private val favoriteHomeManagerInterface:
        FavoriteHomeManagerInterface,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface,
    private val buildInfo: BuildInfo,
    private val loginManager: LoginManagerInterface
) : ShareUtils {
    override fun sharePropertyClickListener(
        mappableItem: MappableItem,
        fragmentActivity: FragmentActivity?,
        gaSharingReciever: GASharingReceiver?,
        appChosenIntent: Intent?,
        setSharedMappableItem: (mappableItem: MappableItem?) -> Unit,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // Setting the state to open first is what lets the result listener below see
        // isShareMenuOpen and reset it.
        if (gaSharingReciever != null) {
            gaSharingReciever.setShareState(true)
        }

        // The item is stored even when no share UI follows, for example a building item in an app
        // other than REAL_ESTATE or RENTALS.
        setSharedMappableItem(mappableItem)
        // In these apps the result listener is registered even when the item is neither a home nor
        // a building. It is tied to viewLifecycleOwner, so it is removed when that view lifecycle
        // is destroyed.
        if (buildInfo.app == App.REAL_ESTATE || buildInfo.app == App.RENTALS) {
            if (mappableItem is HomeMapItem) {
                val homeInfo = mappableItem.home
                ShareSheetFragment.createInstance(homeInfo, false)
                    .showAllowingStateLoss(
                        fragmentActivity,
                        163,
                        null
                    )
            } else if (mappableItem is BuildingMapItem) {
                val buildingInfo = mappableItem.building
                ShareSheetFragment.createInstance(buildingInfo)
                    .showAllowingStateLoss(
                        fragmentActivity,
                        163,
                        null
                    )
            }
            // Reset the share state once the share sheet reports back
            fragmentActivity?.supportFragmentManager?.setFragmentResultListener(
                "SharingUtil Home Request Key",
                viewLifecycleOwner
            ) { requestKey: String, _: Bundle ->
                if (requestKey == "SharingUtil Home Request Key" &&
                    gaSharingReciever?.isShareMenuOpen == true
                ) {
                    // This runs only while the receiver reports the menu open. With a null
                    // receiver the condition is false, so the stored item is kept.
                    gaSharingReciever?.setShareState(false)
                    setSharedMappableItem(null)
                }
            }
        } else if (mappableItem is HomeMapItem) {
            // With a null activity, the description comes from a null context and the subject
            // below is null.
            val shortDesc = HomeFormat.getShortDescription(fragmentActivity, mappableItem.home)
            val subject = fragmentActivity?.getString(R.string.menu_share_property)
            val homeInfo = mappableItem.home
            val urlList: MutableList<String> = ArrayList()
            // The street address is the only entry. A null address leaves the list empty when it
            // is passed to the chooser.
            if (homeInfo.streetAddress != null) urlList.add(homeInfo.streetAddress.orEmpty())

            SharingUtil.launchGenericExposedShareChooser(
                urlList = urlList,
                activity = fragmentActivity,
                description = shortDesc,
                subject = subject,
                selectedAppName = appChosenIntent,
                requestCode = 163
            )
        }
    }

    override fun saveFavoriteHome(
        activity: FragmentActivity?,
        sharedMappableItem: MappableItem?,
        cardViewType: MappableItem.CardViewType
    ) {
        // A null item returns before the login check, so nothing is saved.
        sharedMappableItem ?: return
        val loggedInUser = loginManager.isUserLoggedIn
        // For a logged-out user or a null activity, the call does nothing.
        if (loggedInUser && activity != null) {
            // The event location is SAVED_SEARCH_LIST for the LIST card view and SAVED_SEARCH_MAP
            // for every other view type.
            favoriteHomeManagerInterface.saveFavoriteHome(
                sharedMappableItem.id,
                activity,
                PropertyCardAdapter.FavoritePropertyCallback(
                    sharedMappableItem,
                    activity,
                    cardViewType,
                    if (cardViewType == MappableItem.CardViewType.LIST) EventLocation.SAVED_SEARCH_LIST else EventLocation.SAVED_SEARCH_MAP
                )
            )
        }
    }

    override fun processingAppComponentComplete(
        sharedMappableItem: MappableItem?,
        app: String?,
        activity: FragmentActivity?
    ) {
        // Both the item and the app name are needed. This call passes null for the clickstream
        // block, unlike the share listener.
        if (sharedMappableItem != null && app != null) {
            reuiAnalyticsInterface.trackShareApps(
                app,
                sharedMappableItem.getAnalyticsCustomDimensions(true),
                null,
                activity,
                PropertyInfo.getBlock(
                    mappableItem = sharedMappableItem
                )
            )
        }
    }

}
