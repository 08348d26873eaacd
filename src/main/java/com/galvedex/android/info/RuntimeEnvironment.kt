package com.galvedex.android.info

/**
 * Whether the app runs for a user or under an instrumented test.
 */
enum class RuntimeEnvironment {
    USER,
    TEST,
}
