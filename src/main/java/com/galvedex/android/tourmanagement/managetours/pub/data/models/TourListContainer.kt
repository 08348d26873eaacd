/*
 * Wraps a parsed tour list and flattens its modules into one list of display items.
 */
package com.galvedex.android.tourmanagement.managetours.pub.data.models

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

public data class TourListContainer(
    private val heading: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata?,
    val modules: List<TourListModule>
) : ManageTourListWrapper() {
    /**
     * This list is built once, when the container is constructed, and keeps each module's items in
     * module order.
     */
    val tourListItems = buildList {
        for (module in modules) {
            addAll(module.toTourListItems())
        }
    }
}
