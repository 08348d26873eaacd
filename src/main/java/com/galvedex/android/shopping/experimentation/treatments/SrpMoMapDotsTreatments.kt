package com.galvedex.android.shopping.experimentation.treatments

/**
 * Treatments of the search-results map-dots trial; each names the most properties the map shows
 * as dots.
 */
enum class SrpMoMapDotsTreatments {
    CONTROL_75,
    TREATMENT_150,
    TREATMENT_200,
    TREATMENT_400,
}
