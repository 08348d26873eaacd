package com.galvedex.android.buyingpower.data

/**
 * The outcome of a buying power call: the converted data, or the exception that stopped it.
 */
sealed class BuyingPowerResult<out T> {
    data class Success<out T>(val data: T) : BuyingPowerResult<T>()

    data class Error(val exception: Exception) : BuyingPowerResult<Nothing>()
}
