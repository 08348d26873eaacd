package com.galvedex.android.rachelapplication.lib.data.model.enums

/** The kinds of server error the screens tell apart. */
enum class ErrorCode {
    GENERIC,
    BROWNOUT,
    UNAUTHENTICATED,
    WRONG_ZILLOW_ACCOUNT,
    INVITE_DELETED,
}
