/*
 * Binds ListingSubTypeDomainBuilder in the app scope through Anvil. Each of the fragment's nine
 * nullable sub-type flags is copied into HomeInfo.ListingSubType, and the schema's is_newHome
 * becomes isNewConstruction.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ListingSubTypeDomainBuilderImpl @Inject constructor() : ListingSubTypeDomainBuilder {

    /**
     * A missing sub-type or flag counts as false, as the mappable item builder reads the same flags.
     */
    override fun convertToDomain(fragment: ListingSubTypeFragment): HomeInfo.ListingSubType {
        // A null sub-type makes every safe call below yield null, and so all nine flags come out
        // false.
        val subType = fragment.listing_sub_type
        // For example, is_pending = true with is_FSBO = null gives isPending true and isFSBO
        // false, while each flag left out of the response also gives false.
        return HomeInfo.ListingSubType(
            isFSBA = subType?.is_FSBA ?: false,
            isFSBO = subType?.is_FSBO ?: false,
            isNewConstruction = subType?.is_newHome ?: false,
            isBankOwned = subType?.is_bankOwned ?: false,
            isForAuction = subType?.is_forAuction ?: false,
            isOpenHouse = subType?.is_openHouse ?: false,
            isComingSoon = subType?.is_comingSoon ?: false,
            isForeclosure = subType?.is_foreclosure ?: false,
            isPending = subType?.is_pending ?: false,
        )
    }
}
