/*
 * Thrown when a claim needs a signed-in user; its message may be null.
 */
package com.galvedex.android.ui.base.exception.property.claim

data class UserNotLoggedInException(override val message: String?) : Exception(message)
