/*
 * Picks the marker shape for an item. A null item gets a plain dot, clustering comes before
 * labels, and a labeled item gets a pill unless its status is ZESTIMATE.
 */
package com.galvedex.android.ui.base.mappable;

import com.galvedex.android.data.SaleStatus;

public final class MapMarkerOptionKt {

    public static MapMarkerType getMapMarkerType(final MappableItem mapItem, final boolean showLabels, final boolean supportsClustering) {
        if (mapItem == null) {
            return MapMarkerType.DOT;
        }

        // Clustering is checked first, so showLabels has no effect when clustering is supported.
        if (supportsClustering) {
            return MapMarkerType.BORDERLESS_DOT;
        }

        if (!showLabels) {
            return MapMarkerType.DOT;
        }

        return mapItem.getSaleStatus() == SaleStatus.ZESTIMATE ? MapMarkerType.DOT_WITH_LABEL : MapMarkerType.PILL;
    }
}
