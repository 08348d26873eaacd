package com.galvedex.android.hdp.webview.ui.usecase

import com.galvedex.android.hdp.framework.domain.PropertyDomain

/**
 * Opens the calendar app to add a listing's event: an open house showing of the property, or an
 * event the web view describes (times as "MM-dd-yyyy HH:mm" in [timeZone]).
 */
interface HdpAddToCalendarUseCase {
    fun addToCalendar(domain: PropertyDomain, showingNumber: Int)

    fun addToCalendarDetailed(
        timeZone: String?,
        summary: String?,
        description: String?,
        locationText: String?,
        startTime: String?,
        endTime: String?,
    )
}
