package com.galvedex.android.newcon.tourform.domain

/**
 * The kind of tour requested. The order is the order of the tour type choices in the date-time
 * picker, whose selected index picks the entry; IN_PERSON is the default.
 */
enum class TourType {
    IN_PERSON,
    VIDEO_CHAT,
}
