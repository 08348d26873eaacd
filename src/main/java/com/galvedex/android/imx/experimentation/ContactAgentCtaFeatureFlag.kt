package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** The contact-agent call-to-action experiment's treatments. */
enum class ContactAgentCtaVariant {
    Control,
    TestFlightV5,
    TestFlightV6,
}

/**
 * Reads which treatment of the contact-agent call-to-action experiment this user is in. A failed
 * lookup comes back as a failed [Result].
 */
class ContactAgentCtaFeatureFlag @Inject constructor(private val featureFlagManager: FeatureFlagManager) {

    /** Whether the user's treatment is [variant]. */
    suspend fun isEnabled(variant: ContactAgentCtaVariant): Result<Boolean> =
        runCatching { featureFlagManager.getFeatureFlag(ANDROID_IMX_CONTACT_AGENT_CTA) == variant }
            .onFailure { if (it is CancellationException) throw it }

    companion object {
        private val ANDROID_IMX_CONTACT_AGENT_CTA =
            EnumFeatureFlag("zillow_android_imx_contact_agent_cta", ContactAgentCtaVariant.Control)
    }
}
