package com.galvedex.android.property.condition.impl.util

import android.net.Uri

/**
 * Reads a report link (…/renter-hub/property-condition/report/<id>[/…]?ouid=…): the report id that
 * follows "report", and the ouid an email invitation carries.
 */
internal object DeeplinkFunctions {
    fun getReportIdFromDeeplink(deeplink: String): Long? {
        val segments = Uri.parse(deeplink).pathSegments
        val index = segments.indexOf(REPORT_SEGMENT)
        return segments.getOrNull(index + 1)?.takeIf { index >= 0 }?.toLongOrNull()
    }

    fun getOuidFromDeeplink(deeplink: String): String? = Uri.parse(deeplink).getQueryParameter(OUID)

    private const val REPORT_SEGMENT = "report"
    private const val OUID = "ouid"
}
