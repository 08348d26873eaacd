/*
 * Holds the rental data chip values that the UI layer reads. Every field defaults to null or
 * false, so a no-argument instance serves as the empty result the builder returns when the chip is
 * missing. Equality, hashing and the string form are written by hand over all sixteen fields.
 * These include the private bathrooms and lot area fields, which callers cannot read but which
 * still affect equality.
 */
package com.galvedex.android.rentalhdp.datachip.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain

/**
 * Domain model for rental datachip/summary data.
 *
 * This class represents the domain model that The UI layer consumes.
 *
 * @property isRoomForRent true if the SubType is RoomForRent
 * @property acceptsZillowApplication true if the listing accepts applications through Apply Now
 * @property isSpecialOffer Determines whether the offer is currently active or not based on its start and end dates
 * @property isIncomeRestricted true if the property is income restricted
 * @property roomForRentInfo Room for rent additional information
 * @property costSummaryCardDomain Domain model for cost summary card.
 * @property listPriceIncludesRequiredMonthlyFees true if the list price includes the required monthly fees
 *
 */
class RentalDatachipDomain(
    val priceData: FormattedData? = null,
    val bedrooms: FormattedData? = null,
    private val bathrooms: FormattedData? = null,
    val livingArea: FormattedData? = null,
    private val lotAreaValue: Double? = null,
    private val lotAreaUnits: String? = null,
    val address: AddressInfo? = null,
    val formattedAddress: List<ResponsiveData>? = null,
    val isRoomForRent: Boolean = false,
    val acceptsZillowApplication: Boolean = false,
    val isSpecialOffer: Boolean = false,
    val isIncomeRestricted: Boolean = false,
    val roomForRentInfo: RoomForRentDomain? = null,
    val costSummaryCardDomain: CostSummaryCardDomain? = null,
    val bathroomInfo: BathroomInfo? = null,
    val listPriceIncludesRequiredMonthlyFees: Boolean = false,
) : DomainPart {
    /**
     * Compares fields in declaration order and returns at the first difference. Any new
     * constructor field must be added here and to hashCode, or instances that look equal may
     * compare unequal or hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentalDatachipDomain) return false

        if (priceData != other.priceData) return false
        if (bedrooms != other.bedrooms) return false
        if (bathrooms != other.bathrooms) return false
        if (livingArea != other.livingArea) return false
        // Casting to Any? makes this compare boxed Doubles through equals instead of by IEEE
        // rules. So NaN equals NaN and 0.0 differs from -0.0, which matches the Double hash used
        // below.
        if ((lotAreaValue as Any?) != (other.lotAreaValue as Any?)) return false
        if (lotAreaUnits != other.lotAreaUnits) return false
        if (address != other.address) return false
        if (formattedAddress != other.formattedAddress) return false
        if (isRoomForRent != other.isRoomForRent) return false
        if (acceptsZillowApplication != other.acceptsZillowApplication) return false
        if (isSpecialOffer != other.isSpecialOffer) return false
        if (isIncomeRestricted != other.isIncomeRestricted) return false
        if (roomForRentInfo != other.roomForRentInfo) return false
        if (costSummaryCardDomain != other.costSummaryCardDomain) return false
        if (bathroomInfo != other.bathroomInfo) return false
        if (listPriceIncludesRequiredMonthlyFees != other.listPriceIncludesRequiredMonthlyFees) return false

        return true
    }

    /**
     * Combines the same fields as equals, multiplying by 31 at each step, with a null field adding
     * 0. For example, if priceData is null the seed is 0, and a null bedrooms keeps it at 31 * 0 +
     * 0 = 0.
     */
    override fun hashCode(): Int {
        var result = priceData?.hashCode() ?: 0
        result = 31 * result + (bedrooms?.hashCode() ?: 0)
        result = 31 * result + (bathrooms?.hashCode() ?: 0)
        result = 31 * result + (livingArea?.hashCode() ?: 0)
        result = 31 * result + (lotAreaValue?.hashCode() ?: 0)
        result = 31 * result + (lotAreaUnits?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (formattedAddress?.hashCode() ?: 0)
        // Each boolean adds its own hash, so flipping any flag changes the result even when every
        // nullable field is null.
        result = 31 * result + isRoomForRent.hashCode()
        result = 31 * result + acceptsZillowApplication.hashCode()
        result = 31 * result + isSpecialOffer.hashCode()
        result = 31 * result + isIncomeRestricted.hashCode()
        result = 31 * result + (roomForRentInfo?.hashCode() ?: 0)
        result = 31 * result + (costSummaryCardDomain?.hashCode() ?: 0)
        result = 31 * result + (bathroomInfo?.hashCode() ?: 0)
        result = 31 * result + listPriceIncludesRequiredMonthlyFees.hashCode()
        return result
    }

    /**
     * Prints the private fields too, so logs show the full state even though callers cannot read
     * those properties.
     */
    override fun toString(): String =
        "RentalDatachipDomain(priceData=$priceData, bedrooms=$bedrooms, bathrooms=$bathrooms, " +
            "livingArea=$livingArea, lotAreaValue=$lotAreaValue, lotAreaUnits=$lotAreaUnits, " +
            "address=$address, formattedAddress=$formattedAddress, isRoomForRent=$isRoomForRent, " +
            "acceptsZillowApplication=$acceptsZillowApplication, isSpecialOffer=$isSpecialOffer, " +
            "isIncomeRestricted=$isIncomeRestricted, roomForRentInfo=$roomForRentInfo, " +
            "costSummaryCardDomain=$costSummaryCardDomain, bathroomInfo=$bathroomInfo, " +
            "listPriceIncludesRequiredMonthlyFees=$listPriceIncludesRequiredMonthlyFees)"
}
