package com.galvedex.android.touring.models

import java.time.format.DateTimeFormatter
import java.util.Locale

/** The date-time format touring sends (ISO-8601 with offset, e.g. 2024-01-01T10:00:00Z). */
val ISO_DATE_TIME: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

/** The locale touring forms format phone numbers for. */
val SUPPORTED_LOCALE: Locale = Locale.US
