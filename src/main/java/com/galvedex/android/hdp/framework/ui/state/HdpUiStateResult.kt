package com.galvedex.android.hdp.framework.ui.state

import com.galvedex.android.hdp.framework.domain.DomainPartResult

/**
 * The state a module renders: loading, failed, or built from its domain part.
 */
sealed class HdpUiStateResult<out T> {
    data class Success<out T>(val uiState: T) : HdpUiStateResult<T>()

    data object Loading : HdpUiStateResult<Nothing>()

    data class Error(val exception: Exception) : HdpUiStateResult<Nothing>()
}

/**
 * Builds the UI state from a loaded domain part; loading and errors carry over unchanged.
 */
inline fun <T, R> DomainPartResult<T>.toHdpUiStateResult(transform: (T) -> R): HdpUiStateResult<R> =
    when (this) {
        is DomainPartResult.Success -> HdpUiStateResult.Success(transform(domainPart))
        is DomainPartResult.Loading -> HdpUiStateResult.Loading
        is DomainPartResult.Error -> HdpUiStateResult.Error(exception)
    }
