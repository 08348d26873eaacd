package com.galvedex.android.backstackbuilder

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import com.galvedex.android.external.links.UriAction

/**
 * BackStackBuilderInterface provides pending intents for instant notifications.
 */
interface BackStackBuilderInterface {
    /**
     * @param context - current activity context
     * @param zpid - the property id
     * @param deeplink - the deeplink that was clicked that lead to generating this backstack.
     */
    fun getSavedSearchInstantHdpIntent(
        context: Context,
        savedSearchId: String,
        zpid: Int,
        deeplink: Uri?
    ): PendingIntent?

    /**
     * @param context - current activity context
     * @param zpid - the property id
     * @param deeplink - the deeplink that was clicked that lead to generating this backstack.
     */
    fun getSavedSearchInstantBdpIntent(
        context: Context,
        savedSearchId: String,
        zpid: Int,
        lotId: Long,
        deeplink: Uri?
    ): PendingIntent?

    fun getSavedSearchInstantContactBuilderIntent(
        context: Context,
        savedSearchId: String,
        notificationId: Int,
        zpid: Int
    ): PendingIntent?

    fun getSavedSearchInstantListBuilderIntent(
        context: Context,
        savedSearchId: String,
        notificationId: Int
    ): PendingIntent?

    /**
     * @param context - current activity context
     * @param zpid - the property id
     * @param deeplink - the deeplink that was clicked that lead to generating this backstack.
     */
    fun getSaveHomeHdpIntent(context: Context, zpid: Int, deeplink: Uri?): PendingIntent?

    fun getSaveHomeContactBuilderIntent(context: Context, zpid: Int, notificationId: Int): PendingIntent?

    /**
     * @param context - current activity context
     * @param globalSearchAction - the location search the filter deeplink opens the map on.
     */
    fun getRentalsFilterDeepLinkBuilderIntent(
        context: Context,
        globalSearchAction: UriAction
    ): PendingIntent?
}
