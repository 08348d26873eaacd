package com.galvedex.android.webservices.property

/**
 * Photo sizes a property search can ask the server to return; serverValue is the request value.
 */
enum class PhotoTreatments(val serverValue: String) {
    HighResolution("highResolution")
}
