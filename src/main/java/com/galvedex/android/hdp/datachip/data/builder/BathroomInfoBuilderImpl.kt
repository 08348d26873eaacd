/*
 * App-scope BathroomInfoBuilder, bound through Anvil, that copies the fragment's resoFacts
 * bathroom counts into a BathroomInfo.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BathroomInfoBuilderImpl @Inject constructor() : BathroomInfoBuilder {
    /**
     * Each missing count defaults to zero; missing resoFacts gives null.
     */
    override fun convertToDomain(data: BathroomFragment?): BathroomInfo? =
        data?.resoFacts?.let {
            // Because missing counts become 0, zero cannot tell "none" from "not given". For
            // example, bathroomsFloat 2.5 and bathroomsFull 2 with the rest absent give 2.5, 2, 0,
            // 0, 0, 0.
            BathroomInfo(
                bathroomFloat = it.bathroomsFloat ?: 0.0,
                bathroomsFull = it.bathroomsFull ?: 0,
                bathroomsThreeQuarter = it.bathroomsThreeQuarter ?: 0,
                bathroomsHalf = it.bathroomsHalf ?: 0,
                bathroomsOneQuarter = it.bathroomsOneQuarter ?: 0,
                bathroomsPartial = it.bathroomsPartial ?: 0
            )
        }
}
