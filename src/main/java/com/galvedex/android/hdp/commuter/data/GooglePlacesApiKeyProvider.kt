package com.galvedex.android.hdp.commuter.data

/**
 * Gives the key the Google Places web service requests are sent with.
 */
interface GooglePlacesApiKeyProvider {
    fun apiKey(): String
}
