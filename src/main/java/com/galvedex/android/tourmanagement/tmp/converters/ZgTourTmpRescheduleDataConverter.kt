package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRescheduleErrorType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRescheduleResponseData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Turns the reschedule mutation's answer into the page's reschedule outcome. A missing result
 * counts as a failure. A failure keeps the server's message, and its error code becomes an error
 * type the page handles apart when it names one (an expired time selection); other codes give none.
 */
internal class ZgTourTmpRescheduleDataConverter :
    GtaCoreGqlDataConverter<TmpRescheduleAppointmentMutation.Data, ZgTourTmpRescheduleResponseData> {

    override fun convert(data: TmpRescheduleAppointmentMutation.Data): ZgTourTmpRescheduleResponseData {
        val result = data.rescheduleTourAppointment
        if (result?.success == true) {
            return ZgTourTmpRescheduleResponseData(isSuccess = true)
        }
        return ZgTourTmpRescheduleResponseData(
            isSuccess = false,
            errorType = ZgTourTmpRescheduleErrorType.entries.firstOrNull { it.name == result?.errorCode },
            errorMessage = result?.message
        )
    }
}
