/*
 * Turns the visualizations in a fragment into Visualization items, choosing PNG or SVG asset
 * sources for each entry. Each entry is first reduced to a private VisualizationInfo holding two
 * URLs and the converted scale, offset and bounds. Only entries that yield such info become a
 * Visualization, and a null fragment or list gives an empty list.
 */
package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.floorplan.FloorBounds
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment
import com.galvedex.android.imx.model.Coordinate
import com.galvedex.android.imx.model.Visualization
import com.galvedex.android.imx.model.toBounds
import com.galvedex.android.imx.model.toCoordinate

/**
 * Present a model from [ImxVisualizationsFragment] in a more easily-consumable state.
 */
class ImxVisualizationsFragmentBuilder @Inject constructor() {
    /**
     * Convert an [ImxVisualizationsFragment] into a [Visualization] list. The PNG sources are used
     * unless they have no fixtures URL, in which case the SVG sources are used instead.
     */
    fun convertImxVisualizationsFragment(
        imxVisualizationsFragment: ImxVisualizationsFragment?,
    ): List<Visualization> =
        imxVisualizationsFragment
            ?.visualizations
            ?.mapNotNull {
                // A null entry is dropped by mapNotNull.
                it
                    ?.run {
                        val info =
                            png
                                .run {
                                    // The PNG primary source fills the fixtures URL and the
                                    // sidebar source fills the without-fixtures URL. This info is
                                    // discarded when the primary source is empty.
                                    VisualizationInfo(
                                        primaryAssetSource,
                                        sidebarAssetSource,
                                        scale.toCoordinate(),
                                        offset.toCoordinate(),
                                        bounds.toBounds(),
                                    )
                                }.takeIf { png -> png.fixturesUrl.isNotEmpty() }
                                ?: svg?.run {
                                    // This is the fallback when the PNG primary source is empty:
                                    // the SVG with-fixtures and without-fixtures sources fill the
                                    // same fields, and a null svg leaves info null.
                                    VisualizationInfo(
                                        withFixturesSource,
                                        withoutFixturesSource,
                                        scale.toCoordinate(),
                                        offset.toCoordinate(),
                                        bounds.toBounds(),
                                    )
                                }
                        // When info is null, the entry maps to null and is skipped; for example,
                        // an empty PNG primary source with no SVG drops that entry.
                        info?.let { visualizationInfo ->
                            Visualization(
                                id = id,
                                floorId = floorId.floorId,
                                fixturesUrl = visualizationInfo.fixturesUrl,
                                withoutFixturesUrl = visualizationInfo.withoutFixturesUrl,
                                scale = visualizationInfo.scale,
                                offset = visualizationInfo.offset,
                                bounds = visualizationInfo.bounds,
                            )
                        }
                    }
            }
            ?: emptyList()

    private data class VisualizationInfo(
        val fixturesUrl: String,
        val withoutFixturesUrl: String,
        val scale: Coordinate,
        val offset: Coordinate,
        val bounds: FloorBounds,
    )
}
