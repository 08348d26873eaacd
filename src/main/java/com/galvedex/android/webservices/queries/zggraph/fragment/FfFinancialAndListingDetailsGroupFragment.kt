/*
 * Holds the pricing, currency, attribution and listing-term values of one listing as a GraphQL
 * fragment result, with two nested groups for attribution and detailed listing facts. Every field
 * is nullable, so callers must handle null for each value. Each class reports to Reaper both when
 * an instance is built and when its companion object is first initialized.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType

/**
 * Implements Apollo's Executable.Data marker; as a data class, equals, hashCode and copy cover all
 * six constructor values.
 */
data class FfFinancialAndListingDetailsGroupFragment(
    val country: CountryCode?,
    val currency: CurrencyType?,
    val price: Int?,
    val listPriceLow: Int?,
    val attributionInfo: AttributionInfo?,
    val resoFacts: ResoFacts?
) : Executable.Data {
    /**
     * Runs on every construction, including copy(), with the same identifier the companion uses,
     * so both events are logged under one key.
     */
    init {
        ReaperInternal.logMethodEntry(7221626112050069216L)
    }

    data class AttributionInfo(
        val listingAgreement: String?
    ) {
        init {
            ReaperInternal.logMethodEntry(-2023969104557546829L)
        }

        /**
         * A companion init block runs once, when the class is first initialized, not per instance.
         */
        companion object {
            init {
                ReaperInternal.logMethodEntry(-2023969104557546829L)
            }
        }
    }

    /**
     * The onMarketDate and availabilityDate fields are typed Any?, so callers must check their
     * runtime type before use.
     */
    data class ResoFacts(
        val pricePerSquareFoot: Int?,
        val taxAssessedValue: Int?,
        val taxAnnualAmount: Int?,
        val buyerAgencyCompensation: String?,
        val buyerAgencyCompensationType: String?,
        val subAgencyCompensation: String?,
        val subAgencyCompensationType: String?,
        val transactionBrokerCompensation: String?,
        val transactionBrokerCompensationType: String?,
        val compensationBasedOn: String?,
        val offerReviewDate: String?,
        val onMarketDate: Any?,
        val availabilityDate: Any?,
        val listingTerms: String?,
        val inclusions: List<String>?,
        val exclusions: List<String>?,
        val ownership: String?,
        val ownershipType: String?,
        val leaseTerm: String?,
        val totalActualRent: Int?,
        val tenantPays: List<String>?,
        val incomeIncludes: List<String>?,
        val cropsIncludedYN: Boolean?,
        val irrigationWaterRightsYN: Boolean?,
        val irrigationWaterRightsAcresFloat: Double?,
        val hasElectricOnProperty: Boolean?,
        val roadSurfaceType: List<String>?,
        val bodyType: String?,
        val listingId: String?,
        val cumulativeDaysOnMarket: String?
    ) {
        init {
            ReaperInternal.logMethodEntry(2437275281679317938L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(2437275281679317938L)
            }
        }
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(7221626112050069216L)
        }
    }
}
