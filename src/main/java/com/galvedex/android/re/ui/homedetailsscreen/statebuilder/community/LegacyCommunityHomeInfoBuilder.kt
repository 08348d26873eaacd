/*
 * Maps a community's domain data into a HomeInfo so it can be handled like a listing, filling
 * fields the community lacks with fixed values. The community part is read as in the gallery
 * builder: only a successful CommunityDomain result counts. Any other result leaves every
 * community-derived field null or empty.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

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

class LegacyCommunityHomeInfoBuilder @Inject constructor(
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
) {
    fun build(propertyDomain: PropertyDomain): HomeInfo {
        val communityDomain =
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(CommunityDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? CommunityDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        val plid = communityDomain?.plid
        // The URI is null whenever plid is null; otherwise plid is placed between fixed path
        // pieces, e.g. plid 42 gives "/community/c/42_plid".
        val uri = plid?.let { "/community/c/${it}_plid" }
        // This value is the community title and is never null: a missing community or a missing
        // title both give an empty string.
        val address = communityDomain?.title?.orEmpty().orEmpty()
        val title = communityDomain?.title.orEmpty()
        // This text comes from the data chip builder and is null when the community has no
        // address. It is passed below as the Address's street address.
        val cityStateZipChip = communityDomain?.address?.let { defaultDataChipStateBuilder.createCityStateZipText(it) }
        val address1 = communityDomain?.address?.city
        // Sale status, home type, group type and listing sub type are the same for every community
        // and do not depend on the domain data.
        val status = SaleStatus.FOR_SALE
        val zpid = communityDomain?.plid?.toString()
        val homeType = HomeInfo.HomeType.MULTI_FAMILY
        val groupType = GroupType.BUILDER_COMMUNITY
        val listingSubType = HomeInfo.ListingSubType(isNewConstruction = true)
        return HomeInfo(
            zpid = HomeInfo.INVALID_ZPID,
            title = title,
            address =
                Address(
                    city = address1,
                    state = communityDomain?.address?.state,
                    streetAddress = cityStateZipChip,
                    zipcode = communityDomain?.address?.zipCode,
                ),
            price = 0,
            bedrooms = 0,
            communityName = address,
            saleStatus = status,
            providerListingId = zpid,
            homeDetailsUri = uri,
            homeType = homeType,
            groupType = groupType,
            listingSubType = listingSubType,
            isFeatured = false,
        )
    }
}
