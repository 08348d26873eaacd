package com.galvedex.android.onboarding.price.range.step

import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputSelection
import com.galvedex.android.util.FilterPriceUtil
import java.text.NumberFormat
import java.util.Locale

/**
 * Generates price range options for the specified listing type.
 *
 * @param listingType The type of listing
 * @param rangeType The range type whose label is used for the first option
 * @return A list of price range options, with the first option always being the range type's own entry (value 0)
 */
fun generatePriceRangeDefaultValues(
    listingType: OnboardingListingType,
    rangeType: PriceRangeType
): List<OnboardingRangeInputSelection> {
    // The first option is always the range type's own entry (value 0)
    val anyOption =
        OnboardingRangeInputSelection(
            id = rangeType.index,
            display = rangeType.label,
            value = 0
        )

    // Zero is filtered out, so only the leading range-type entry carries value 0.
    val supportPrices = when (listingType) {
            OnboardingListingType.LookAround ,
            OnboardingListingType.Buy -> FilterPriceUtil.supportedForSalePrices
            OnboardingListingType.Rent -> FilterPriceUtil.supportedForRentPrices
            // Sell offers no price choices beyond the leading entry.
            OnboardingListingType.Sell -> return listOf(anyOption) // Only the first option
        }
        .filter { price -> price > 0 }

    val priceOptions = supportPrices.map { price ->
        OnboardingRangeInputSelection(
            id = price,
            display = price.formatPrice(),
            value = price
        )
    }

    return listOf(anyOption) + priceOptions
}

fun generateNewRangeOptions(
    priceDisplay:String,
    oppositeRangeType: PriceRangeType,
    listingType: OnboardingListingType
): List<OnboardingRangeInputSelection> {
    // Either label means no bound was chosen, so every option stays available.
    val selectedPrice = if (priceDisplay.isFirstOption()) {
        0
    } else {
        // Unparseable text yields 0, which also returns every option unfiltered.
        priceDisplay.getRemoveFormatPrice()
    }
    val allOptions = generatePriceRangeDefaultValues(listingType,oppositeRangeType)
    // Always include the first option (e.g. "Any min" or "Any max" option)
    val firstOption = allOptions.firstOrNull() ?: return emptyList()
     if(selectedPrice == 0){
         return allOptions
     }
    // Filter the remaining options based on the selected price range
    val filteredOptions = allOptions.drop(1).filter { option ->
        when (oppositeRangeType) {
            // For minimum price, keep options lower than the selected price
            PriceRangeType.MINIMUM -> option.id < selectedPrice
            // For maximum price, keep options higher than the selected price
            PriceRangeType.MAXIMUM -> option.id > selectedPrice
        }
    }

    return listOf(firstOption) + filteredOptions
}

private fun String.isFirstOption(): Boolean {
    return this == PriceRangeType.MINIMUM.label || this == PriceRangeType.MAXIMUM.label
}

fun String.getRemoveFormatPrice(): Int {
    return try {
        // Remove price formatting characters ($, commas, surrounding spaces)
        val cleanPrice = this.replace("$", "")
            .replace(",", "")
            .trim()

        when {
            // Format with M suffix (e.g., "$7.5M" -> "7500000" or "$2M" -> "2000000")
            cleanPrice.endsWith("M", ignoreCase = true) -> {
                // Fractions truncate toward zero: "$1.23M" gives 1,230,000.
                val number = cleanPrice.dropLast(1).toDouble()
                (number * 1_000_000).toInt()
            }
            // Plain number format (e.g., "7500000" or "7000")
            else -> cleanPrice.toInt()
        }
    } catch (e: Exception) {
        // If parsing fails, return 0
        0
    }
}

/**
 * Formats an integer price for display.
 *
 * - Prices below $1M:  "$123", "$4,600"
 * - Prices at or above $1M: "$7.5M", "$1.2M"
 */
fun Int.formatPrice(): String {
    if (this >= 1_000_000) {
        // Locale.US gives the "." decimal and "," grouping that getRemoveFormatPrice expects. Two
        // fraction digits round, so 1,234,567 shows as "$1.23M" and parses back as 1,230,000.
        val formatter = NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 0
        }
        // Format the million value and append "M"
        // e.g., 7_500_000 -> "7.5M"
        val millions = this / 1_000_000.0
        return "$" + formatter.format(millions) + "M"
    } else {
        val currencyFormatter =
            NumberFormat.getCurrencyInstance(Locale.US).apply {
                maximumFractionDigits = 0
            }
        // e.g., 123 -> "$123"; 4600 -> "$4,600"
        return currencyFormatter.format(this)
    }
}
