/*
 * Maps an EducationBannerDomain to the education banner type to show, or to null when no case
 * applies. It reads the current time and year from the injected TimeProvider. create computes an
 * occupancy flag and a vertical-living flag once. It then tests cases in a fixed order: newly
 * built, under construction, builder plan (coming soon or buildable), and builder lot. The private
 * helpers are pure checks on the values passed in and share no state.
 */
package com.galvedex.android.newconhdp.educationbanner.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfo.NewConstructionType
import com.galvedex.android.newconhdp.educationbanner.EducationBannerStateBuilder
import com.galvedex.android.newconhdp.educationbanner.EducationBannerType
import com.galvedex.android.newconhdp.educationbanner.domain.CommunityStyle
import com.galvedex.android.newconhdp.educationbanner.domain.EducationBannerDomain
import com.galvedex.android.paidbuilder.data.PaidNcMarketingStatus
import com.galvedex.android.time.TimeProvider
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps no state besides the time source, so each result depends only on the domain passed in and
 * the clock at call time.
 */
@ContributesBinding(AppScope::class)
class EducationBannerStateBuilderImpl @Inject constructor(
    private val timeProvider: TimeProvider,
) : EducationBannerStateBuilder {

    override fun create(domain: EducationBannerDomain?): EducationBannerType? {
        // A null domain yields no banner.
        domain ?: return null

        // true only when a move-in completion date exists and is not in the future
        val isOccupancyResolved =
            domain.moveInCompletionDate?.let { it.time <= timeProvider.currentTimeMillis() } ?: false
        // Compared with yearBuilt below. A home built two years before the current year can still
        // be NewlyBuilt, but UnderConstruction allows only one year back.
        val currentYear = timeProvider.currentYear().value

        // show vertical living type when communityStyle is condo only and homeType is condo/coop or apartment or marketingStatus is coming soon
        val isVertical = isVerticalLiving(
            communityStyle = domain.communityStyle,
            homeType = domain.homeType,
            marketingStatus = domain.marketingStatus,
        )

        // The first matching branch wins. For example, a recent, move-in-ready builder plan
        // becomes NewlyBuilt and never reaches the builder-plan branch, so reordering branches
        // changes results.
        return when {
            // Needs all three: flagged move-in ready, a completion date that is present and not in
            // the future, and yearBuilt no earlier than the current year minus two.
            domain.moveInReady && isOccupancyResolved && (domain.yearBuilt >= currentYear - 2) -> {
                EducationBannerType.NewlyBuilt(isVertical)
            }

            // Here a non-null date that is not resolved means the completion date lies in the
            // future. Together with not being move-in ready and yearBuilt no earlier than last
            // year, this marks a home still being built.
            !domain.moveInReady && domain.moveInCompletionDate != null && !isOccupancyResolved &&
                (domain.yearBuilt >= currentYear - 1) -> {
                // Formats the completion date as the full month name and four-digit year in US
                // English, whatever the device locale is. If the date were null at this point,
                // create would return null.
                domain.moveInCompletionDate?.let { moveInCompletionDate ->
                    val formattedDate = SimpleDateFormat("MMMM yyyy", Locale.US).format(moveInCompletionDate)

                    EducationBannerType.UnderConstruction(formattedDate, isVertical)
                }
            }

            // Reached only when neither timing case matched. Coming-soon communities get
            // AvailableSoon with the ghost-plan and email-lead flags; all other builder plans get
            // BuildablePlan.
            isBuilderPlan(domain.newConstructionType) -> {
                if (domain.isComingSoonCommunity) {
                    EducationBannerType.AvailableSoon(
                        isGhostPlan = isGhostPlan(
                            marketingName = domain.marketingName,
                            isComingSoon = domain.isComingSoonCommunity,
                            newConstructionType = domain.newConstructionType,
                            propertyPrice = domain.propertyPrice,
                        ),
                        arePAEmailLeadsEnabled = domain.arePAEmailLeadsEnabled,
                    )
                } else {
                    EducationBannerType.BuildablePlan(domain.isPairedPlan, isVertical)
                }
            }

            // A missing marketing name becomes an empty string, while lotPremiumText is passed
            // through as it is, including null.
            isBuilderLot(domain.newConstructionType) -> {
                EducationBannerType.EmptyLot(
                    marketingName = domain.marketingName.orEmpty(),
                    lotPremiumText = domain.lotPremiumText,
                )
            }

            else -> null
        }
    }

    /**
     * True only for a coming-soon builder plan whose marketing name matches and whose price is
     * exactly 0; a null price gives false. create calls it only inside the coming-soon
     * builder-plan branch, so there the outcome depends only on name and price.
     */
    private fun isGhostPlan(
        marketingName: String?,
        isComingSoon: Boolean,
        newConstructionType: NewConstructionType?,
        propertyPrice: Int?,
    ): Boolean {
        return isComingSoon &&
            isGhostPlanNameMatch(marketingName) &&
            isBuilderPlan(newConstructionType) &&
            propertyPrice != null &&
            propertyPrice == 0
    }

    /**
     * The match is exact and case-sensitive, and a null name gives false.
     */
    private fun isGhostPlanNameMatch(marketingName: String?): Boolean =
        marketingName?.run {
            this == "Homes Available Soon"
        } ?: false

    private fun isBuilderPlan(newConstructionType: NewConstructionType?): Boolean =
        newConstructionType == NewConstructionType.BUILDER_PLAN

    private fun isBuilderLot(newConstructionType: NewConstructionType?): Boolean =
        newConstructionType == NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS

    /**
     * A null argument simply fails its own comparison. For example, a CONDO_ONLY community with a
     * null homeType but COMING_SOON status counts as vertical. A community with any other style
     * never counts.
     */
    private fun isVerticalLiving(
        communityStyle: CommunityStyle?,
        homeType: HomeInfo.HomeType?,
        marketingStatus: PaidNcMarketingStatus?,
    ): Boolean =
        (
            communityStyle == CommunityStyle.CONDO_ONLY &&
                (
                    homeType == HomeInfo.HomeType.CONDO_COOP ||
                        homeType == HomeInfo.HomeType.APARTMENT ||
                        marketingStatus == PaidNcMarketingStatus.COMING_SOON
                    )
            )
}
