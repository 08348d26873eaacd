/*
 * Turns one BdpFloorPlanDomain into a UdpHubHeaderState holding tags, a bed/bath line, an
 * availability title, price and square-footage text, a fixed disclaimer and the
 * total-monthly-price label. build is the only public entry point and calls the private helpers.
 * Those helpers read only the floor plan and the injected collaborators and keep no state between
 * calls, so one instance can serve many floor plans. Price, sqft and unit-type decisions go to
 * BdpUnitSummaryTextUseCase; availability checks and date formatting go to BdpUnitUseCase.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.floorPlans.data.UnitType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpHubHeaderState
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

class UdpHubHeaderStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val unitSummaryTextUseCase: BdpUnitSummaryTextUseCase,
    private val bdpUnitUseCase: BdpUnitUseCase,
    private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>
) {

    init {
        ReaperInternal.logMethodEntry(-6349381930120593539L)
    }

    fun build(
        floorPlan: BdpFloorPlanDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): UdpHubHeaderState {
        // The disclaimer Provider is resolved anew on every build call, so each returned state
        // carries whatever instance the Provider hands out at that moment.
        return UdpHubHeaderState(
            tagStateList = createTagStateList(floorPlan),
            bedBathText = getBedBathText(floorPlan),
            unitAvailableText = getUnitHeaderTitle(floorPlan),
            priceText = unitSummaryTextUseCase.getFloorPriceText(floorPlan),
            sqftText = unitSummaryTextUseCase.getFloorSqftText(floorPlan),
            priceDisclaimer = stringProvider.getString(R.string.bdp_udp_price_disclaimer),
            totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                stateCode = floorPlan.state,
                priceIncludesRequiredMonthlyFees = floorPlan.listPriceIncludesRequiredMonthlyFees,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            ),
            totalMonthlyPriceDisclaimerProvider = totalMonthlyPriceDisclaimerProvider.get(),
        )
    }

    /**
     * Returns null only when the plan has no name and no student housing title was used. A shared
     * plan titled "Room A" returns "Room A" whatever its units; one without a title falls through
     * to the name and unit-type rules.
     */
    private fun getUnitHeaderTitle(floorPlan: BdpFloorPlanDomain): String? {
        if (floorPlan.isSharedOrPrivate) {
            floorPlan.studentHousingTitle?.let { return it }
        }

        val floorPlanName = floorPlan.name ?: return null
        val unitType = unitSummaryTextUseCase.getUnitType(floorPlan)
        return when (unitType) {
            // firstOrNull covers an empty unit list, in which case the title is just the floor
            // plan name.
            UnitType.SINGLE_UNIT -> getSingleUnitHeaderTitle(floorPlanName, floorPlan.units.firstOrNull())
            UnitType.REPRESENTATIVE_UNIT -> floorPlanName
            // The unit count serves as both the plural selector and the format argument, so 3
            // units picks the plural form and fills in 3.
            UnitType.MULTIPLE_UNITS -> quantityStringProvider.getQuantityString(
                R.plurals.bdp_udp_multiple_unit_available_no_name,
                floorPlan.units.size,
                floorPlan.units.size
            )
        }
    }

    private fun getSingleUnitHeaderTitle(
        floorPlanName: String,
        currentUnit: BdpUnitDomain?
    ): String {
        var floorPlanNameWithUnit = floorPlanName
        currentUnit?.let {
            floorPlanNameWithUnit += ": ${it.unitNumber.orEmpty()}"

            // Available-now wins over a dated message. If the date can't be formatted or the
            // lookup yields null, the name with the unit number is returned, e.g. "A1: 101".
            if (bdpUnitUseCase.isUnitAvailable(currentUnit.availableFrom)) {
                return stringProvider.getString(
                    R.string.bdp_udp_single_unit_available_now,
                    floorPlanNameWithUnit
                )
            }

            bdpUnitUseCase.getUnitAvailableDate(currentUnit.availableFrom, "MMM d yyyy")?.let { formattedDate ->
                stringProvider.getString(
                    R.string.bdp_udp_single_unit_available,
                    floorPlanNameWithUnit,
                    formattedDate
                )?.let {
                    return it
                }
            }
        }

        return floorPlanNameWithUnit
    }

    /**
     * Joins the parts that exist with ", ". Beds 2 and baths 1.5 give "2 <beds plural>, 1.5 <baths
     * plural>", beds 0 gives the studio text, and neither gives an empty string.
     */
    private fun getBedBathText(floorPlan: BdpFloorPlanDomain): String {
        val bedText = floorPlan.beds?.let { beds ->
            val bed = beds.toInt()
            if (bed == 0) {
                return@let stringProvider.getString(R.string.bdp_udp_studio)
            }
            "$bed ${quantityStringProvider.getQuantityString(R.plurals.bdp_udp_floor_plan_beds_unit, bed)}"
        }

        val bathText = floorPlan.baths?.let { bath ->
            val amount = bath.toDouble()
            // The plural form comes from the rounded count (1.5 rounds to 2), while the shown
            // number keeps its fraction through formatBathText.
            val bathUnit = quantityStringProvider.getQuantityString(
                R.plurals.bdp_udp_floor_plan_baths_unit,
                amount.roundToInt()
            )

            "${formatBathText(amount)} $bathUnit"
        }

        return listOfNotNull(bedText, bathText).joinToString(", ")
    }

    /**
     * Tags keep a fixed order: income restricted as a warning, then off-campus and senior housing
     * in gray. A plan with none of these flags gets an empty list.
     */
    private fun createTagStateList(floorPlan: BdpFloorPlanDomain): List<UdpTagState> {
        return buildList {
            if (floorPlan.isLowIncome) {
                add(
                    UdpTagState(
                        stringProvider.getString(R.string.bdp_udp_income_restricted),
                        TagType.WARNING
                    )
                )
            }

            if (floorPlan.hasStudentHousing) {
                add(
                    UdpTagState(
                        stringProvider.getString(R.string.bdp_udp_off_campus_housing),
                        TagType.GRAY
                    )
                )
            }
            if (floorPlan.isSeniorHousing) {
                add(
                    UdpTagState(
                        stringProvider.getString(R.string.bdp_udp_senior_housing),
                        TagType.GRAY
                    )
                )
            }
        }
    }

    // Whole bath counts are shown without a decimal part
    private fun formatBathText(bath: Double): String {
        if (bath % 1 == 0.0) return bath.toInt().toString()
        // Fractional counts use Double's own text, so 2.5 stays "2.5".
        return bath.toString()
    }
}
