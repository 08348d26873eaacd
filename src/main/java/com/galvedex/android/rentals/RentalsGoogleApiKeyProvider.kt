package com.galvedex.android.rentals

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.google.GoogleApiKeyProvider
import com.galvedex.android.ui.base.util.ApiKeyManager
import javax.inject.Inject

/**
 * The server client id that Google sign-in asks an ID token for, the one the Google Now auth-code
 * request uses too.
 */
@ContributesBinding(AppScope::class)
class RentalsGoogleApiKeyProvider @Inject constructor(
    private val apiKeyManager: ApiKeyManager,
) : GoogleApiKeyProvider {

    override fun getApiKey(): String = apiKeyManager.getKey(ApiKeyManager.ApiId.GOOGLE_NOW_CLIENT_ID)
}
