/*
 * Builds the price state for a saved-home card from one mappable item. The price type, price and
 * price suffix are each requested separately from the formatter, using the Application as context.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.save.homes.card.state.SavedHomePriceState
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SavedHomePriceStateBuilder @Inject constructor(private val application: Application) {

    /**
     * All three formatter calls run on every build, and nothing is cached between items.
     */
    fun build(mappableItem: MappableItem) =
        SavedHomePriceState(
            MappableItemFormatter.getPriceType(application, mappableItem, false),
            MappableItemFormatter.getPrice(application, mappableItem),
            MappableItemFormatter.getPriceSuffix(application, mappableItem),
        )
}
