package com.galvedex.android.signin.oauth

import com.zg.android.auth.pub.AuthFeatureFlag
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.experimentation.FeatureFlagManager

/**
 * Default OAuth routing decider.
 *
 * Behavior:
 * - Blocks routing if `entryPoint` is in the globally excluded list (regardless of feature flag).
 * - Otherwise evaluates the OAuth login feature flag:
 *    - ON  → [OAuthRoutingDecision.OAuth]
 *    - OFF → [OAuthRoutingDecision.Legacy]
 *
 * Notes:
 * - Configuration is fetched *per evaluation*.
 * - Feature flag is evaluated *per call*.
 */
public class DefaultOAuthRoutingDecider(
    private val featureFlagManager: FeatureFlagManager,
    private val oauthEntrypointConfigProvider: OAuthEntrypointConfigProvider,
) {

    /**
     * Blank reasons resolve to UNKNOWN first, so they are checked against the exclusion list as
     * "UNKNOWN".
     */
    suspend fun decide(registrationReason: IRegistrationReason): OAuthRoutingDecision {
        val resolvedRegistrationReason = resolveOAuthRegistrationReason(registrationReason)
        val normalizedEntryPoint = normalizeOAuthEntryPoint(resolvedRegistrationReason.serverReason)

        // Config entries must match the trimmed entry point exactly.
        val excluded = oauthEntrypointConfigProvider
            .getGlobalExcludedEntryPoints()
            .contains(normalizedEntryPoint)
        // Exclusion is checked before the flag, so an excluded entry point never reaches OAuth or
        // Legacy.
        if (excluded) return OAuthRoutingDecision.Excluded(resolvedRegistrationReason, normalizedEntryPoint)

        // Read on every call, so a flag change applies to the next decision without rebuilding
        // this object.
        val isOn = featureFlagManager.getFeatureFlag(AuthFeatureFlag.ANDROID_OAUTH_LOGIN)
        return if (isOn) {
            OAuthRoutingDecision.OAuth(resolvedRegistrationReason, normalizedEntryPoint)
        } else {
            OAuthRoutingDecision.Legacy(resolvedRegistrationReason, normalizedEntryPoint)
        }
    }
}
