/*
 * Gives property card code the app-wide services it needs for analytics, image loading,
 * room-for-rent card text and favorite handling.
 */
package com.galvedex.android.ui.base.mappable.adapter

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.util.rentals.RoomForRentCardStringBuilder

/**
 * Anvil merges this interface into the AppScope component, so each property hands back the binding
 * that component holds.
 */
@ContributesTo(AppScope::class)
interface PropertyCardInjector {
    val reuiAnalyticsInterface: REUIAnalyticsInterface
    val shoppingAnalytics: ShoppingAnalytics
    val zillowImageLoader: ZillowImageLoader
    val roomForRentCardStringBuilder: RoomForRentCardStringBuilder
    val favoriteHomeManagerInterface: FavoriteHomeManagerInterface
}
