package com.galvedex.android.debug.experiments

/**
 * Whom the overridden flags target: this installation's id or the signed-in user's ZUID.
 */
enum class FeatureFlagClient(val value: String) {
    INSTALLATION_ID("Installation ID"),
    ZUID("ZUID"),
}
