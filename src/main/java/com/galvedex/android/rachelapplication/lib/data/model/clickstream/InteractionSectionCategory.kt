package com.galvedex.android.rachelapplication.lib.data.model.clickstream

/** The part of the application a clickstream interaction event belongs to, as sent in the event. */
enum class InteractionSectionCategory(val rawValue: String) {
    RENTAL_APPLICATION("Rental application"),
    INCOME_HISTORY("Income history"),
    SCREENING_REPORTS("Screening reports"),
}
