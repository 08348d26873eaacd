/*
 * Decides whether to show a single pet-friendly key-feature row. The row appears when any pets are
 * allowed, or when at least one pet policy is something other than UNKNOWN or PETS_FORBIDDEN.
 * Otherwise, and for any other item type, the builder returns null.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.PetPolicy
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeKey
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
@KeyFeatureItemTypeKey(KeyFeatureItemType.BdpPetKeyFeature::class)
@StabilityInferred(parameters = 0)
class BdpKeyFeaturePetItemStateBuilder @Inject constructor(private val application: Application): KeyFeatureItemTypeStateBuilder {

    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        return when (type) {
            is KeyFeatureItemType.BdpPetKeyFeature -> {
                // The state is built up front, and the checks below only return it or discard it.
                val petKeyFeatureItemState = KeyFeatureItemState(
                    iconResId = ConstellationR.drawable.ic_cn_pets_outline,
                    text = application.getString(R.string.kf_pet_friendly)
                )

                if (type.areAnyPetsAllowed) {
                    petKeyFeatureItemState
                } else if (type.petPolicies.all { it in ignoredPetValues }) {
                    null
                } else {
                    petKeyFeatureItemState
                }
            }
            else -> null
        }
    }

    private companion object {
        /**
         * Policies that never trigger the row on their own.
         */
        private val ignoredPetValues: Set<PetPolicy> = setOf(
            PetPolicy.UNKNOWN,
            PetPolicy.PETS_FORBIDDEN
        )
    }
}
