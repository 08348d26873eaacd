/*
 * Supplies extra HTTP headers for Apollo requests, gated by a boolean feature flag that is read
 * again on each call.
 */
package com.galvedex.android.vow.headers.impl

import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.vow.headers.VowHeadersUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class VowHeadersUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : VowHeadersUseCase {

    override suspend fun getHeaders(): List<HttpHeader>? {
        // When the flag is off the result is null rather than an empty list, so callers must
        // handle null. When it is on, the result holds the single shared header.
        return if (featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP)) {
            listOf(VOW_HEADER)
        } else {
            null
        }
    }

    private companion object {
        /**
         * Built once and reused across calls.
         */
        private val VOW_HEADER = HttpHeader("x-enabled-listings-flag", "restricted")
    }
}
