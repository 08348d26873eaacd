/*
 * Builds the analytics property-information block for a home details page. For-sale pages other
 * than showcase go to the for-sale builder; all others are built by PropertyInfo from the mappable
 * item plus IMX data, a showcase flag and a room-for-rent flag taken from the property domain.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.isForSaleNonShowcaseVariant
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.homedetailsscreen.analytics.forsale.ForSalePropertyInfoBuilder
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.hdp.core.IMXData
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class PropertyInfoBuilderImpl @Inject constructor(private val forSalePropertyInfoBuilder: ForSalePropertyInfoBuilder) : PropertyInfoBuilder {

    override fun getBlock(mappableItem: MappableItem?, propertyDomain: PropertyDomain?): PropertyInformation? {
        // Without a mappable item no block is made, whatever the domain holds.
        mappableItem ?: return null

        return if (isForSaleNonShowcaseVariant(propertyDomain?.hdpVariant)) {
            forSalePropertyInfoBuilder.getBlock(mappableItem, propertyDomain)
        } else {
            // Only a Success part that is a HomeDomain counts; a part still loading, failed,
            // missing or of another type leaves homeDomain, and so imxData, null.
            val homeDomain = when (val result = propertyDomain?.domainPartResults?.get(HomeDomain::class.defaultIdentifier())) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            val imxData: IMXData? = homeDomain?.imxData

            // True only for the showcase variant; a null domain gives false.
            val isShowCaseListing = propertyDomain?.hdpVariant == HdpVariant.ForSaleShowcaseHDP
            val roomForRentDomain = when (val result = propertyDomain?.domainPartResults?.get(RentalDatachipDomain::class.defaultIdentifier())) {
                is DomainPartResult.Success -> result.domainPart as? RentalDatachipDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            // Stays false unless the rental datachip part has loaded successfully and reports a
            // room for rent.
            val isRoomForRent = roomForRentDomain?.isRoomForRent == true
            PropertyInfo.getBlockWithDetails(
                mappableItem = mappableItem,
                imxData = imxData,
                isShowCaseListing = isShowCaseListing,
                isRoomForRent = isRoomForRent
            )
        }
    }
}
