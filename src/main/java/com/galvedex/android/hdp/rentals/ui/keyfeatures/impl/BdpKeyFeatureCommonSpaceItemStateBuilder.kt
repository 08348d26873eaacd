/*
 * Turns a common-space key feature into one display row. Each outdoor common area that has a
 * string resource is resolved to text through the injected Application, and a barbecue string is
 * added when flagged. The texts are then sorted and joined with ", " beside a trees icon. Anvil
 * binds the class into the map of KeyFeatureItemTypeStateBuilder implementations under its item
 * type, and build answers null for any other item type.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.OutdoorCommonArea
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeKey
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
@KeyFeatureItemTypeKey(KeyFeatureItemType.BdpCommonSpaceKeyFeature::class)
class BdpKeyFeatureCommonSpaceItemStateBuilder @Inject constructor(private val application: Application) :
    KeyFeatureItemTypeStateBuilder {

    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        if (type !is KeyFeatureItemType.BdpCommonSpaceKeyFeature) {
            return null
        }

        val keyFeaturesText = buildList {
            // Areas missing from outdoorCommonAreaTypeMap map to null and are dropped by
            // filterNotNull, while duplicate areas are kept and repeat their text.
            val outdoorTypes: MutableList<String> = type.outdoorCommonAreas.map {
                outdoorCommonAreaTypeMap[it]?.let { textRes ->
                    application.getString(textRes)
                }
            }.filterNotNull().toMutableList()

            addAll(outdoorTypes)

            // The barbecue text is added before sorting, so it takes its alphabetical place rather
            // than coming last.
            if (type.hasBarbecue) {
                add(application.getString(R.string.kf_out_door_barbecue))
            }

        }.sorted()

        // With no mapped area and no barbecue the list is empty and the result is null; for
        // example, DECK and GARDEN give their two texts in natural String order, joined as "first,
        // second".
        return if (keyFeaturesText.isNotEmpty()) {
            KeyFeatureItemState(
                iconResId = ConstellationR.drawable.ic_cn_trees_outline,
                text = keyFeaturesText.joinToString(", ")
            )
        } else {
            null
        }
    }

    private companion object {
        private val outdoorCommonAreaTypeMap = mapOf(
            OutdoorCommonArea.DECK to R.string.kf_outdoor_deck,
            OutdoorCommonArea.GARDEN to R.string.kf_outdoor_garden,
            OutdoorCommonArea.GAZEBO to R.string.kf_outdoor_gazebo,
            OutdoorCommonArea.LAWN to R.string.kf_outdoor_lawn,
            OutdoorCommonArea.PATIO to R.string.kf_outdoor_patio,
            OutdoorCommonArea.PICNIC_AREA to R.string.kf_outdoor_picnic_area,
            OutdoorCommonArea.PLAYGROUND to R.string.kf_outdoor_playground,
            OutdoorCommonArea.ROOFTOP_DECK to R.string.kf_outdoor_rooftop_deck,
            OutdoorCommonArea.TRAIL to R.string.kf_outdoor_trail,
            OutdoorCommonArea.WATER_FEATURE to R.string.kf_outdoor_water_feature,
        )
    }
}
