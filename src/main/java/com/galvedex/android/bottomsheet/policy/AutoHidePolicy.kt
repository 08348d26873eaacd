package com.galvedex.android.bottomsheet.policy

/**
 * Whether a sheet hides by itself once it has reported a result.
 */
enum class AutoHidePolicy {
    /** The sheet hides as soon as a result is reported. */
    AUTO,
}
