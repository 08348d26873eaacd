/*
 * Produces a fixed elevator key-feature row with a building icon and the kf_elevator text. It does
 * so only when the item is a BdpElevatorKeyFeature whose hasElevator flag is true, and returns
 * null otherwise.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeKey
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
@KeyFeatureItemTypeKey(KeyFeatureItemType.BdpElevatorKeyFeature::class)
class BdpKeyFeatureElevatorItemStateBuilder @Inject constructor(private val application: Application) :
    KeyFeatureItemTypeStateBuilder {

    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        if (type !is KeyFeatureItemType.BdpElevatorKeyFeature) {
            return null
        }

        // A false flag returns null instead of a row, so this builder never shows text stating
        // that there is no elevator.
        if (!type.hasElevator) {
            return null
        }

        return KeyFeatureItemState(
            iconResId = ConstellationR.drawable.ic_cn_building_outline,
            text = application.getString(R.string.kf_elevator),
        )
    }
}
