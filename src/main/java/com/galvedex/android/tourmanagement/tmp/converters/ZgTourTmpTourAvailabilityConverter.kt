/*
 * Converts the reschedule query's tour availability list into form availability data. Each entry's
 * date, times and status are passed to a TourAvailabilityDataConverter. A null list gives an empty
 * list, and mapNotNull drops any entry that the converter returns null for.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract

class ZgTourTmpTourAvailabilityConverter(
    tourTelemetry: TourViewTelemetryContract
) : ZgTourBaseTmpDataConverter<
    List<TmpRescheduleDataQuery.TourAvailability?>?,
    List<ZgFormPropertyTourAvailabilityData>>(tourTelemetry),
    ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {

    private val tourAvailabilityDataConverter = TourAvailabilityDataConverter()

    override fun convert(data: List<TmpRescheduleDataQuery.TourAvailability?>?): List<ZgFormPropertyTourAvailabilityData> =
        data?.mapNotNull {
            // A null entry still reaches the converter, with all three arguments null.
            tourAvailabilityDataConverter.convert(it?.date, it?.times, it?.status)
        } ?: emptyList()
}
