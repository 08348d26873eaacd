package com.galvedex.android.hdp.climatedata.ui.impl.statebuilder

import android.icu.text.DecimalFormat
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskProbability
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskScore
import com.galvedex.android.hdp.climatedata.domain.RiskDaysData
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.SeverityLabel
import com.galvedex.android.hdp.climatedata.ui.state.YearlyProbabilityInfo
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.toSentenceCase
import javax.inject.Inject
import kotlin.math.roundToInt

class SharedClimateRiskValuesBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
) {
    /**
     * Returns null unless both the score value and its max are present. The label fills
     * severity_rating with value and max, and severity stays null when the score has no label.
     */
    internal fun buildSeverityLabel(riskScore: ClimateRiskScore?): SeverityLabel? {
        val riskValue = riskScore?.value
        val max = riskScore?.max
        return if (riskValue != null && max != null) {
            SeverityLabel(
                rating = String.format(
                    stringProvider.getString(R.string.severity_rating),
                    riskScore.value,
                    riskScore.max
                ),
                ratingValue = riskValue,
                severity = riskScore.label?.name?.toSentenceCase()
            )
        } else {
            null
        }
    }

    internal fun buildYearlyProbabilities(probabilities: List<ClimateRiskProbability>?) =
        probabilities?.mapNotNull { yearlyProbability ->
            val probability = yearlyProbability.probability
            // Only relative years 0, 5 and 15 are kept, and entries with a null probability are
            // dropped. Input order is preserved, so callers sort beforehand.
            if (probability != null && yearlyProbability.relativeYear in RELATIVE_YEARS_TO_DISPLAY) {
                YearlyProbabilityInfo(
                    year = getYearLabel(yearlyProbability.relativeYear, false),
                    probability = "${getFormattedProbabilityPercentage(probability)}%"
                )
            } else {
                null
            }
        }?.toList().orEmpty()

    /**
     * Parses the provided decimal [probability] and returns a formatted probability percentage [String]. The display decimals
     * for the probability percent value vary based on the size of the value.
     *
     *
     * This format ensures that the number of decimal places is precise enough for each size of the probability value, while
     * still being compact and easy to read. The intent is to provide a rounded respresentation of the probability percent
     * for end users and <b>to not</b> necessarily provide the most specific percent value.<p>
     *
     * @param probability The probability to format, expected as a decimal value between 0 and 1 where 1 represents 100%.
     * @return The probability percentage formatted as a [String].
     */
    internal fun getFormattedProbabilityPercentage(probability: Double): String {
        // The thresholds below apply to the percentage, not the raw fraction. For example, 0.05
        // becomes 5.0 and uses "#0.#" to give "5", while 0.256 becomes 25.6 and uses "##" to round
        // to "26".
        val percentageValue = probability * 100 // Tranform to expected format for percentage i.e. 1 = 100%
        val formatPattern = when {
            // Below 0.1% a single decimal could round the value away entirely, so two are kept.
            percentageValue < 0.1 -> "#0.##" // More decimal places for smaller values
            percentageValue < 10 -> "#0.#" // One decimal place for medium values
            else -> "##" // No decimal places for larger values
        }

        return DecimalFormat(formatPattern).format(percentageValue)
    }

    internal fun buildYearlyRiskDaysInfo(riskDays: List<RiskDaysData>?): List<YearlyProbabilityInfo> {
        return riskDays?.mapNotNull { riskDaysData ->
            val dayCount = riskDaysData.dayCount
            // The membership check also excludes a null relativeYear, so getYearLabel is never
            // called with null from here.
            if (riskDaysData.relativeYear in RELATIVE_YEARS_TO_DISPLAY && dayCount != null) {
                YearlyProbabilityInfo(
                    year = getYearLabel(riskDaysData.relativeYear, true),
                    probability = quantityStringProvider.getQuantityString(
                        id = R.plurals.risk_days_count,
                        quantity = dayCount,
                        dayCount
                    )
                )
            } else {
                null
            }
        }?.toList().orEmpty()
    }

    /**
     * This method returns a sorted and filtered risk days list where the filter includes items with a `relativeYear`
     * of 15 or less.
     */
    internal fun getSortedFilteredRiskDays(riskDaysData: List<RiskDaysData>?): List<RiskDaysData>? {
        // Entries are sorted ascending first. Those with a null relativeYear sort first but are
        // always dropped by the filter.
        return riskDaysData
            ?.sortedBy { it.relativeYear }
            ?.filter { it.relativeYear?.let { relativeYear -> relativeYear <= 15 } ?: false }
    }

    /**
     * Calculates the percent increase of risk days between the farthest and closest year, rounded to the nearest integer.
     */
    internal fun getRiskDaysPercentIncrease(
        farthestDayCount: Int,
        closestDayCount: Int
    ): Int {
        // A zero baseline reports 0% instead of dividing by zero.
        if (closestDayCount == 0) {
            return 0 // Avoid division by zero scenario
        }

        // For example, 15 farthest and 10 closest give 0.5, which becomes 50. A decrease gives a
        // negative result, so 5 against 10 gives -50.
        val percentIncrease =
            (farthestDayCount - closestDayCount).toDouble() / closestDayCount.toDouble()
        return getProbabilityAsInt(probability = percentIncrease)
    }

    /**
     * Returns the provided decimal [probability] range of 0 to 1 as an integer from 0 to 100.
     */
    internal fun getProbabilityAsInt(probability: Double?): Int {
        // Null maps to 0. Values are not clamped, so 1.5 yields 150.
        return if (probability != null) {
            (probability * 100).roundToInt()
        } else {
            0
        }
    }

    private fun getYearLabel(relativeYear: Int?, useInYearsVariant: Boolean): String {
        return when (relativeYear) {
            0 -> stringProvider.getString(R.string.probability_this_year)
            1 -> stringProvider.getString(R.string.probability_next_year)
            else -> String.format(
                stringProvider.getString(
                    if (useInYearsVariant) {
                        // The risk-days rows use the "in N years" wording, and the probability
                        // rows use "next N years".
                        R.string.probability_in_several_years
                    } else {
                        R.string.probability_next_several_years
                    }
                ),
                relativeYear
            )
        }
    }

    private companion object {
        val RELATIVE_YEARS_TO_DISPLAY = listOf(0, 5, 15)
    }
}
