package com.galvedex.android.showcase.module.fpom.impl.domain.builder

import com.galvedex.android.showcase.domain.FloorInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment
import javax.inject.Inject

class FloorPlanOnMapFloorInfoBuilder @Inject constructor() {

    /**
     * A null floor gives null. As for the floors fragment, the floor id is reused as the id of its
     * image, which points at the primary SVG source.
     */
    fun convertToFloorInfo(floor: ShowcaseFloorPlanOnMapFragment.Floor?): FloorInfo? {
        return floor?.let {
            FloorInfo(
                floorId = it.id,
                name = it.name,
                floorplan = ShowcaseMediaInfo(
                    id = it.id,
                    url = it.primarySvgSource
                ),
                floorIndex = it.floorNumber
            )
        }
    }
}
