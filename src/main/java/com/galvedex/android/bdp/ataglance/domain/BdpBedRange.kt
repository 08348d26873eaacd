/*
 * Holds optional minimum and maximum bed counts, either possibly null.
 */
package com.galvedex.android.bdp.ataglance.domain

public data class BdpBedRange(
    public val min: Int? = null,
    public val max: Int? = null,
)
