/*
 * Maps the rental data chip GraphQL fragments into one RentalDatachipDomain. convertToDomain first
 * reads the base module's formatted chip. If that chip is missing, it stops early with an
 * all-default domain. Otherwise it passes the chip elements, address, bathrooms and costs to the
 * injected builders and works out the boolean flags itself. Special offers are checked against
 * today's date through isActive and toDate, so the same input can give a different result on a
 * different day.
 */
package com.galvedex.android.rentalhdp.datachip.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.BathroomInfoBuilder
import com.galvedex.android.hdp.datachip.data.builder.ChipElementsDomainBuilder
import com.galvedex.android.hdp.datachip.data.builder.toFormattedData
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.rentalhdp.costsummarycard.data.CostSummaryCardDomainBuilder
import com.galvedex.android.rentalhdp.datachip.data.RentalDatachipDomainBuilder
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.rentalhdp.datachip.domain.RoomForRentDomain
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

/**
 * Builder for converting the graphQL fragment type to
 * domain type that would client consumes.
 */
@ContributesBinding(scope = AppScope::class)
class RentalDatachipDomainBuilderImpl @Inject constructor(
    private val chipElementsDomainBuilder: ChipElementsDomainBuilder,
    private val addressInfoBuilder: AddressInfoBuilder,
    private val costSummaryCardDomainBuilder: CostSummaryCardDomainBuilder,
    private val bathroomInfoBuilder: BathroomInfoBuilder,
) : RentalDatachipDomainBuilder {
    /**
     * Converts a RentalDataChipModuleFragment into a RentalDatachipDomain.
     *
     * Uses chip elements and address from the data chip module fragment plus roomForRent from the
     * room for rent fragment. Returns an empty domain when there is no formatted chip.
     */
    override fun convertToDomain(
        fragment: RentalDataChipModuleFragment,
        roomForRentFragment: NewRoomForRentFragment?,
        costsAndFeesFragment: RentalHdpCostsAndFeesFragment?,
    ): RentalDatachipDomain {
        val baseModuleFragment =
            fragment.hdpDataChipModuleFragment

        // A missing formatted chip returns an all-null, all-false domain, so a present
        // room-for-rent or costs fragment is dropped in that case.
        val chipElements =
            baseModuleFragment.formattedChip
                ?: return RentalDatachipDomain()

        // Elements are looked up by HdpChipElementType below. A type the builder did not produce
        // gives null for that field instead of failing.
        val chipElementData = chipElementsDomainBuilder.convertToDomain(chipElements)
        // The price comes from the chip's main price element, not from the lookup above. Any null
        // link in the chain leaves priceData null.
        val priceData = chipElements.mainPrice?.chipElementFragment?.toFormattedData()
        val bedrooms = chipElementData[HdpChipElementType.BEDROOMS]
        val bathrooms = chipElementData[HdpChipElementType.BATHROOMS]
        val livingArea = chipElementData[HdpChipElementType.LIVING_AREA]
        val lotAreaValue: Double? = baseModuleFragment.lotAreaValue
        val lotAreaUnits: String? = baseModuleFragment.lotAreaUnits
        val addressInfo = addressInfoBuilder.convertToDomain(baseModuleFragment.addressFragment)
        // Null location entries are skipped, but a null location list gives a null
        // formattedAddress, not an empty list.
        val formattedAddress =
            chipElements.location?.mapNotNull { locationData ->
                locationData?.let {
                    ResponsiveData(
                        abbreviatedValue = it.abbreviatedValue,
                        fullValue = it.fullValue,
                    )
                }
            }
        // A missing sub type counts as not room for rent.
        val isRoomForRent = fragment.listing_sub_type?.is_roomForRent ?: false
        // Only APPLY_NOW sets this flag. Any other value, or null, gives false.
        val acceptsZillowApplication =
            with(fragment) {
                rentalApplicationsAcceptedType == RentalApplicationsAcceptedType.APPLY_NOW
            }
        // A null offer list compares null == true and an empty list makes any return false, so
        // both give false.
        val isSpecialOffer = fragment.specialOffers?.any { isActive(it) } == true
        val isIncomeRestricted = fragment.isIncomeRestricted ?: false
        // Room details and roommate details are read separately, so either can be null while the
        // other is filled. Without a roomForRent block the info is null.
        val roomForRentInfo =
            roomForRentFragment?.roomForRent?.let { roomForRent ->
                RoomForRentDomain(
                    roomArea = roomForRent.roomDetails?.roomArea?.toDouble(),
                    roomAreaUnits = roomForRent.roomDetails?.roomAreaUnits,
                    roommateCount = roomForRent.roommateDetails?.totalCount,
                )
            }
        // With no costs fragment, the cost summary stays null and its builder is never called.
        val costSummaryCardDomain =
            costsAndFeesFragment?.let {
                costSummaryCardDomainBuilder.convertToDomain(it)
            }

        val bathroomInfo = bathroomInfoBuilder.convertToDomain(baseModuleFragment.bathroomFragment)
        // A null flag from the fragment is treated as false.
        val listPriceIncludesRequiredMonthlyFees: Boolean =
            baseModuleFragment.listPriceIncludesRequiredMonthlyFees == true

        return RentalDatachipDomain(
            priceData = priceData,
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            livingArea = livingArea,
            lotAreaValue = lotAreaValue,
            lotAreaUnits = lotAreaUnits,
            address = addressInfo,
            formattedAddress = formattedAddress,
            isRoomForRent = isRoomForRent,
            acceptsZillowApplication = acceptsZillowApplication,
            isSpecialOffer = isSpecialOffer,
            isIncomeRestricted = isIncomeRestricted,
            roomForRentInfo = roomForRentInfo,
            costSummaryCardDomain = costSummaryCardDomain,
            bathroomInfo = bathroomInfo,
            listPriceIncludesRequiredMonthlyFees = listPriceIncludesRequiredMonthlyFees,
        )
    }

    // An offer is active when today lies between its start and end dates, both inclusive.
    private fun isActive(specialOffer: RentalDataChipModuleFragment.SpecialOffer?): Boolean {
        // Both dates must parse, or the offer counts as inactive. Only the date parts are
        // compared, inclusive at both ends, so an offer that starts and ends on the same day is
        // active for that whole day. LocalDate.now() uses the system default time zone.
        return specialOffer?.let { offer ->
            val startDate = offer.startDate?.toDate() ?: return@let false
            val endDate = offer.endDate?.toDate() ?: return@let false
            val now = LocalDate.now()
            return@let now in startDate..endDate
        } ?: false
    }

    /**
     * A null receiver gives null. Any string not in the full date-and-time shape, such as a date
     * with no time, also gives null instead of throwing. The parsed time is dropped.
     */
    private fun String?.toDate(): LocalDate? =
        this?.let {
            try {
                // Define the DateTimeFormatter object using DateTimeFormatter.ofPattern() with a string parameter
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                // Use the parse() method to parse the string value and generate a LocalDate instance
                LocalDate.parse(this, formatter)
            } catch (e: DateTimeParseException) {
                null
            }
        }

    private companion object
}
