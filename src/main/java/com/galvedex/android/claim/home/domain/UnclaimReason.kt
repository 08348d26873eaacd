package com.galvedex.android.claim.home.domain

/**
 * Why the user removes a verified claim, as picked in the unclaim sheet (its two choices: the
 * home is no longer wanted, or it was the wrong home). The analytics report it by name.
 */
enum class UnclaimReason {
    NO_LONGER_WANT,
    WRONG_HOME,
}
