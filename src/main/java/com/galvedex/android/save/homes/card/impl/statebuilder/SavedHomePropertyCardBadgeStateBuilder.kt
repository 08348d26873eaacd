/*
 * Turns a saved listing into an optional badge for its property card. The flex field formatter
 * picks a label and icon for the item, and a badge is built only when that label has text. For
 * rooms for rent, the formatter also receives a localized room-for-rent string.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter
import com.galvedex.android.ui.base.mappable.isRoomForRent
import com.galvedex.android.ui.base.resources.R
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SavedHomePropertyCardBadgeStateBuilder @Inject constructor(
    private val application: Application
) {
    fun build(mappableItem: MappableItem): PropertyCardBadgeState? {
        val flexFieldInfoLabel = FlexFieldFormatter.getFlexFieldInfo(
            mappableItem,
            application,
            false,
            false,
            if(mappableItem.isRoomForRent) {
                application.getString(R.string.room_for_rent)
            } else {
                null
            }
        )

        // When the formatter yields no text, null is returned so the card shows no badge;
        // otherwise the badge is STANDARD and uses the formatter's icon.
        return flexFieldInfoLabel.text?.let { label ->
            PropertyCardBadgeState(
                label,
                PropertyCardBadgeType.STANDARD,
                flexFieldInfoLabel.iconRes,
                null,
                1
            )
        }
    }
}
