package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts a property summary card; a missing address becomes an empty text and a missing photo a
 * photo with no formats.
 */
class ZgTourTmpPropertySummaryModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewPropertySummaryCardFragment, ZgTourTmpPropertySummaryModuleData> {
    override fun convert(data: TourViewPropertySummaryCardFragment): ZgTourTmpPropertySummaryModuleData =
        ZgTourTmpPropertySummaryModuleData(
            address = data.address?.text ?: "",
            homeFacts = ZgTourTmpTextDataConverter().convert(data.homeFacts?.tmpTextModuleFragment),
            propertyPhoto = ZgTourTmpMediumPhotoDataConverter().convert(data.propertyPhoto?.tmpMediumPhotoFragment),
        )
}
