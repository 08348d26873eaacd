/*
 * User actions raised by the your-homes screen, as one sealed type so a handler's `when` can cover
 * every case. Actions tied to a home carry its MappableItem. HeartClicked also carries isSaved,
 * and SearchTextClicked carries a nullable query.
 */
package com.galvedex.android.feature.claim.home.view.impl.event.shared

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * What the user does on the your-homes screen.
 */
sealed class YourHomeEvent {
    object NavigationClick : YourHomeEvent()
    data class PropertyCardClicked(val mappableItem: MappableItem) : YourHomeEvent()
    object RentalCardClicked : YourHomeEvent()
    object AddButtonClicked : YourHomeEvent()
    data class SearchTextClicked(val searchQuery: String?) : YourHomeEvent()
    data class ClaimButtonClicked(val mappableItem: MappableItem) : YourHomeEvent()
    data class HeartClicked(val mappableItem: MappableItem, val isSaved: Boolean) : YourHomeEvent()
}
