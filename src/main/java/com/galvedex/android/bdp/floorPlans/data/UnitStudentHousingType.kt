package com.galvedex.android.bdp.floorPlans.data

/**
 * How a student-housing unit is let: as a whole, by private room or by shared room.
 */
enum class UnitStudentHousingType {
    ENTIRE_UNIT,
    PRIVATE_ROOM,
    SHARED_ROOM,
}
