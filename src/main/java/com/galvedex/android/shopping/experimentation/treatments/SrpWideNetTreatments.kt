package com.galvedex.android.shopping.experimentation.treatments

/**
 * Treatments of the ANDROID_SRP_WIDE_NET flag: OFF keeps the accuracy-based search zoom, each
 * TREATMENT_n zooms the search results map to level n. The flag's value is matched on these names.
 */
enum class SrpWideNetTreatments {
    OFF,
    TREATMENT_13,
    TREATMENT_14,
    TREATMENT_15,
}
