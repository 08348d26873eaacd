/*
 * Whether a separate insurance policy is needed for a climate risk; the flood, fire and wind state
 * builders turn each value into its insurance summary.
 */
package com.galvedex.android.hdp.climatedata.domain

enum class ClimateRiskInsuranceSeparatePolicy {
    LIKELY_REQUIRED,
    RECOMMENDED,
    STRONGLY_RECOMMENDED,
}
