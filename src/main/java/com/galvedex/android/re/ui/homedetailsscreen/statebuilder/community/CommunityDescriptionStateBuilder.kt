/*
 * Builds the community description section from two sources: the property-level description, and
 * the community part's contact details, amenities, sales office address and office hours. create
 * returns null unless the community part loaded successfully. getAddressList turns the sales
 * address into display lines.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityDescriptionState
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class CommunityDescriptionStateBuilder @Inject constructor() {

    /**
     * Creates a [CommunityDescriptionState].
     */
    fun create(domain: PropertyDomain): CommunityDescriptionState? {
        // Any result other than a Success holding a CommunityDomain gives null.
        val communityDomain = when (val communityDomainResult = domain.domainPartResults[CommunityDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> communityDomainResult.domainPart as? CommunityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error -> null
            null -> null
        }
        return communityDomain?.let { data ->
            CommunityDescriptionState(
                description = domain.propertyDescription,
                contactName = data.contactInfo?.contactName,
                contactPhone = data.contactInfo?.contactPhone,
                contactImageUrl = data.contactInfo?.contactImageUrl,
                amenities = data.amenities,
                salesOfficeAddress = getAddressList(data.salesOfficeAddress),
                officeHours = data.officeHours
            )
        }
    }

    private fun getAddressList(address: AddressInfo?): List<String> {
        // The second line is built only when city, state and zip are all non-null, as "city, state
        // zip"; any missing piece drops the whole line.
        val addressLine2 = address?.let { addressInfo ->
            if (addressInfo.city != null && addressInfo.state != null && addressInfo.zipCode != null) {
                "${addressInfo.city}, ${addressInfo.state} ${addressInfo.zipCode}"
            } else {
                null
            }
        }
        // Null entries are skipped, so a null address gives an empty list and a missing street
        // gives only the second line.
        return listOfNotNull(
            address?.streetAddress1,
            addressLine2
        )
    }
}
