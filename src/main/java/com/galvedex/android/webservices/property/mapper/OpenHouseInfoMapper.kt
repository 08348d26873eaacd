/*
 * Turns a list of open house showing JSON entries into one OpenHouseInfo, keeping only showings
 * that have both times and recording how many remain.
 */
package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.data.OpenHouseInfo
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.android.webservices.property.data.OpenHouseShowingJson

/**
 * Maps list of OpenHouseShowingJson to OpenHouseInfo.
 */
object OpenHouseInfoMapper : Mapper<List<OpenHouseShowingJson>, OpenHouseInfo> {
    override fun map(from: List<OpenHouseShowingJson>?): OpenHouseInfo? {
        // An empty list is not treated like null: it yields an OpenHouseInfo with a count of 0.
        if (from == null) return null

        // A missing time becomes 0 and is then filtered out, so a showing with start 1000 and no
        // end is dropped.
        val openHouseShowings = from.map { openHouse ->
            OpenHouseInfo.OpenHouseShowing.Builder()
                .setOpenHouseStart(openHouse.startTime ?: 0L)
                .setOpenHouseEnd(openHouse.endTime ?: 0L)
                .build()
        }.filter { it.openHouseEnd != 0L && it.openHouseStart != 0L }

        return OpenHouseInfo.Builder()
            .setOpenHouseShowingCount(openHouseShowings.size)
            .setOpenHouseShowingList(openHouseShowings)
            .build()
    }
}
