package com.galvedex.android.shopping.experimentation.treatments

/**
 * Treatments of the search-results wide-net trial; each TREATMENT_N names the map zoom level it
 * starts the search at.
 */
enum class SrpWideNetTreatments {
    OFF,
    TREATMENT_13,
    TREATMENT_14,
    TREATMENT_15,
}
