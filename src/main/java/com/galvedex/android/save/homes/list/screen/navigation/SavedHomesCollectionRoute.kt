package com.galvedex.android.save.homes.list.screen.navigation

import android.net.Uri

/**
 * String route of the collection screen, "saved_homes_collection/{name}/{isShared}".
 */
object SavedHomesCollectionRoute {
    fun createRoute(collectionName: String, isShared: Boolean): String =
        "saved_homes_collection/${Uri.encode(collectionName)}/$isShared"
}
