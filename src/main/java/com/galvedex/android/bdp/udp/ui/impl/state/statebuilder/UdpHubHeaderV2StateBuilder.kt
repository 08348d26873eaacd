/*
 * Assembles the header state for a unit detail screen from a floor plan by choosing one unit to
 * describe and turning its data into display strings. build first picks the current unit through
 * getCurrentUnit, and every later step reads that single choice, so the title, size, price and
 * tags all describe the same unit. Unit values win where present, and the floor-plan summary text
 * from the summary use case is the fallback. Strings come from the injected providers, while
 * availability checks and date formatting go to the unit use case.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpHubHeaderV2State
import com.galvedex.android.bdp.udp.ui.state.UdpTagState
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt

/**
 * Holds no mutable state, so one instance can serve repeated build calls; the disclaimer
 * dependency is kept as a Provider and resolved inside build.
 */
class UdpHubHeaderV2StateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val unitSummaryTextUseCase: BdpUnitSummaryTextUseCase,
    private val bdpUnitUseCase: BdpUnitUseCase,
    private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
    private val udpTileStateBuilder: UdpTileStateBuilder,
) {
    /**
     * unitZpid may be null or match no unit, and both cases fall back to the floor plan's own zpid
     * and then to the first unit. The availability title goes into the tiles and is not a header
     * field of its own.
     */
    fun build(
        floorPlan: BdpFloorPlanDomain,
        isPetFriendly: Boolean,
        isWaitlisted: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        unitZpid: String?,
    ): UdpHubHeaderV2State {
        // Computed once so every helper below describes the same unit.
        val currentUnit = getCurrentUnit(floorPlan = floorPlan, unitZpid = unitZpid)
        val unitHeaderTitle = getUnitHeaderTitleV2(floorPlan = floorPlan, isWaitlisted = isWaitlisted, currentUnit = currentUnit)
        val sqftText = getSqftText(currentUnit = currentUnit, floorPlan = floorPlan)
        val priceText = getPriceText(currentUnit = currentUnit, floorPlan = floorPlan)
        val tagStateList = createTagStateList(floorPlan = floorPlan, currentUnit = currentUnit)
        val unitNumber = currentUnit?.unitNumber
        val bedBathInfo = getBedBathText(floorPlan)
        val tiles = udpTileStateBuilder.buildTiles(
            availabilityText = unitHeaderTitle,
            squareFootageText = sqftText,
            isPetFriendly = isPetFriendly,
        )
        val priceDisclaimerText = stringProvider.getString(R.string.bdp_udp_price_disclaimer)

        // The label depends on the floor plan's state code, on whether its list price already
        // includes required monthly fees, and on the feature value passed in.
        val totalMonthlyPriceLabelState =
            TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                stateCode = floorPlan.state,
                priceIncludesRequiredMonthlyFees = floorPlan.listPriceIncludesRequiredMonthlyFees,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            )

        // Resolved here on each build, not at construction.
        val totalMonthlyPriceDisclaimerProvider = totalMonthlyPriceDisclaimerProvider.get()

        return UdpHubHeaderV2State(
            tagStateList = tagStateList,
            bedBathText = bedBathInfo,
            nameText = unitNumber,
            priceText = priceText,
            tiles = tiles,
            priceDisclaimer = priceDisclaimerText,
            totalMonthlyPriceLabelState = totalMonthlyPriceLabelState,
            totalMonthlyPriceDisclaimerProvider = totalMonthlyPriceDisclaimerProvider
        )
    }

    /**
     * Precedence is fixed: a shared-or-private floor plan with a non-blank student housing title
     * shows that title even when waitlisted, and only after that does the waitlist text replace
     * availability.
     */
    private fun getUnitHeaderTitleV2(floorPlan: BdpFloorPlanDomain, isWaitlisted: Boolean, currentUnit: BdpUnitDomain?): String? {
        return when {
            shouldUseStudentHousingTitle(floorPlan) -> floorPlan.studentHousingTitle
            isWaitlisted -> getWaitlistedUnitText()
            else -> getAvailabilityText(floorPlan, currentUnit)
        }
    }

    private fun shouldUseStudentHousingTitle(floorPlan: BdpFloorPlanDomain): Boolean =
        floorPlan.isSharedOrPrivate && !floorPlan.studentHousingTitle.isNullOrBlank()

    private fun getWaitlistedUnitText(): String =
        stringProvider.getString(R.string.bdp_udp_not_available)

    /**
     * With no units the floor plan reads as available now. Otherwise currentUnit is non-null,
     * because getCurrentUnit returns the first unit at worst.
     */
    private fun getAvailabilityText(floorPlan: BdpFloorPlanDomain, currentUnit: BdpUnitDomain?): String? {
        if (floorPlan.units.isEmpty()) {
            return getAvailableNowText()
        }

        // Availability comes from the current unit picked for the zpid.
        val unit = currentUnit

        // When the use case reports the unit available, the available-now text is used; otherwise
        // the availableFrom value is formatted as a date.
        return if (bdpUnitUseCase.isUnitAvailable(unit?.availableFrom)) {
            getAvailableNowText()
        } else {
            getFormattedAvailableDate(unit?.availableFrom)
        }
    }

    private fun getAvailableNowText(): String =
        stringProvider.getString(R.string.bdp_udp_available_now)

    /**
     * Passes the MMM dd pattern to the use case; when it returns null, the whole title is null
     * rather than an empty string.
     */
    private fun getFormattedAvailableDate(availableFrom: String?): String? {
        val availableDate = bdpUnitUseCase.getUnitAvailableDate(
            availableFrom = availableFrom,
            dateFormatPattern = "MMM dd",
        )

        return availableDate?.let {
            stringProvider.getString(R.string.bdp_udp_available_at, it)
        }
    }

    /**
     * Returns null only when the floor plan has no units.
     */
    private fun getCurrentUnit(floorPlan: BdpFloorPlanDomain, unitZpid: String?): BdpUnitDomain? {
        // Prefer the unit with the requested zpid
        unitZpid?.let {
            // If several units share the zpid, only the first one is used.
            val unitMatchingLauncherZpid = floorPlan.units.firstOrNull { unitDomain -> unitDomain.zpid == unitZpid }
            if (unitMatchingLauncherZpid != null) {
                return unitMatchingLauncherZpid
            }
        }

        // Otherwise the unit sharing the floor plan's zpid, else the first unit
        val unitMatchingFpZpid = floorPlan.units.firstOrNull { unitDomain -> unitDomain.zpid == floorPlan.zpid }
        return unitMatchingFpZpid ?: floorPlan.units.firstOrNull()
    }

    /**
     * A unit sqft of 850.0 gives "850 sqft"; a unit without sqft, or no unit at all, falls back to
     * the floor-plan text.
     */
    private fun getSqftText(currentUnit: BdpUnitDomain?, floorPlan: BdpFloorPlanDomain): String? {
        return if (floorPlan.units.isNotEmpty() && currentUnit != null) {
            currentUnit.sqft?.let { sqft -> "${sqft.toInt()} $SQFT_UNIT" }
                ?: unitSummaryTextUseCase.getFloorSqftText(floorPlan)
        } else {
            unitSummaryTextUseCase.getFloorSqftText(floorPlan)
        }
    }

    /**
     * Uses the same fallback as getSqftText; a unit price of 1850.0 becomes $1850/mo, with toInt
     * dropping any fraction.
     */
    private fun getPriceText(currentUnit: BdpUnitDomain?, floorPlan: BdpFloorPlanDomain): String? {
        return if (floorPlan.units.isNotEmpty() && currentUnit != null) {
            currentUnit.price?.let { price -> "$${price.toInt()}/mo" } ?: unitSummaryTextUseCase.getFloorPriceText(floorPlan)
        } else {
            unitSummaryTextUseCase.getFloorPriceText(floorPlan)
        }
    }

    /**
     * Joins whichever parts exist with a comma, so a floor plan with neither beds nor baths yields
     * an empty string. Example: beds 2 and baths 1.5 give 2 with the plural beds unit, then 1.5
     * with the baths unit chosen for the count 2.
     */
    private fun getBedBathText(data: BdpFloorPlanDomain): String {
        val bedrooms = data.beds?.let { bedrooms ->
            val bedroomCount = bedrooms.toInt()
            // Zero bedrooms shows the studio text with no number.
            when (bedroomCount) {
                0 -> stringProvider.getString(R.string.bdp_udp_studio)
                else -> quantityStringProvider.getQuantityString(
                    R.plurals.bdp_udp_floor_plan_beds_unit,
                    bedroomCount,
                ).let { bedsUnit ->
                    "$bedroomCount $bedsUnit"
                }
            }
        }

        // The plural form uses the rounded count, while the number shown keeps its half through
        // formatBathText.
        val bathrooms = data.baths?.let { bathrooms ->
            quantityStringProvider.getQuantityString(
                R.plurals.bdp_udp_floor_plan_baths_unit,
                bathrooms.toDouble().roundToInt(),
            ).let { bathsUnit ->
                val formattedBaths = formatBathText(bathrooms.toDouble())
                "$formattedBaths $bathsUnit"
            }
        }

        return listOfNotNull(bedrooms, bathrooms).joinToString(", ")
    }

    /**
     * Tags are added in a fixed order: special offers from the unit, then income restricted,
     * off-campus housing and senior housing from the floor plan. When there is no unit, the
     * special-offers tag is skipped.
     */
    private fun createTagStateList(floorPlan: BdpFloorPlanDomain, currentUnit: BdpUnitDomain?): List<UdpTagState> {
        val tagList: MutableList<UdpTagState> = mutableListOf()

        val hasSpecialOffers = currentUnit?.hasSpecialOffers == true
        if (hasSpecialOffers) {
            val specialOffers = UdpTagState(stringProvider.getString(R.string.bdp_udp_special_offers), TagType.BLUE)
            tagList.add(specialOffers)
        }

        if (floorPlan.isLowIncome) {
            val incomeRestricted = UdpTagState(stringProvider.getString(R.string.bdp_udp_income_restricted), TagType.WARNING)
            tagList.add(incomeRestricted)
        }

        if (floorPlan.hasStudentHousing) {
            val collegeHousing = UdpTagState(stringProvider.getString(R.string.bdp_udp_off_campus_housing), TagType.GRAY)
            tagList.add(collegeHousing)
        }

        if (floorPlan.isSeniorHousing) {
            val seniorHousing = UdpTagState(stringProvider.getString(R.string.bdp_udp_senior_housing), TagType.GRAY)
            tagList.add(seniorHousing)
        }

        return tagList
    }

    /**
     * Whole values drop the decimal part, so 2.0 becomes 2; other values keep Double's default
     * text, so 1.5 stays 1.5.
     */
    private fun formatBathText(bathValue: Double): String {
        return when {
            bathValue % 1.0 == 0.0 -> bathValue.toInt().toString()
            else -> bathValue.toString()
        }
    }

    private companion object {
        private const val SQFT_UNIT = "sqft"
    }
}
