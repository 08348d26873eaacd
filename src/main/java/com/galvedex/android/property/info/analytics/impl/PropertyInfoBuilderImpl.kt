/*
 * Builds the analytics property-information block for a home details screen from a map item and an
 * optional property domain. getBlock looks up the home part and the rental datachip part in the
 * domain's part results, each keyed by its class's default identifier. It passes their imx data,
 * room-for-rent flag and the showcase variant check to PropertyInfo.getBlockWithDetails.
 */
package com.galvedex.android.property.info.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyInfoBuilderImpl @Inject constructor() : PropertyInfoBuilder {

    override fun getBlock(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    ): PropertyInformation? {
        // Without a map item no block is built, whatever the domain holds.
        if (mappableItem == null) {
            return null
        }
        // Only a successfully loaded part counts; loading, error or missing parts yield null
        val homeDomain = when (
            val result = propertyDomain?.domainPartResults
                ?.get(defaultIdentifier(HomeDomain::class)) as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Stays null when the home part is not a Success or is not a HomeDomain.
        val imxData = homeDomain?.imxData
        // A null property domain compares null to the variant, so this is false rather than null.
        val isShowCaseHdp = propertyDomain?.hdpVariant == HdpVariant.ForSaleShowcaseHDP
        val rentalDatachipDomain = when (
            val result = propertyDomain?.domainPartResults
                ?.get(defaultIdentifier(RentalDatachipDomain::class)) as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? RentalDatachipDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Comparing with true turns a missing datachip part or a null flag into false.
        val isForSaleByRoom = rentalDatachipDomain?.isRoomForRent == true

        return PropertyInfo.getBlockWithDetails(
            mappableItem = mappableItem,
            imxData = imxData,
            isShowcase = isShowCaseHdp,
            isRoomForRent = isForSaleByRoom,
        )
    }
}
