package com.galvedex.android.experimentation

/**
 * The experimentation environment a manager reads from. TEST reads a local, offline client.
 */
enum class FeatureFlagEnvironment {
    QA,
    PROD,
    TEST,
}
