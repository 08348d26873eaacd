package com.galvedex.android.maps.usecase

/**
 * Tells whether the Maps SDK runs its latest renderer.
 */
interface GoogleMapsRendererUseCase {
    fun isLatestGoogleMapRenderer(): Boolean
}
