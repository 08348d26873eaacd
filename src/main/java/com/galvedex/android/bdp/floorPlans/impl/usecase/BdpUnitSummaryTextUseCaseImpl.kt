/*
 * Builds price and square-footage labels for a floor plan, choosing the format from how many units
 * the plan holds. getUnitType classifies the plan first, and the price and sqft methods branch on
 * that result. Number formatting goes to BdpUnitNumberConversionUseCase and fallback text comes
 * from StringProvider. Price ranges use the plan's min and max price, while sqft ranges use the
 * units' own values.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.floorPlans.data.UnitType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.impl.R
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
class BdpUnitSummaryTextUseCaseImpl @Inject constructor(
    private val unitNumberConversionUseCase: BdpUnitNumberConversionUseCase,
    private val stringProvider: StringProvider
) :
    BdpUnitSummaryTextUseCase {

    override fun getFloorPriceText(
        floorPlan: BdpFloorPlanDomain,
        suffixText: String?
    ): String {
        val priceText = when (getUnitType(floorPlan)) {
            UnitType.SINGLE_UNIT -> {
                unitNumberConversionUseCase.convertNumberToPriceText(floorPlan.minPrice)
            }

            UnitType.REPRESENTATIVE_UNIT -> {
                // The "+" is added only when there is a real price, so a null minPrice leaves the
                // fallback text without it.
                unitNumberConversionUseCase.convertNumberToPriceText(floorPlan.minPrice)
                    .plus(if (floorPlan.minPrice != null) "+" else "")
            }

            UnitType.MULTIPLE_UNITS -> {
                getFloorPlanPriceRangeText(floorPlan)
            }
        }

        // The suffix is added to whatever text was built, including the fallback text returned for
        // a null price.
        return suffixText?.let { priceText.plus(it) } ?: priceText
    }

    override fun getFloorSqftText(floorPlan: BdpFloorPlanDomain, isUnitPickerRefreshEnabled: Boolean): String {
        return when (getUnitType(floorPlan)) {
            // Single and representative plans read the plan's own sqft, whereas multiple units
            // take their range from the units' sqft values.
            UnitType.SINGLE_UNIT -> formatSqftValue(floorPlan.sqft, isUnitPickerRefreshEnabled)
            UnitType.REPRESENTATIVE_UNIT -> formatSqftValue(floorPlan.sqft, isUnitPickerRefreshEnabled)
            UnitType.MULTIPLE_UNITS -> formatSqftRange(
                getMinSqft(floorPlan),
                getMaxSqft(floorPlan),
                isUnitPickerRefreshEnabled
            )
        }
    }

    override fun getUnitType(floorPlan: BdpFloorPlanDomain): UnitType {
        // An empty unit list counts as representative, one unit as single, and two or more units
        // as multiple.
        return when (floorPlan.units.size) {
            0 -> UnitType.REPRESENTATIVE_UNIT
            1 -> UnitType.SINGLE_UNIT
            else -> UnitType.MULTIPLE_UNITS
        }
    }

    private fun getFloorPlanPriceRangeText(floorPlan: BdpFloorPlanDomain): String {
        // Equal bounds, including both null, collapse to one price. Otherwise each side is
        // formatted on its own, so a null bound shows fallback text inside the range.
        return if (floorPlan.minPrice == floorPlan.maxPrice) {
            unitNumberConversionUseCase.convertNumberToPriceText(floorPlan.minPrice)
        } else {
            unitNumberConversionUseCase.convertNumberToPriceText(floorPlan.minPrice) +
                    "-${unitNumberConversionUseCase.convertNumberToPriceText(floorPlan.maxPrice)}"
        }
    }

    private fun formatSqftValue(sqft: Int?, isUnitPickerRefreshEnabled: Boolean): String {
        return if (isUnitPickerRefreshEnabled) {
            // With the refresh flag on, 1200 shows as "1200" and null shows as the default string;
            // with it off, 1200 shows as "1,200" and null shows as "-".
            sqft?.toString() ?: stringProvider.getString(R.string.bdp_fp_default_text)
        } else {
            unitNumberConversionUseCase.convertNumberToCommaSeparated(sqft)
        }
    }

    private fun formatSqftRange(
        minSqft: Int?,
        maxSqft: Int?,
        isUnitPickerRefreshEnabled: Boolean
    ): String {
        return if (minSqft == maxSqft) {
            formatSqftValue(minSqft, isUnitPickerRefreshEnabled)
        } else {
            "${formatSqftValue(minSqft, isUnitPickerRefreshEnabled)}-${formatSqftValue(maxSqft, isUnitPickerRefreshEnabled)}"
        }
    }

    private fun getMinSqft(floorPlan: BdpFloorPlanDomain): Int? {
        // Units without a sqft are skipped. If no unit has one, the result is null, and when both
        // bounds are null formatSqftRange prints a single fallback because the bounds are equal.
        return floorPlan.units.mapNotNull { it.sqft }.minOrNull()
    }

    private fun getMaxSqft(floorPlan: BdpFloorPlanDomain): Int? {
        return floorPlan.units.mapNotNull { it.sqft }.maxOrNull()
    }
}
