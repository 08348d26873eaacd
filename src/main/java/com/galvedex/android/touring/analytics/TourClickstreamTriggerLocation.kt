package com.galvedex.android.touring.analytics

/**
 * The clickstream trigger location (the page); [value] is the name sent.
 */
enum class TourClickstreamTriggerLocation(val value: String) {
    HOME_DETAILS("home_details"),
    HOME_DETAILS_PHOTO("home_details_photo"),
    INSTANT_BOOK_FORM("instant_book_form"),
    MY_ZILLOW_SAVED_HOMES("my_zillow_saved_homes"),
    TOUR_MANAGEMENT("tour_management"),
    TOUR_REQUEST_FORM("tour_request_form"),
}
