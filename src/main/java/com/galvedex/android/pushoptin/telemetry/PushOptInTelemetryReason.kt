package com.galvedex.android.pushoptin.telemetry

/**
 * Why a push opt-in prompt was not shown.
 */
enum class PushOptInTelemetryReason {
    FeatureFlagIsOff,
    NotEnoughTimeHasPassed,
    PermissionIsGranted,
    SessionNumberNotValid,
    UserIsNotLoggedIn,
}
