/*
 * Builds PendingIntents for instant saved-search and saved-home notifications as back stacks on
 * the map tab builder. Each method adds a list screen, adds a detail or contact screen only for a
 * positive id, then tags the last intent with the GA event before building.
 */
package com.galvedex.android.backstackbuilder.impl

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.external.links.UriAction
import javax.inject.Inject

@ContributesBinding(
    AppScope::class
)
class BackStackBuilderManager @Inject constructor() : BackStackBuilderInterface {
    override fun getSavedSearchInstantHdpIntent(
        context: Context,
        savedSearchId: String,
        zpid: Int,
        deeplink: Uri?
    ): PendingIntent? {
        val builder = getRealEstateMapBasedBackstackBuilder(context)
            .addSavedSearchesList()
        builder.addSavedSearchList(savedSearchId, zpid, zpid)
        // A zpid of 0 or below skips the detail screen, so the notification opens on the saved
        // search list.
        if (zpid > 0) builder.addHomeDetailsPageFromDeeplink(
            zpid,
            deeplink
        )
        // If addGAEventToLastIntent returns null, the safe call makes this method return null
        // instead of building.
        return builder.addGAEventToLastIntent()?.build()
    }

    override fun getSavedSearchInstantBdpIntent(
        context: Context,
        savedSearchId: String,
        zpid: Int,
        lotId: Long,
        deeplink: Uri?
    ): PendingIntent? {
        val builder = getRealEstateMapBasedBackstackBuilder(context)
            .addSavedSearchesList()
        builder.addSavedSearchList(savedSearchId, zpid, zpid)
        // Only a positive lotId adds the building details screen; in this method zpid feeds only
        // the list entry.
        if (lotId > 0) builder.addBuildingDetails(
            lotId,
            deeplink
        )
        return builder.addGAEventToLastIntent()?.build()
    }

    override fun getSavedSearchInstantContactBuilderIntent(context: Context, savedSearchId: String, notificationId: Int, zpid: Int): PendingIntent? {
        val pb = getRealEstateMapBasedBackstackBuilder(context).addSavedSearchesList()
            .addSavedSearchList(savedSearchId, zpid)
        // The contact screen is added only for a positive zpid, carrying notificationId with it.
        if (zpid > 0) pb.addHomeDetailsContact(zpid, notificationId)
        return pb.addGAEventToLastIntent()?.build()
    }

    override fun getSavedSearchInstantListBuilderIntent(context: Context, savedSearchId: String, notificationId: Int): PendingIntent? {
        // Stops at the saved search list, with no detail screen and no id check.
        return getRealEstateMapBasedBackstackBuilder(context).addSavedSearchesList()
            .addSavedSearchList(savedSearchId, notificationId).addGAEventToLastIntent()?.build()
    }

    override fun getSaveHomeHdpIntent(
        context: Context,
        zpid: Int,
        deeplink: Uri?
    ): PendingIntent? {
        val builder = getRealEstateMapBasedBackstackBuilder(context)
        builder.addSavedHomeList()
        // Without a positive zpid the stack ends at the saved homes list.
        if (zpid > 0) builder.addHomeDetailsPageFromDeeplink(
            zpid,
            deeplink
        )
        return builder.addGAEventToLastIntent()?.build()
    }

    override fun getSaveHomeContactBuilderIntent(context: Context, zpid: Int, notificationId: Int): PendingIntent? {
        val pb = getRealEstateMapBasedBackstackBuilder(context)
        pb.addSavedHomeList()
        // A zpid of 0 or below leaves the saved homes list as the last screen, so the GA event
        // tags that one.
        if (zpid > 0) pb.addHomeDetailsContact(zpid, notificationId)
        return pb.addGAEventToLastIntent()?.build()
    }

    override fun getRentalsFilterDeepLinkBuilderIntent(
        context: Context,
        globalSearchAction: UriAction
    ): PendingIntent? =
        getRealEstateMapBasedBackstackBuilder(context).addRealEstateMap(globalSearchAction).build()

    /**
     * Every public method starts here, so all stacks share the map tab as their root.
     */
    private fun getRealEstateMapBasedBackstackBuilder(context: Context): BackStackBuilder =
        TabNavBackstackBuilder.getMapBackStackBuilder(context)
}
