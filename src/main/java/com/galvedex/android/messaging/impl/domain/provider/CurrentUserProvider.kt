package com.galvedex.android.messaging.impl.domain.provider

/**
 * Gives messaging the id of the signed-in user.
 */
interface CurrentUserProvider {
    val userId: String
}
