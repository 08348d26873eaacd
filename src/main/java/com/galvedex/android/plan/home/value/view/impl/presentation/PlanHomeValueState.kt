package com.galvedex.android.plan.home.value.view.impl.presentation

/**
 * @param zpid the zpid of the household's home estimate
 * @param formattedFullAddress street address + city + state + zipcode
 * @param zestimate Zillow estimate
 * @param formattedZestimate Zillow estimate that's formatted to currency
 * @param homeImage the photo url of the image
 * @param isZestimateMinus30Positive true if the zestimate graph is positive
 * @param formattedZestimateMinus30Percentage the percentage formatted in string of how different the past value is compared to now
 * @param formattedZestimateMinus30 the formatted value of how different the past value is compared to now
 * @param formattedLivingAreaValue the value of living area field with format
 * @param formattedZestimateRange the formatted list containing the upper and lower zestimate values
 */
data class PlanHomeValueState(
    val zpid: Int? = null,
    val formattedFullAddress: String? = null,
    val zestimate: Int? = null,
    val formattedZestimate: String? = null,
    val homeImage: String? = null,
    val isZestimateMinus30Positive: Boolean = false,
    val formattedZestimateMinus30Percentage: String? = null,
    val formattedZestimateMinus30: String? = null,
    val formattedLivingAreaValue: String? = null,
    val formattedZestimateRange: String? = null,
)
