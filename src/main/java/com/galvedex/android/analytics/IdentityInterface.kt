package com.galvedex.android.analytics

/**
 * Who analytics events are about: the device's anonymous guid and, when signed in, the user's
 * zuid. Either is null while unknown.
 */
interface IdentityInterface {
    val guid: String?
    val zuid: String?
}
