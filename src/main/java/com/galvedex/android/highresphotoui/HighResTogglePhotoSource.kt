/*
 * Closed set of photo origins, where only the third-party case carries a photographer name.
 */
package com.galvedex.android.highresphotoui

sealed interface HighResTogglePhotoSource {
    data object Mls: HighResTogglePhotoSource
    data object Zillow: HighResTogglePhotoSource
    data class HighRes3rdParty(val photographerName: String): HighResTogglePhotoSource
}
