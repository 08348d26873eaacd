/*
 * Checks how DefaultOAuthRoutingDecider routes a registration reason. It trims the reason's server
 * string into an entry point and treats a blank one as the UNKNOWN reason. It returns Excluded
 * when that entry point is in the global exclusion set, and otherwise picks OAuth or Legacy by the
 * feature flag. The flag manager proxy answers getFeatureFlag from a mutable field and throws on
 * any other method, so these cases use no other flag call.
 */
package com.galvedex.android.signin.oauth

import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.experimentation.FeatureFlagManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OAuthRoutingTest {

    /**
     * Tests change the flag and the exclusion set between decide calls. JUnit builds a new
     * instance per test, so each test starts with the flag off and nothing excluded.
     */
    private var oauthFlagOn = false
    private var excluded = setOf<String>()

    private val featureFlagManager = Proxy.newProxyInstance(
        FeatureFlagManager::class.java.classLoader, arrayOf(FeatureFlagManager::class.java)
    ) { _, method, _ ->
        if (method.name == "getFeatureFlag") oauthFlagOn else throw UnsupportedOperationException(method.name)
    } as FeatureFlagManager

    private val decider = DefaultOAuthRoutingDecider(
        featureFlagManager = featureFlagManager,
        oauthEntrypointConfigProvider = object : OAuthEntrypointConfigProvider {
            override suspend fun getGlobalExcludedEntryPoints(): Set<String> = excluded
        },
    )

    private fun reason(server: String) = object : IRegistrationReason {
        override val serverReason = server
        override val analyticsLabel = server
    }

    @Test
    fun theFlagChoosesOAuthOrLegacyAndAnExcludedEntryPointIsNeverRouted() = runBlocking {
        oauthFlagOn = true
        // The surrounding spaces are trimmed, so the entry point becomes saveHome.
        val onDecision = decider.decide(reason(" saveHome "))
        assertTrue(onDecision is OAuthRoutingDecision.OAuth)
        assertEquals("saveHome", onDecision.entryPoint)

        oauthFlagOn = false
        assertTrue(decider.decide(reason("saveHome")) is OAuthRoutingDecision.Legacy)

        // With the flag on, an excluded entry point gives Excluded rather than OAuth.
        oauthFlagOn = true
        excluded = setOf("saveHome")
        val excludedDecision = decider.decide(reason("saveHome"))
        assertTrue(excludedDecision is OAuthRoutingDecision.Excluded)
    }

    @Test
    fun aBlankReasonIsDecidedAsUnknown() = runBlocking {
        // The flag is still off here, yet the decision is Excluded, so the exclusion check applies
        // regardless of the flag.
        excluded = setOf("UNKNOWN")
        val decision = decider.decide(reason("  "))
        assertTrue(decision is OAuthRoutingDecision.Excluded)
        assertEquals(RegistrationReason.UNKNOWN, decision.registrationReason)
        assertEquals("UNKNOWN", decision.entryPoint)
    }
}
