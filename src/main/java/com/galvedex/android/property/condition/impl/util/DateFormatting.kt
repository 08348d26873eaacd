package com.galvedex.android.property.condition.impl.util

import java.text.DateFormat
import java.util.Date

/** A UTC timestamp in milliseconds as a date in the device's time zone and locale (for example "Mar 9, 2023"). */
internal fun Long.toLocalTimeStringFromUTCTimestamp(): String =
    DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(this))
