/*
 * Converts a community PropertyDomain into the legacy HomeInfo model that older screens consume.
 * build reads the CommunityDomain part from the domain results map and copies its address, title
 * and plid into HomeInfo. Type, status and price fields are fixed constants. When the part is
 * absent, loading or failed, the result still builds, with null or empty fields.
 */
package com.galvedex.android.cdp.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cdp.data.LegacyCommunityHomeInfoBuilder
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.data.Address
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import javax.inject.Inject

/**
 * Implementation of [LegacyCommunityHomeInfoBuilder].
 */
@ContributesBinding(AppScope::class)
class LegacyCommunityHomeInfoBuilderImpl @Inject constructor(
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder
) : LegacyCommunityHomeInfoBuilder {
    /**
     * The domain part is keyed by CommunityDomain's default identifier, the same key
     * asDomainResultsMap assigns when it is built.
     */
    override fun build(propertyDomain: PropertyDomain): HomeInfo {
        val domainPartResult = propertyDomain.domainPartResults[CommunityDomain::class.defaultIdentifier()]

        val result = when (domainPartResult) {
            is DomainPartResult.Success -> {
                // A successful part of any other type casts to null rather than throwing.
                domainPartResult.domainPart as? CommunityDomain
            }
            // No community data while loading, on error or when missing
            is DomainPartResult.Loading,
            is DomainPartResult.Error,
            null -> {
                null
            }
        }

        // zpid is always -1 and price always 0. homeDetailsUri embeds the plid as an integer, so a
        // plid of 123 gives "/community/c/123_plid", and a null plid leaves both it and
        // providerListingId null.
        return HomeInfo(
            zpid = -1,
            address = Address(
                city = result?.address?.city,
                state = result?.address?.state,
                streetAddress = result?.address?.let {
                    // streetAddress is filled with the builder's city-state-zip text, not with the
                    // street line.
                    defaultDataChipStateBuilder.createCityStateZipText(it)
                },
                zipcode = result?.address?.zipCode
            ),
            price = 0,
            communityName = result?.title ?: "",
            groupType = GroupType.BUILDER_COMMUNITY,
            title = result?.title ?: "",
            saleStatus = SaleStatus.FOR_SALE,
            listingSubType = HomeInfo.ListingSubType(isOpenHouse = true),
            providerListingId = result?.plid?.toInt()?.toString(),
            homeType = HomeInfo.HomeType.MULTI_FAMILY,
            homeDetailsUri = result?.plid?.let { plid ->
                "/community/c/${plid.toInt()}_plid"
            }
        )
    }
}
