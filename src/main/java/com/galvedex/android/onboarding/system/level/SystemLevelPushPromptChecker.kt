package com.galvedex.android.onboarding.system.level

/**
 * Decides whether the system-level push prompt is shown instead of the control prompt.
 */
interface SystemLevelPushPromptChecker {
    suspend fun shouldShowSystemLevelPushPrompt(): Boolean
}
