package com.galvedex.android.onboarding.system.level.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import javax.inject.Inject

/**
 * Analytics events of the system-level push prompt: the experiment exposure, the prompt shown,
 * the button the user chose and what the user then did in the operating system's own prompt.
 */
class SystemLevelPromptAnalytics @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) {
    fun trackExposure() {
        analytics.trackEvent(CATEGORY, "Exposure", null)
    }

    fun trackView() {
        analytics.trackEvent(CATEGORY, "View", null)
    }

    fun trackButtonInteraction(button: SystemLevelPromptButton) {
        analytics.trackEvent(CATEGORY, "ButtonInteraction", button.name.lowercase())
    }

    fun trackOSPushPromptInteraction(source: String) {
        analytics.trackEvent(CATEGORY, "OSPushPromptInteraction", source)
    }

    private companion object {
        const val CATEGORY = "SystemLevelPushPrompt"
    }
}
