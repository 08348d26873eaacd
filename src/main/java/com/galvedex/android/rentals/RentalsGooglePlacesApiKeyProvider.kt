package com.galvedex.android.rentals

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.data.GooglePlacesApiKeyProvider
import com.galvedex.android.ui.base.util.ApiKeyManager
import javax.inject.Inject

/**
 * The key the commute card's Places web service requests (autocomplete and details) are sent with.
 */
@ContributesBinding(AppScope::class)
class RentalsGooglePlacesApiKeyProvider @Inject constructor(
    private val apiKeyManager: ApiKeyManager,
) : GooglePlacesApiKeyProvider {

    override fun apiKey(): String = apiKeyManager.getKey(ApiKeyManager.ApiId.GOOGLE_PLACES_API_KEY_HTTP)
}
