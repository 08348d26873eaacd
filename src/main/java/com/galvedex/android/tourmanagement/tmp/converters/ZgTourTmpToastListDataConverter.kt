/*
 * Turns a toast fragment from the graph response into ZgTourTmpToastData. It returns null when the
 * fragment is null or when its __typename matches no ZgTourTmpToastType. The public convert picks
 * the toast type from the typename. A private overload then maps the server appearance enum to a
 * message presentation style.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToastAppearance
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle

class ZgTourTmpToastListDataConverter(
    tourTelemetry: TourViewTelemetryContract
) : ZgTourBaseTmpDataConverter<TmpToastFragment?, ZgTourTmpToastData?>(tourTelemetry) {
    override fun convert(data: TmpToastFragment?): ZgTourTmpToastData? {
        return data?.let {
            // The inner it shadows the fragment, so the fields are read from data. If find returns
            // null for a typename, control falls to the run block.
            ZgTourTmpToastType.find(it.__typename)?.let {
                ZgTourTmpToastData(
                    type = it,
                    appearance = convert(data.appearance),
                    text = data.body.text,
                    duration = data.duration,
                )
            } ?: run {
                // Unsupported typenames are logged through the base class, and the toast is
                // dropped rather than shown.
                logTmpUnsupportedDataType(ZgTourTmpToastType::class, data.__typename)
                null
            }
        }
    }

    /**
     * Only success, info and error have their own mapping, so a value the server adds later still
     * gives a usable style.
     */
    private fun convert(appearance: TourViewToastAppearance) =
        when (appearance) {
            TourViewToastAppearance.success -> GtaCoreMessagePresentationStyle.SUCCESS
            TourViewToastAppearance.info -> GtaCoreMessagePresentationStyle.INFO
            TourViewToastAppearance.error -> GtaCoreMessagePresentationStyle.ERROR
            // unexpected appearance default to INFO
            else -> GtaCoreMessagePresentationStyle.INFO
        }
}
