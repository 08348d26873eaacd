/*
 * Decides whether to show a pet-friendly tile. It returns one when the domain flags pets as
 * allowed or lists any policy other than forbidden or unknown, and returns null otherwise.
 */
package com.galvedex.android.bdp.ataglance.ui.impl

import com.galvedex.android.bdp.ataglance.domain.BdpAtAGlanceDomain
import com.galvedex.android.bdp.ataglance.domain.BdpPetPolicyType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.resource.provider.StringProvider

internal class BdpPetTileStateBuilder(
    private val stringProvider: StringProvider,
) {

    private companion object {
        /**
         * Policies in this set never count as allowing pets.
         */
        private val IGNORED_PET_VALUES = setOf(
            BdpPetPolicyType.PETS_FORBIDDEN,
            BdpPetPolicyType.UNKNOWN,
        )
    }

    fun build(domain: BdpAtAGlanceDomain): AtAGlanceTileType.Pets? {
        // Any value of anyPetsAllowed other than true defers to the policy list; for example, a
        // list holding only PETS_FORBIDDEN and UNKNOWN, or an empty list, gives no tile.
        val petsAllowed = domain.anyPetsAllowed == true || domain.petPolicies
            .any { it !in IGNORED_PET_VALUES }
        return when (petsAllowed) {
            true -> AtAGlanceTileType.Pets(
                pets = stringProvider.getString(R.string.bdp_aag_pet_friendly)
            )
            else -> null
        }
    }
}
