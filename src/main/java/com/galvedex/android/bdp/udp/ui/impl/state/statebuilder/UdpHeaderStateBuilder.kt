/*
 * Builds the header state of a unit detail screen from a floor plan: tags, title, price line, an
 * optional price disclaimer and a list of icon highlights. build is the single public entry point
 * and fills each field through a private helper or through BdpUnitSummaryTextUseCase. The helpers
 * read only the floor plan and the injected providers, so calls share no state and can run in any
 * order. The title depends on the unit type reported by the summary use case and, for a single
 * unit, on its availability as judged by BdpUnitUseCase.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.bdp.floorPlans.data.UnitType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpHeaderState
import com.galvedex.android.bdp.udp.ui.state.UdpHighlightIconText
import com.galvedex.android.bdp.udp.ui.state.UdpTagState
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class UdpHeaderStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
    private val unitSummaryTextUseCase: BdpUnitSummaryTextUseCase,
    private val bdpUnitUseCase: BdpUnitUseCase
) {
    /**
     * isCostsAndFeesEnabled only decides whether the disclaimer is set; tags, title, price text
     * and highlights are the same either way.
     */
    fun build(
        floorPlan: BdpFloorPlanDomain,
        isCostsAndFeesEnabled: Boolean
    ) = UdpHeaderState(
        tagStateList = createTagStateList(floorPlan),
        title = getUnitHeaderTitle(floorPlan),
        priceText = unitSummaryTextUseCase.getFloorPriceText(
            floorPlan = floorPlan,
            suffixText = if (floorPlan.isSharedOrPrivate) {
                // Shared or private plans are priced per person and all others per month; the
                // chosen suffix is passed into getFloorPriceText together with the plan.
                stringProvider.getString(R.string.bdp_udp_per_person)
            } else {
                stringProvider.getString(R.string.bdp_udp_per_month)
            }
        ),
        priceDisclaimer = if (isCostsAndFeesEnabled) {
            stringProvider.getString(R.string.bdp_udp_price_disclaimer)
        } else {
            null
        },
        udpHighlightList = getUdpHighlights(floorPlan),
    )

    // Shared or private floor plans prefer their student housing title when one is set.
    private fun getUnitHeaderTitle(floorPlan: BdpFloorPlanDomain) =
        when {
            // When studentHousingTitle is null, this branch falls through to the same name-based
            // logic as the else branch, so both paths must be changed together.
            floorPlan.isSharedOrPrivate -> {
                floorPlan.studentHousingTitle
                    ?: floorPlan.name?.let { floorPlanName ->
                        val unitType = unitSummaryTextUseCase.getUnitType(floorPlan)
                        // The when is used as a value and lists every UnitType without an else, so
                        // a new enum constant will not compile until a branch is added here and in
                        // the copy below.
                        when (unitType) {
                            UnitType.SINGLE_UNIT -> {
                                getSingleUnitHeaderTitle(
                                    floorPlanName,
                                    floorPlan.units.firstOrNull()
                                )
                            }

                            // A representative unit shows the plain plan name, with no unit count
                            // or availability text.
                            UnitType.REPRESENTATIVE_UNIT -> {
                                floorPlanName
                            }

                            UnitType.MULTIPLE_UNITS -> {
                                // Example: a plan named A1 with 3 units passes 3 as the plural
                                // selector and again as a format argument after the name.
                                val unitsSize = floorPlan.units.size
                                quantityStringProvider.getQuantityString(
                                    R.plurals.bdp_udp_multiple_unit_available,
                                    unitsSize,
                                    floorPlanName,
                                    unitsSize
                                )
                            }
                        }
                    }
            }

            else -> {
                // A null name makes the whole title null whatever the unit type; in the shared or
                // private branch the same happens once studentHousingTitle is also null.
                floorPlan.name?.let { floorPlanName ->
                    val unitType = unitSummaryTextUseCase.getUnitType(floorPlan)
                    when (unitType) {
                        UnitType.SINGLE_UNIT -> {
                            getSingleUnitHeaderTitle(
                                floorPlanName,
                                floorPlan.units.firstOrNull()
                            )
                        }

                        UnitType.REPRESENTATIVE_UNIT -> {
                            floorPlanName
                        }

                        UnitType.MULTIPLE_UNITS -> {
                            val unitsSize = floorPlan.units.size
                            quantityStringProvider.getQuantityString(
                                R.plurals.bdp_udp_multiple_unit_available,
                                unitsSize,
                                floorPlanName,
                                unitsSize
                            )
                        }
                    }
                }
            }
        }

    private fun getSingleUnitHeaderTitle(
        floorPlanName: String,
        currentUnit: BdpUnitDomain?
    ): String {
        // firstOrNull gives null when the plan has no units, and the title then falls back to the
        // bare plan name.
        if (currentUnit == null) {
            return floorPlanName
        }

        val unitNumber = currentUnit.unitNumber
        // Example: name A1 with unit number 204 gives "A1: 204"; a null unit number leaves "A1: "
        // with a trailing space.
        val formattedFloorPlanName = "$floorPlanName: ${unitNumber ?: ""}"

        return if (bdpUnitUseCase.isUnitAvailable(currentUnit.availableFrom)) {
            stringProvider.getString(
                R.string.bdp_udp_single_unit_available_now,
                formattedFloorPlanName
            )
        } else {
            // The available date is requested with the pattern "MMM d yyyy"; if
            // getUnitAvailableDate returns null, the title is the formatted name with no
            // availability text.
            bdpUnitUseCase
                .getUnitAvailableDate(currentUnit.availableFrom, "MMM d yyyy")
                ?.let { date ->
                    stringProvider.getString(
                        R.string.bdp_udp_single_unit_available,
                        formattedFloorPlanName,
                        date
                    )
                } ?: formattedFloorPlanName
        }
    }

    private fun getUdpHighlights(
        floorPlan: BdpFloorPlanDomain
    ) = buildList {
        // Beds are only listed when set; zero bedrooms shows the studio label in place of the
        // number and leaves the unit text null.
        floorPlan.beds?.let { beds ->
            val bedrooms = beds.toInt()
            add(
                UdpHighlightIconText(
                    icon = drawable.ic_cn_bedroom_filled,
                    numberString = if (bedrooms == 0) {
                        stringProvider.getString(R.string.bdp_udp_studio)
                    } else {
                        bedrooms.toString()
                    },
                    unit = if (bedrooms == 0) {
                        null
                    } else {
                        quantityStringProvider.getQuantityString(
                            R.plurals.bdp_udp_floor_plan_beds_unit,
                            bedrooms
                        )
                    }
                )
            )
        }
        // Baths keep their decimal form in the text while the plural uses the rounded value; for
        // example 1.5 shows as "1.5" and picks the plural for 2, and 2.0 shows as "2.0".
        floorPlan.baths?.let { baths ->
            val bathrooms = baths.toDouble()
            add(
                UdpHighlightIconText(
                    icon = drawable.ic_cn_bathroom_filled,
                    numberString = bathrooms.toString(),
                    unit = quantityStringProvider.getQuantityString(
                        R.plurals.bdp_udp_floor_plan_baths_unit,
                        bathrooms.roundToInt()
                    )
                )
            )
        }
        // Square footage is added even when beds and baths are absent, so the highlight list is
        // never empty and always ends with this entry.
        add(
            UdpHighlightIconText(
                icon = drawable.ic_cn_square_feet_filled,
                numberString = unitSummaryTextUseCase.getFloorSqftText(floorPlan),
                unit = stringProvider.getString(R.string.bdp_udp_floor_plan_sqft_unit)
            )
        )
    }

    /**
     * Only plans with student housing get a tag, a single gray off-campus housing tag; every other
     * plan gets an empty list.
     */
    private fun createTagStateList(floorPlan: BdpFloorPlanDomain) =
        if (floorPlan.hasStudentHousing) {
            listOf(
                UdpTagState(
                    stringProvider.getString(R.string.bdp_udp_off_campus_housing),
                    TagType.GRAY
                )
            )
        } else {
            emptyList()
        }
}
