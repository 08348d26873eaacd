package com.galvedex.android.bdp.floorPlans.data

/**
 * Whether a floor plan stands for one unit, several units, or a representative unit.
 */
enum class UnitType {
    SINGLE_UNIT,
    MULTIPLE_UNITS,
    REPRESENTATIVE_UNIT,
}
