package com.galvedex.android.zhl.mortgage.impl.domain.state

/** The outside services a quick-app form can verify assets or income with. */
enum class ExternalVerificationServiceType {
    PLAID,
    TRUEWORK,
}
