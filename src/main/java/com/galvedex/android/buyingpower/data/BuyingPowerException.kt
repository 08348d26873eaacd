/*
 * Passes only the message to Exception; originalException stays a separate field and is not the
 * cause.
 */
package com.galvedex.android.buyingpower.data

data class BuyingPowerException(
    override val message: String? = "",
    val originalException: Throwable? = null
) : Exception(message)
