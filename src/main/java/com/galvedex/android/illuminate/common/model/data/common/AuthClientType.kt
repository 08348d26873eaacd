package com.galvedex.android.illuminate.common.model.data.common

/**
 * Which client a system-browser link signs the user in for.
 */
enum class AuthClientType {
    REAL_ESTATE,
    QUICK_APP,
    ZHL,
}
