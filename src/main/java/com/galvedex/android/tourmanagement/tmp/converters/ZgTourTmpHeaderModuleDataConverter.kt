/*
 * Builds a heading module from the heading fragment. The heading is flattened to plain text, and
 * the subheading keeps its styling by passing through the text converter.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpHeaderModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts a heading module; a missing heading becomes an empty text.
 */
class ZgTourTmpHeaderModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewHeadingModuleFragment, ZgTourTmpHeaderModuleData> {
    /**
     * A missing subheading is handed to the text converter as null rather than replaced here.
     */
    override fun convert(data: TourViewHeadingModuleFragment): ZgTourTmpHeaderModuleData =
        ZgTourTmpHeaderModuleData(
            headerText = data.heading?.text ?: "",
            subheadingData = ZgTourTmpTextDataConverter().convert(data.subheading?.tmpTextModuleFragment),
        )
}
