package com.galvedex.android.onboarding.system.level

/**
 * Why the system-level push prompt was not shown.
 */
enum class SystemLevelPushPromptTelemetryReason {
    FeatureFlagDisabled,
    NoSavedSearches,
    PermissionIsGranted,
    UserIsNotLoggedIn,
}
