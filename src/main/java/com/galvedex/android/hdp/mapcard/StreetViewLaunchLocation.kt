package com.galvedex.android.hdp.mapcard

/**
 * Where on the listing page Street View was opened from, for analytics.
 */
enum class StreetViewLaunchLocation {
    NEIGHBORHOOD,
    AMENITY,
    MORE_MENU,
    PHOTO_BUTTON,
    MEDIA_STREAM,
}
