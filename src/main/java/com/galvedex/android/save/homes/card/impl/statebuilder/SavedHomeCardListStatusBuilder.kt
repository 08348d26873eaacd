/*
 * Builds an optional list status for a saved-home card from one mappable item, pairing the
 * formatter's sales status with a borderless card pin bitmap generated for that same item.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.save.homes.card.SavedHomeCardListStatus
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import com.galvedex.android.ui.base.mappable.home.HomePinGenerator
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SavedHomeCardListStatusBuilder @Inject constructor(private val application: Application) {

    fun build(mappableItem: MappableItem): SavedHomeCardListStatus? =
        MappableItemFormatter.getSalesStatus(application, mappableItem)?.run {
            SavedHomeCardListStatus(
                this,
                HomePinGenerator.getCardBorderlessPinBitmap(mappableItem, false),
            )
        }
}
