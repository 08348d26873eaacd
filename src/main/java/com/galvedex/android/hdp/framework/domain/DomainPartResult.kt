package com.galvedex.android.hdp.framework.domain

/**
 * The load state of one [DomainPart] of the property domain.
 */
sealed class DomainPartResult<out T> {
    data class Success<out T>(val domainPart: T) : DomainPartResult<T>()

    data object Loading : DomainPartResult<Nothing>()

    data class Error(val exception: Exception) : DomainPartResult<Nothing>()
}
