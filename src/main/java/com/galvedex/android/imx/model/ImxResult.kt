package com.galvedex.android.imx.model

/**
 * The outcome of one IMX query: its data (which may be null even without errors) or the exception
 * that failed it.
 */
sealed interface ImxResult<out T> {
    data class Success<T>(val data: T?) : ImxResult<T>

    data class Error(val exception: Throwable) : ImxResult<Nothing>
}
