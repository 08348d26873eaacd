/*
 * Restores a saved search's map viewport. When the remote filter carries a viewport bounding box,
 * its four edges become the home search filter's bounds, and the zoom level is computed from them.
 * The class is registered in the converter map under the ViewportBoundingBoxFilterType key.
 */
package com.galvedex.android.saved.search.impl.data.remote.filterconversion

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.util.ZGeoRect
import javax.inject.Inject
import dagger.multibindings.StringKey

@StringKey("ViewportBoundingBoxFilterType")
@ContributesMultibinding(AppScope::class)
internal class ConvertBoundingBoxFilterType @Inject constructor() : ConvertToHomeSearchFilter {

    override operator fun invoke(
        filter: HomeSearchFilter,
        propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter
    ) {
        // Nothing changes when the saved filter is not a viewport type or when its bounding box is
        // null.
        propertySearchFilter.onViewportBoundingBoxFilterType?.let {
            it.boundingBox?.let { boundingBox ->
                ZGeoRect(
                    boundingBox.north,
                    boundingBox.east,
                    boundingBox.south,
                    boundingBox.west
                ).also { rect ->
                    filter.setBounds(rect, false)
                    // The zoom level is derived from the same rect that was just set as bounds, so
                    // the two stay consistent.
                    filter.zoomLevel = rect.googleMapsZoomLevel
                }
            }
        }
    }
}
