/*
 * Checks raw service strings for a tour date, its times and its status, and builds availability
 * data from them. A bad date or an unknown status makes the whole result null. A bad time only
 * drops that time. Parsing is used only to validate, and the original strings are what get stored.
 */
package com.callano.android.touring.form.models.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter

/**
 * Convert service tour availability values to [ZgFormPropertyTourAvailabilityData].
 *
 * Validates the format of the date and the status; if either is invalid, no object is returned.
 * Times with an invalid format are left out.
 */
@StabilityInferred(parameters = 0)
class TourAvailabilityDataConverter {

    private val timeFormatter = ZgTourDateTimeFormatter()

    fun convert(serviceDate: String?, serviceTimes: List<String?>?, status: String?): ZgFormPropertyTourAvailabilityData? {
        return try {
            // If any of the three inputs is null, the result is null rather than a partial object.
            return if (serviceDate != null && serviceTimes != null && status != null) {
                // Ensure service input formats match
                timeFormatter.serviceInputDateFormat.parse(serviceDate)

                val validTimeZoneTimes = mutableListOf<String>()

                // Keeps input order and skips null entries and unparseable ones. For example,
                // ["bad", null, validTime] becomes [validTime].
                serviceTimes.forEach { origTimeString ->
                    val validTimeString = origTimeString?.let { timeStr ->
                        try {
                            timeFormatter.serviceInputTimeFormat.parse(timeStr)

                            timeStr
                        } catch (e: Exception) {
                            null
                        }
                    }

                    if (validTimeString != null) {
                        validTimeZoneTimes.add(validTimeString)
                    }
                }


                // valueOf is case-sensitive and throws for any name that isn't a constant. Like a
                // failed date parse, that exception is caught below and turns into null.
                ZgFormPropertyTourAvailabilityData(
                    serviceDate = serviceDate,
                    status = ZgFormPropertyTourStatusEnum.valueOf(status),
                    serviceTimes = validTimeZoneTimes
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
