package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.data.RoomForRentInfo
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.android.webservices.property.data.RoomForRentJson

object RoomForRentInfoMapper : Mapper<RoomForRentJson, RoomForRentInfo> {
    /**
     * A null room maps to null. A present one is always built; missing roommate details leave the
     * roommate count null.
     */
    override fun map(from: RoomForRentJson?) =
        from?.let { roomForRentJson ->
            RoomForRentInfo(
                roomArea = roomForRentJson.roomArea,
                roomAreaUnits = roomForRentJson.roomAreaUnits,
                roommateCount = roomForRentJson.roommateDetails?.totalCount,
            )
        }
}
