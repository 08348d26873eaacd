package com.galvedex.android.onboarding.experimentation

/**
 * Determines whether the system-level push notification prompt should be displayed
 * during onboarding.
 */
interface SystemLevelPushPromptProvider {

    /**
     * Checks if the system-level push notification prompt is enabled.
     *
     * @return `true` if the push prompt should be shown; `false` otherwise.
     */
    suspend fun isEnabled(): Boolean
}
