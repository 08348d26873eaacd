package com.galvedex.android.omp.data.model

/** The deep links the app opens the OMP native destinations with. */
enum class OmpDestinationPath(val deepLinkPath: String) {
    MISO_ENTRY("https://www.galvedex.com/sell/options"),
    MISO_REENTRY("https://www.galvedex.com/sell/options/result"),
}
