/*
 * Turns a laundry key-feature item into one row with a laundry icon and a comma-joined
 * description. In-unit washer and dryer texts come from the appliance list, and a shared-laundry
 * text is added when the item is flagged. The combined strings are sorted before joining. When
 * nothing qualifies, the builder returns null so that no row is shown.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.Appliance
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeKey
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import java.util.Locale
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
@KeyFeatureItemTypeKey(KeyFeatureItemType.BdpLaundryKeyFeature::class)
@StabilityInferred(parameters = 0)
class BdpKeyFeatureLaundryItemStateBuilder @Inject constructor(private val application: Application): KeyFeatureItemTypeStateBuilder {

    /**
     * Any item type other than BdpLaundryKeyFeature yields null, which leaves it to the other
     * multibound builders.
     */
    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        return when (type) {
            is KeyFeatureItemType.BdpLaundryKeyFeature -> {
                val laundryValues = mutableListOf<String>()

                val inUnitLaundryTexts = mapToInUnitString(
                    filterByWasherDryer(type.appliances)
                )
                laundryValues.addAll(inUnitLaundryTexts)

                // Example: appliances [DRYER, WASHER] plus shared laundry give three strings. They
                // are sorted in plain String order, which is case-sensitive, and joined with ", ".
                if (type.hasSharedLaundry) {
                    laundryValues.add(application.getString(R.string.kf_shared_laundry))
                }

                val laundryText = laundryValues.sorted()
                if (laundryText.isNotEmpty()) {
                    return KeyFeatureItemState(
                        iconResId = ConstellationR.drawable.ic_cn_laundry_outline,
                        text = laundryText.joinToString(", ")
                    )
                } else {
                    return null
                }
            }
            else -> null
        }
    }

    private fun filterByWasherDryer(appliances: List<Appliance>): List<Appliance> {
        // Drops every other appliance but keeps duplicates, so a repeated WASHER produces its
        // in-unit text twice.
        return appliances.filter { it == Appliance.DRYER || it == Appliance.WASHER }
    }

    private fun mapToInUnitString(appliances: List<Appliance>): List<String> {
        // Lowercases the enum name with the device's default locale, so WASHER becomes washer
        // before it fills the kf_in_unit format argument.
        return appliances.map { application.getString(R.string.kf_in_unit, it.name.lowercase(Locale.getDefault())) }
    }
}
