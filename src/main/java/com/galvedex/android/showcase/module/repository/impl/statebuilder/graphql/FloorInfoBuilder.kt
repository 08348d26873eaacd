/*
 * Maps the floors of a showcase floors fragment into FloorInfo domain objects, each carrying its
 * floor plan as media info.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.FloorInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragment
import javax.inject.Inject

class FloorInfoBuilder @Inject constructor() {

    fun convertShowcaseFloorsFragment(
        showcaseFloorsFragment: ShowcaseFloorsFragment
    ): List<FloorInfo> {
        return with(showcaseFloorsFragment) {
            // Floors stay in fragment order. The floor id doubles as the floor plan's media id,
            // with the primary SVG as its URL.
            floors.map { floor ->
                FloorInfo(
                    floorId = floor.id,
                    name = floor.name,
                    floorplan = ShowcaseMediaInfo(
                        id = floor.id,
                        url = floor.primarySvgSource
                    ),
                    floorIndex = floor.floorNumber
                )
            }
        }
    }
}
