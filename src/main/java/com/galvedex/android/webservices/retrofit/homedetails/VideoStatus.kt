package com.galvedex.android.webservices.retrofit.homedetails

/**
 * Status of a home video as the home-details response names it; the names match
 * VideoURL.VideoStatus, which callers map it to by name.
 */
enum class VideoStatus {
    DRAFT, PUBLIC, PUBLIC_OFF_MARKET, PROCESSING, PRIVATE, DELETED, ERROR
}
