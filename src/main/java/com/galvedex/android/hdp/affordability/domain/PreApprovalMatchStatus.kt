package com.galvedex.android.hdp.affordability.domain

/**
 * Whether the user's pre-approval matches this property; the constant names match the server's
 * values.
 */
enum class PreApprovalMatchStatus {
    MATCHED,
    NOT_MATCHED,
    NEEDS_REVIEW,
}
