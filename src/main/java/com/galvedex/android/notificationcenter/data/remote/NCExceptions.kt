/*
 * Groups the errors the notification center's data layer can raise into one sealed hierarchy, so a
 * when over NCExceptions can cover every case without an else branch.
 */
package com.galvedex.android.notificationcenter.data.remote

/**
 * Both values go to RuntimeException, so the base exception reports the same message and cause.
 */
sealed class NCExceptions(override val message: String? = null, override val cause: Throwable? = null) :
RuntimeException(message, cause) {
    data class InvalidResponseException(override val message: String? = null) : NCExceptions(message,
        null)
    data class UserErrorException(override val message: String? = null) : NCExceptions(message, null)
    data class InvalidSettingException(override val message: String? = null) : NCExceptions(message,
        null)
    data class LocalSettingWasNotStoredException(override val message: String? = null) : NCExceptions(
        message,
        null
    )
    /**
     * This is the only case that carries a cause instead of a message.
     */
    data class NetworkException(override val cause: Throwable) : NCExceptions(null, cause)
}
