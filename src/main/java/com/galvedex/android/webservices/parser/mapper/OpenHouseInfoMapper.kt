/*
 * Converts open-house showing times from either a JSON list or a Home message into an
 * OpenHouseInfo, built through its builders. The JSON path drops showings that lack a start or end
 * time and counts what remains. The Home path copies every showing and takes the count from the
 * server. Null comes back only for a null JSON list, or for a Home without open-house info or a
 * showing list.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.OpenHouseInfo
import com.galvedex.android.webservices.property.data.OpenHouseShowingJson
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.HomeInfo
import com.galvedex.mobile.webservices.OpenHouseDetails

object OpenHouseInfoMapper : Mapper<List<OpenHouseShowingJson>, OpenHouseInfo> {
    override fun map(jsonList: List<OpenHouseShowingJson>?): OpenHouseInfo? {
        jsonList?.map {
            OpenHouseInfo.OpenHouseShowing.Builder().apply {
                // Missing times become 0 so the filter below can treat 0 as absent; a showing with
                // start 1000 and no end gets end 0 and is dropped.
                setOpenHouseStart(it.startTime ?: 0)
                setOpenHouseEnd(it.endTime ?: 0)
            }.build()
        }?.filter {
            it.openHouseEnd != 0L && it.openHouseStart != 0L
        }?.let {
            return OpenHouseInfo.Builder().apply {
                setOpenHouseShowingCount(it.size)
                setOpenHouseShowingList(it)
            }.build()
        }
        return null
    }

    fun map(from: HomeInfo.Home): OpenHouseInfo? {
        var openHouseInfo: OpenHouseInfo? = null

        if (from.hasOpenHouseInfo() && from.openHouseInfo != null) {

            val openHouseShowingList =
              ArrayList<OpenHouseInfo.OpenHouseShowing>()

            val serverShowingList: List<OpenHouseDetails.OpenHouseShowing>? =
              from.openHouseInfo.openHouseShowingList

            // A null showing list leaves the result null even though open-house info was present.
            if (serverShowingList != null) {
                for (openHouseShowing: OpenHouseDetails.OpenHouseShowing in serverShowingList) {
                    val showing = OpenHouseInfo.OpenHouseShowing.Builder().apply {
                        setOpenHouseStart(openHouseShowing.openHouseStart)
                        setOpenHouseEnd(openHouseShowing.openHouseEnd)
                    }.build()

                    openHouseShowingList.add(showing)
                }

                openHouseInfo = OpenHouseInfo.Builder().apply {
                    // The count comes from the server field rather than the list size, and no
                    // showing here is filtered out.
                    setOpenHouseShowingCount(from.openHouseInfo.openHouseShowingCount)
                    setOpenHouseShowingList(openHouseShowingList)
                }.build()
            }
        }

        return openHouseInfo
    }
}
