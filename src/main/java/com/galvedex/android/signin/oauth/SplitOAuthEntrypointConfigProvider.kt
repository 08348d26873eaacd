/*
 * Reads the OAuth entry-point config from a feature flag through the Moshi adapter and returns its
 * global excluded entry points, normalized and deduplicated, or an empty set when the fetch fails
 * or no config exists.
 */
package com.galvedex.android.signin.oauth

import com.squareup.moshi.JsonAdapter
import com.zg.android.auth.pub.AuthFeatureFlag
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.config.JsonAdapterFeatureFlagConfig
import com.galvedex.android.util.Logger

internal class SplitOAuthEntrypointConfigProvider(
    private val featureFlagManager: FeatureFlagManager,
    private val configJsonAdapter: JsonAdapter<OAuthEntrypointConfig>,
    private val logger: Logger,
) : OAuthEntrypointConfigProvider {

    override suspend fun getGlobalExcludedEntryPoints(): Set<String> {
        val featureFlagConfig = JsonAdapterFeatureFlagConfig(
            AuthFeatureFlag.ANDROID_OAUTH_ENTRYPOINT_CONFIG,
            configJsonAdapter,
            logger,
        )

        // Any Throwable from the fetch is logged and yields an empty set instead of propagating.
        val oauthConfig = try {
            featureFlagManager.getFeatureFlagWithConfig(featureFlagConfig).second
        } catch (e: Throwable) {
            logger.error("Failed to fetch OAuth entry point config: ${e.message}")
            return emptySet()
        }

        // Mapping before toSet means entries that normalize to the same string appear once; a null
        // config or list gives an empty set.
        return oauthConfig?.globalExcludedEntryPoints
            .orEmpty()
            .asSequence()
            .map(::normalizeOAuthEntryPoint)
            .toSet()
    }
}
