package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpDetailsModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts the tour details module: the heading, the appointment time and the property address as
 * the styled body. A missing heading or time gives an empty text.
 */
class ZgTourTmpDetailsModuleDataConverter :
    GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewTourDetails, ZgTourTmpDetailsModuleData> {
    override fun convert(data: TmpDataFragment.OnTourViewTourDetails): ZgTourTmpDetailsModuleData =
        ZgTourTmpDetailsModuleData(
            headerText = data.heading?.text ?: "",
            appointmentTime = data.appointmentTime?.text ?: "",
            bodyText = ZgTourTmpTextDataConverter().convert(data.propertyAddress?.tmpTextModuleFragment),
        )
}
