package com.galvedex.android.hdp.offeradvisor.domain.usecase

import com.galvedex.android.hdp.offeradvisor.domain.OfferStrength
import javax.inject.Inject

/**
 * Splits the offer amounts of an offer strength into strategies by their chance of winning: a
 * strong offer wins at least 80% of the time, a competitive one 60% to 80%, a moderate one 40% to
 * 60% and a weak one less than 40%. Each strategy spans the amounts from the lowest that reaches
 * its chance to the lowest that reaches the next one up; the strong one has no upper bound. The weak
 * strategy runs from the lowest amount that wins less than 40% of the time, when there is one;
 * otherwise it has no discrete range and is "less than" the next strategy's lower bound. Another
 * type that no amount reaches is left out.
 */
class OfferStrategyUseCase @Inject constructor() {

    fun execute(offerStrength: OfferStrength?): List<OfferStrategy> {
        val amounts = offerStrength?.probabilityWin?.toSortedMap() ?: return emptyList()
        if (amounts.isEmpty()) return emptyList()
        // The lowest amount that wins at least this often, if any does.
        fun lowestReaching(probability: Double): Double? =
            amounts.entries.firstOrNull { it.value >= probability }?.key?.toDouble()

        val strong = lowestReaching(STRONG_PROBABILITY)
        val competitive = lowestReaching(COMPETITIVE_PROBABILITY)
        val moderate = lowestReaching(MODERATE_PROBABILITY)
        val weakLowest = amounts.entries.firstOrNull { it.value < MODERATE_PROBABILITY }?.key?.toDouble()

        return listOfNotNull(
            strong?.let { OfferStrategy(OfferStrategy.OfferType.STRONG, it, null, true) },
            competitive?.takeIf { it != strong }?.let {
                OfferStrategy(OfferStrategy.OfferType.COMPETITIVE, it, strong, true)
            },
            moderate?.takeIf { it != competitive }?.let {
                OfferStrategy(OfferStrategy.OfferType.MODERATE, it, competitive ?: strong, true)
            },
            (moderate ?: competitive ?: strong).let { upper ->
                when {
                    weakLowest != null && (upper == null || weakLowest < upper) -> OfferStrategy(
                        OfferStrategy.OfferType.WEAK,
                        weakLowest,
                        upper ?: amounts.lastKey().toDouble(),
                        true,
                    )
                    upper != null -> OfferStrategy(OfferStrategy.OfferType.WEAK, null, upper, false)
                    else -> null
                }
            },
        )
    }

    data class OfferStrategy(
        val type: OfferType,
        val lowerBound: Double?,
        val upperBound: Double?,
        val hasDiscreteRange: Boolean,
    ) {
        enum class OfferType {
            STRONG,
            COMPETITIVE,
            MODERATE,
            WEAK,
        }
    }

    private companion object {
        const val STRONG_PROBABILITY = 0.8
        const val COMPETITIVE_PROBABILITY = 0.6
        const val MODERATE_PROBABILITY = 0.4
    }
}
