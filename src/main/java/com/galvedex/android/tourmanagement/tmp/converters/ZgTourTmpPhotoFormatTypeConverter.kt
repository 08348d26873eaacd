package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoFormatType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Maps a photo format sent by the server to the format of the same name, or null for a format the
 * page does not show.
 */
class ZgTourTmpPhotoFormatTypeConverter :
    GtaCoreGqlDataConverter<TourViewModulePhotoFormatType, ZgTourTmpPhotoFormatType?> {
    override fun convert(data: TourViewModulePhotoFormatType): ZgTourTmpPhotoFormatType? =
        ZgTourTmpPhotoFormatType.entries.find { it.name == data.rawValue }
}
