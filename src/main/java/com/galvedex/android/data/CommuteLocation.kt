package com.galvedex.android.data

import com.galvedex.android.util.ZGeoPoint
import java.io.Serializable

/**
 * A commute destination of the search filter: the address the user picked and its point.
 */
data class CommuteLocation(
    val address: String,
    val zGeoPoint: ZGeoPoint
) : Serializable {
    /**
     * A location can be searched with only when it names an address.
     */
    fun isValid(): Boolean = address.isNotBlank()
}
