package com.galvedex.android.hdp.framework.formatting

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * Formats listing page dates: a full date as "7/08/2024" and an epoch time in milliseconds as
 * month and year, e.g. "Jul 2024", in the device's time zone. A null date gives null.
 */
class FormattedDateUseCase @Inject constructor() {
    fun buildFormattedDate(date: LocalDate?): String? =
        date?.format(DateTimeFormatter.ofPattern("M/dd/yyyy", Locale.US))

    fun buildFormattedDateMonthAndYear(epochMillis: Long): String =
        Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US))
}
