/*
 * Converts the heatingSource of a heating key feature into one localized string shown beside a
 * heating icon. It returns null for other item types and for any source that is not in
 * heatingSourceMap.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.HeatingSource
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeKey
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
@KeyFeatureItemTypeKey(KeyFeatureItemType.BdpHeatingKeyFeature::class)
class BdpKeyFeatureHeatingItemStateBuilder @Inject constructor(private val application: Application) :
    KeyFeatureItemTypeStateBuilder {

    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        if (type !is KeyFeatureItemType.BdpHeatingKeyFeature) {
            return null
        }

        // The map lookup decides both whether a row appears and what it says. GAS resolves to the
        // kf_heating_gas text and yields a state, while a null or unlisted source skips the let
        // and returns null without touching resources.
        return heatingSourceMap[type.heatingSource]?.let {
            KeyFeatureItemState(
                iconResId = ConstellationR.drawable.ic_cn_heating_outline,
                text = application.getString(it),
            )
        }
    }

    private companion object {
        /**
         * OTHER maps to a general availability string, so an unspecified source still produces a
         * row instead of being hidden.
         */
        private val heatingSourceMap = mapOf(
            HeatingSource.ELECTRIC to R.string.kf_heating_electric,
            HeatingSource.GAS to R.string.kf_heating_gas,
            HeatingSource.HEAT_PUMP to R.string.kf_heating_heat_pump,
            HeatingSource.OIL to R.string.kf_heating_oil,
            HeatingSource.PROPANE_BUTANE to R.string.kf_heating_propane_butane,
            HeatingSource.SOLAR to R.string.kf_heating_solar,
            HeatingSource.OTHER to R.string.kf_heating_available,
        )
    }
}
