package com.galvedex.android.rentals.enhanced.plus.flag

/** Interface for feature flag related operations. */
interface EnhancedPlusFeature {
    /** Check if Map Card V2 Enable flag is Enabled or not. */
    suspend fun isMapCardV2Enabled(): Boolean
}
