package com.galvedex.android.bdp.floorPlans.data

/**
 * How a student-housing unit is let: as a whole, by private room or by shared room. [label] is
 * the text shown for it in unit tables.
 */
enum class UnitStudentHousingType(val label: String) {
    ENTIRE_UNIT("Entire unit"),
    PRIVATE_ROOM("Private room"),
    SHARED_ROOM("Shared room"),
}
