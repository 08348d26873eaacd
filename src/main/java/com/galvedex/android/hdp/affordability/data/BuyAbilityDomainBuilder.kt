package com.galvedex.android.hdp.affordability.data

import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment

/**
 * Maps a BuyAbilityFragment to its domain model; state stays null unless one was used.
 */
interface BuyAbilityDomainBuilder {
    /**
     * Convert a fragment to a [BuyAbilityDomain].
     *
     * @param buyAbilityFragment the fragment to convert
     * @param state the state, if one was used in generating the [BuyAbilityDomain]
     */
    fun convertToDomain(
        buyAbilityFragment: BuyAbilityFragment,
        state: String? = null
    ): BuyAbilityDomain
}
