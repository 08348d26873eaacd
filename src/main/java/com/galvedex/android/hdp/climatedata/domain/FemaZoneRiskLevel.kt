/*
 * The risk level of a FEMA flood zone; the flood state builder picks the zone's description by it.
 */
package com.galvedex.android.hdp.climatedata.domain

enum class FemaZoneRiskLevel {
    HIGH,
    MODERATE,
    MINIMAL,
    UNDETERMINED,
    UNKNOWN,
}
