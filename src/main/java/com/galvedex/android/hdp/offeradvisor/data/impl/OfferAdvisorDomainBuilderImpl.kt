/*
 * Builds the offer advisor domain object from query fragments and is bound as the app-scoped
 * implementation of the builder interface. convertToDomain needs offer strength data and a
 * win-probability block; if either is missing, it returns the not-available state. Otherwise it
 * turns the offer fields into a probability map and derives market temperature and median days on
 * market from market insights. It then picks enrolled or unenrolled info from the enrollment
 * status. The helpers hold no state and can be called in any order.
 */
package com.galvedex.android.hdp.offeradvisor.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.offeradvisor.data.OfferAdvisorDomainBuilder
import com.galvedex.android.hdp.offeradvisor.domain.MarketTemperature
import com.galvedex.android.hdp.offeradvisor.domain.MedianDaysOnMarket
import com.galvedex.android.hdp.offeradvisor.domain.OfferAdvisorDomain
import com.galvedex.android.hdp.offeradvisor.domain.OfferAdvisorInfo
import com.galvedex.android.hdp.offeradvisor.domain.OfferStrength
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import javax.inject.Inject

/**
 * Anvil binds this class to the builder interface in AppScope, so injection points receive it
 * without a hand-written module.
 */
@ContributesBinding(AppScope::class)
class OfferAdvisorDomainBuilderImpl @Inject constructor(): OfferAdvisorDomainBuilder {
    override fun convertToDomain(
        buyAbilityMetadataFragment: BuyAbilityMetadataFragment?,
        marketInsightsFragment: MarketInsightsFragment?,
        offerStrengthFragment: OfferStrengthFragment?,
        buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus?,
        regionName: String?
    ): OfferAdvisorDomain {
        // Without offer strength data there is no offer advisor info.
        if (offerStrengthFragment?.odpPropertyModels?.offerStrength != null) {
            val listPrice = offerStrengthFragment.odpPropertyModels.offerStrength.listPrice
            // A null probabilityWin block ends conversion with InfoNotAvailable even though a list
            // price exists; for example, offer080 = 0.3 with offer081 null yields a strength map
            // of {80=0.3}.
            val probabilityWin = createProbabilityWin(
                offerStrengthFragment.odpPropertyModels.offerStrength.probabilityWin
            ) ?: return OfferAdvisorDomain(OfferAdvisorInfo.InfoNotAvailable)

            // Offers without a win probability are left out of the offer strength.
            val offerStrength = OfferStrength(
                listPrice,
                probabilityWin.mapNotNull { (offer, probability) -> probability?.let { offer to it } }.toMap(),
            )
            // A null market temperature does not block the result; it is passed through as null.
            val marketTemperature = createMarketTemperature(marketInsightsFragment)
            // Computed before the branch, so the same status value decides which info type is
            // built.
            val userEnrolled = isUserEnrolled(buyAbilityEnrollmentStatus)
            // Computed for both branches, but only enrolled info uses it.
            val medianDaysOnMarket = createMedianDaysOnMarket(marketInsightsFragment, buyAbilityMetadataFragment, regionName)

            // Unenrolled info carries only offer strength and market temperature. Days on market,
            // max price and the lender's legal text (shown as its NMLS line) are dropped.
            val offerAdvisorInfo = if (userEnrolled) {
                // Max price and legal text are each read through safe calls, so either one is null
                // when any link in the buyability chain is missing.
                OfferAdvisorInfo.EnrolledInfo(
                    offerStrength = offerStrength,
                    marketTemperature = marketTemperature,
                    medianDaysOnMarket = medianDaysOnMarket,
                    buyabilityMaxPrice = buyAbilityMetadataFragment?.buyAbilityData?.buyAbilityMetadata?.maxPrice,
                    nmlsId = buyAbilityMetadataFragment?.buyAbilityData?.hub?.onBuyAbilityEnrolledHub?.legalText
                )
            } else {
                // Median days on market is computed above but not passed here.
                OfferAdvisorInfo.UnEnrolledInfo(
                    offerStrength = offerStrength,
                    marketTemperature = marketTemperature
                )
            }
            return OfferAdvisorDomain(offerAdvisorInfo)
        } else {
            // Reached when the fragment, its property models or the offer strength object is null.
            return OfferAdvisorDomain(OfferAdvisorInfo.InfoNotAvailable)
        }
    }

    /**
     * Maps the 41 fields offer080 through offer120 to the integer keys 80 to 120. Values stay
     * nullable and are filtered by the caller. The result is null only when the block itself is
     * null, so a present block never gives an empty map.
     */
    private fun createProbabilityWin(probabilityWinData: OfferStrengthFragment.ProbabilityWin?): Map<Int, Double?>? =
        probabilityWinData?.let {
            mapOf(
                80 to it.offer080,
                81 to it.offer081,
                82 to it.offer082,
                83 to it.offer083,
                84 to it.offer084,
                85 to it.offer085,
                86 to it.offer086,
                87 to it.offer087,
                88 to it.offer088,
                89 to it.offer089,
                90 to it.offer090,
                91 to it.offer091,
                92 to it.offer092,
                93 to it.offer093,
                94 to it.offer094,
                95 to it.offer095,
                96 to it.offer096,
                97 to it.offer097,
                98 to it.offer098,
                99 to it.offer099,
                100 to it.offer100,
                101 to it.offer101,
                102 to it.offer102,
                103 to it.offer103,
                104 to it.offer104,
                105 to it.offer105,
                106 to it.offer106,
                107 to it.offer107,
                108 to it.offer108,
                109 to it.offer109,
                110 to it.offer110,
                111 to it.offer111,
                112 to it.offer112,
                113 to it.offer113,
                114 to it.offer114,
                115 to it.offer115,
                116 to it.offer116,
                117 to it.offer117,
                118 to it.offer118,
                119 to it.offer119,
                120 to it.offer120,
            )
        }

    /**
     * Copies the three fields of the latest temperature entry unchanged, and returns null when the
     * fragment or that entry is null.
     */
    private fun createMarketTemperature(marketInsightsFragment: MarketInsightsFragment?): MarketTemperature? =
        marketInsightsFragment?.mrktTemperatureLatest?.let {
            MarketTemperature(
                marketTempIndex = it.marketTempIndex,
                marketTempLabel = it.marketTempLabel,
                marketTempLabelDescription = it.marketTempLabelDescription
            )
        }

    /**
     * Only PARTIAL and COMPLETE count as enrolled; null and every other status give false, which
     * leads to unenrolled info.
     */
    private fun isUserEnrolled(buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus?): Boolean {
        return listOf(BuyAbilityEnrollmentStatus.PARTIAL, BuyAbilityEnrollmentStatus.COMPLETE)
            .contains(buyAbilityEnrollmentStatus)
    }

    private fun createMedianDaysOnMarket(
        marketInsightsFragment: MarketInsightsFragment?,
        buyAbilityMetadataFragment: BuyAbilityMetadataFragment?,
        regionName: String?
    ): MedianDaysOnMarket? {
        // Takes the first batch entry whose medianDaysToPending is non-null, skipping null
        // entries. For example, [null, {pending=null}, {pending=12}] picks the third. It returns
        // null when the list is missing or no entry qualifies.
        return marketInsightsFragment?.mrktListingBatchLatest?.firstOrNull {
            it?.medianDaysToPending != null
        }?.let {
        // regionId and medianDaysToPending come from the matched batch entry, regionName from the
        // caller, and the days-on-market field from the buyability fragment, which is null when
        // that fragment is absent.
        MedianDaysOnMarket(
            regionId = it.regionId,
            regionName = regionName,
            medianDaysToPending = it.medianDaysToPending,
            daysOnZillow = buyAbilityMetadataFragment?.daysOnZillow
        )
        }
    }
}
