/*
 * Maps the single airConditioner value of a cooling key feature to one localized string and wraps
 * it in an item state with a cooling icon. It yields null for any other item type and for
 * air-conditioner values that are absent from coolingTypeMap.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeKey
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
@KeyFeatureItemTypeKey(KeyFeatureItemType.BdpCoolingKeyFeature::class)
class BdpKeyFeatureCoolingItemStateBuilder @Inject constructor(private val application: Application) :
    KeyFeatureItemTypeStateBuilder {

    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        if (type !is KeyFeatureItemType.BdpCoolingKeyFeature) {
            return null
        }

        // A null or unmapped airConditioner gives a null lookup, so no string is fetched and build
        // returns null; for example, WALL resolves to the kf_ac_wall text.
        val keyFeaturesText = coolingTypeMap[type.airConditioner]?.let {
            application.getString(it)
        }

        return keyFeaturesText?.let {
            KeyFeatureItemState(
                iconResId = ConstellationR.drawable.ic_cn_cooling_outline,
                text = keyFeaturesText,
            )
        }
    }

    private companion object {
        /**
         * YES maps to a general availability string rather than to a specific kind of unit.
         */
        private val coolingTypeMap = mapOf(
            AirConditioner.CENTRAL to R.string.kf_ac_central,
            AirConditioner.WALL to R.string.kf_ac_wall,
            AirConditioner.WINDOW to R.string.kf_ac_window,
            AirConditioner.YES to R.string.kf_ac_available,
        )
    }
}
