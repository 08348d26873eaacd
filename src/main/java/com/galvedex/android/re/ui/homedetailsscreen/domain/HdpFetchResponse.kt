package com.galvedex.android.re.ui.homedetailsscreen.domain

/**
 * Result of an HDP fetch: the fetched value, or the exception that stopped the fetch.
 */
sealed class HdpFetchResponse<out T> {
    data class Success<out T>(val data: T) : HdpFetchResponse<T>()

    data class Error(val exception: Exception) : HdpFetchResponse<Nothing>()
}
