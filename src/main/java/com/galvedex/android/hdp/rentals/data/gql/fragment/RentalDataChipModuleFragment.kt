/*
 * Holds one parsed GraphQL fragment result for a rental listing's data chip module. It combines
 * nullable fields read from the response, two nested selection types and a required
 * HdpDataChipModuleFragment built from the same JSON object. The companion response adapter fills
 * every field in a single parse and then constructs the instance, and no property is reassigned
 * afterwards. Equality, hashing and the string form all cover every constructor property. Two
 * instances parsed from identical responses therefore compare equal, provided the nested
 * fragment's own equals agrees.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType

@StabilityInferred(parameters = 0)
class RentalDataChipModuleFragment(
    val __typename: String,
    val specialOffers: List<SpecialOffer?>?,
    val rentalApplicationsAcceptedType: RentalApplicationsAcceptedType?,
    val isIncomeRestricted: Boolean?,
    val isHousingConnector: Boolean?,
    val providerListingID: String?,
    val listing_sub_type: Listing_sub_type?,
    val hdpDataChipModuleFragment: HdpDataChipModuleFragment,
) : Executable.Data {
    /**
     * Each construction reports a fixed identifier to ReaperInternal.logMethodEntry before the
     * instance is returned; the companion reports the same identifier.
     */
    init {
        ReaperInternal.logMethodEntry(-4929627827172671543L)
    }

    /**
     * One element of specialOffers. All four values are nullable strings kept exactly as the
     * response gave them, so dates are not parsed or validated here.
     */
    @StabilityInferred(parameters = 1)
    class SpecialOffer(
        val description: String?,
        val endDate: String?,
        val headline: String?,
        val startDate: String?,
    ) {
        init {
            ReaperInternal.logMethodEntry(6454171413756215047L)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpecialOffer) return false
            return description == other.description &&
              endDate == other.endDate &&
              headline == other.headline &&
              startDate == other.startDate
        }
        /**
         * Null fields hash as 0 through Kotlin's nullable hashCode, so an offer with all four
         * fields null hashes to 0 (0, then 31*0+0 three times).
         */
        override fun hashCode(): Int {
            var result = description.hashCode()
            result = 31 * result + endDate.hashCode()
            result = 31 * result + headline.hashCode()
            result = 31 * result + startDate.hashCode()
            return result
        }
        override fun toString(): String {
            return "SpecialOffer(description=$description, endDate=$endDate, headline=$headline, startDate=$startDate)"
        }

        /**
         * Runs once, when the companion is first loaded, which is separate from each instance's
         * construction.
         */
        companion object {
            init {
                ReaperInternal.logMethodEntry(6454171413756215047L)
            }
        }
    }
    /**
     * Wraps a single nullable flag. Null, true and false are three distinct values under equals,
     * so an absent flag never matches an explicit false.
     */
    @StabilityInferred(parameters = 1)
    class Listing_sub_type(
        val is_roomForRent: Boolean?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-3166926285839209336L)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Listing_sub_type) return false
            return is_roomForRent == other.is_roomForRent
        }
        /**
         * Kotlin's Boolean hashCode gives 1231 for true and 1237 for false, and a null flag hashes
         * to 0.
         */
        override fun hashCode(): Int {
            return is_roomForRent.hashCode()
        }
        override fun toString(): String {
            return "Listing_sub_type(is_roomForRent=$is_roomForRent)"
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-3166926285839209336L)
            }
        }
    }
    /**
     * specialOffers is compared with List equality, element by element and in order, so the same
     * offers in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentalDataChipModuleFragment) return false
        return __typename == other.__typename &&
          specialOffers == other.specialOffers &&
          rentalApplicationsAcceptedType == other.rentalApplicationsAcceptedType &&
          isIncomeRestricted == other.isIncomeRestricted &&
          isHousingConnector == other.isHousingConnector &&
          providerListingID == other.providerListingID &&
          listing_sub_type == other.listing_sub_type &&
          hdpDataChipModuleFragment == other.hdpDataChipModuleFragment
    }
    /**
     * Combines the same properties in the same order as equals, so a field added to one must be
     * added to the other to keep equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + specialOffers.hashCode()
        result = 31 * result + rentalApplicationsAcceptedType.hashCode()
        result = 31 * result + isIncomeRestricted.hashCode()
        result = 31 * result + isHousingConnector.hashCode()
        result = 31 * result + providerListingID.hashCode()
        result = 31 * result + listing_sub_type.hashCode()
        result = 31 * result + hdpDataChipModuleFragment.hashCode()
        return result
    }
    override fun toString(): String {
        return "RentalDataChipModuleFragment(__typename=$__typename, specialOffers=$specialOffers, rentalApplicationsAcceptedType=$rentalApplicationsAcceptedType, isIncomeRestricted=$isIncomeRestricted, isHousingConnector=$isHousingConnector, providerListingID=$providerListingID, listing_sub_type=$listing_sub_type, hdpDataChipModuleFragment=$hdpDataChipModuleFragment)"
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-4929627827172671543L)
        }
    }
}
