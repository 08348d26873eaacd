package com.galvedex.android.touring.submitflow.ui.util

import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestTourTimeSelectionData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter

/**
 * Finds the first time available in a [SubmitFlowRequestTourTimeSelectionData]
 * selection given current [SelectedTourTimeData].
 *
 * Iterate over each [ZgFormPropertyTourAvailabilityData] in
 * [SubmitFlowRequestTourTimeSelectionData.availabilities] and find the first
 * time that is both available ([ZgFormPropertyTourAvailabilityData.status]) and
 * not already in the [selectedTimes] for the selection.
 *
 *@return [SubmitFlowRequestedTourTime] for the first time available
 * matching the criteria, or null if no time available
 */
fun SubmitFlowRequestTourTimeSelectionData.findFirstAvailableTime(
    selectedTimes: List<SelectedTourTimeData>
): SubmitFlowRequestedTourTime? {
    // Selected start times with no value are dropped. Availability times are shortened before
    // lookup, so "10:30:00" matches a selected "10:30".
    val currentTimesStartTimes = selectedTimes.mapNotNull { it.time.startTime }.toSet()
    // A day whose times are all selected is skipped, so a later day can still supply a time.
    return availabilities.firstOrNull { availability ->
        availability.status == ZgFormPropertyTourStatusEnum.AVAILABLE &&
            availability.serviceTimes.any { time ->
                !currentTimesStartTimes.contains(time.toShortenedTime())
            }
    }?.let { nonEmptyAvailability ->
        nonEmptyAvailability.serviceTimes.firstOrNull { time ->
            !currentTimesStartTimes.contains(time.toShortenedTime())
        }?.let { firstAvailableTime ->
            SubmitFlowRequestedTourTime(
                nonEmptyAvailability.serviceDate,
                firstAvailableTime.toShortenedTime()
            )
        }
    }
}

/**
 * Ensure that the time [String] is in HH:MM format without the :ss if it's included.
 *
 * @return the shortened [String] or just the original string
 */
fun String.toShortenedTime(): String {
    // Only a value with exactly two colons is trimmed: "10:30:00" becomes "10:30", and "10:30" is
    // unchanged.
    return if (count { it == ':' } == 2) {
        substringBeforeLast(':')
    } else this
}

internal fun SubmitFlowRequestedTourTime.toSelectedTimeData(
    dateTimeFormatter: ZgTourDateTimeFormatter
): SelectedTourTimeData {
    // The date and start time are joined with "T". Without a start time, only the date is parsed.
    var time = this.startTime?.let { "${this.date}T$it" } ?: this.date
    // If parsing fails, the raw joined string is kept as the display time.
    try {
        dateTimeFormatter.serviceInputTourTimeFormat.parse(time)?.let {
            time = dateTimeFormatter.userFriendlyTourTimeFormat.format(it)
        }
    } catch (_: Exception) {
        // Do nothing
    }
    return SelectedTourTimeData(
        time = this,
        formatted = time
    )
}

/**
 * Minor tweak to [indexOfFirst] to use -1 sentinel safely.
 *
 * Sometimes you just want to know the index or null if not there:
 * ```
 * listOfStuff.indexOfOrNull { it.name == "BANANA" }?.let { bananaIndex ->
 *     listOfStuff.move(bananaIndex, bananaIndex + 1)
 * }
 * ```
 *
 * @param predicate the predicate to pass to [indexOfFirst]
 * @return the index of the first element found matching the predicate or
 * null if no element
 */
internal inline fun <T> List<T>.indexOfOrNull(predicate: (T) -> Boolean): Int? {
    val index = indexOfFirst(predicate)
    // indexOfFirst returns -1 when nothing matches, and that becomes null.
    return if (index >= 0 && index < this.size) index else null
}
