package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpConfirmationModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpIconType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts the confirmation module: the checkmark icon when the server asks for the checkmark
 * circle (no icon otherwise) and the message. The module gives no style, so it is centred.
 */
class ZgTourTmpConfirmationModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewConfirmationFragment, ZgTourTmpConfirmationModuleData> {
    override fun convert(data: TourViewConfirmationFragment): ZgTourTmpConfirmationModuleData =
        ZgTourTmpConfirmationModuleData(
            style = null,
            icon = if (data.confirmationIcon == TourViewIcon.IconCheckmarkCircleOutline) ZgTourTmpIconType.CHECKMARK else null,
            message = ZgTourTmpTextDataConverter().convert(data.message?.tmpTextModuleFragment),
        )
}
