package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCancelResponseData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Turns the cancel mutation's answer into the page's cancel outcome. A missing result counts as a
 * failure; the server's message is kept only for a failure.
 */
internal class ZgTourTmpCancellationDataConverter :
    GtaCoreGqlDataConverter<TmpCancelAppointmentMutation.Data, ZgTourTmpCancelResponseData> {

    override fun convert(data: TmpCancelAppointmentMutation.Data): ZgTourTmpCancelResponseData {
        val result = data.cancelTourAppointment
        val isSuccess = result?.success == true
        return ZgTourTmpCancelResponseData(
            isSuccess = isSuccess,
            errorMessage = if (isSuccess) null else result?.message
        )
    }
}
