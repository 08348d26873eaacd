package com.galvedex.android.onboarding.system.level.analytics

/**
 * The two buttons of the system-level push prompt.
 */
enum class SystemLevelPromptButton {
    BUTTON_TO_ENABLE,
    BUTTON_TO_NOT_ENABLE,
}
