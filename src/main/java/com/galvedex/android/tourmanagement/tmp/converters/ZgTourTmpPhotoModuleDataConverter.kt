package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts the property photo module: its large photo, with no badge. A missing photo gives an
 * empty photo (no label, no formats).
 */
class ZgTourTmpPhotoModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewPropertyPhotoFragment, ZgTourTmpPhotoModuleData> {
    override fun convert(data: TourViewPropertyPhotoFragment): ZgTourTmpPhotoModuleData =
        ZgTourTmpPhotoModuleData(
            photoData = ZgTourTmpLargePhotoDataConverter().convert(data.photo?.tmpLargePhotoFragment),
        )
}
