/*
 * Maps an optional map item to dialog state holding its two address lines, with the loading flag
 * left off.
 */
package com.galvedex.android.feature.claimhome.upsell.state

import android.content.Context
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

/**
 * Builder for ClaimHomeUpsellDialogState
 */
class ClaimHomeUpsellDialogStateBuilder @Inject constructor(private val context: Context) {
    fun build(mappableItem: MappableItem?): ClaimHomeUpsellDialogState {
        // A null item or a null address part becomes an empty string; the city line call is given
        // the injected context.
        return ClaimHomeUpsellDialogState(
            streetAddress = mappableItem?.getStreetAddress().orEmpty(),
            cityStateAndZip = mappableItem?.getCityStateZip(context).orEmpty()
        )
    }
}
