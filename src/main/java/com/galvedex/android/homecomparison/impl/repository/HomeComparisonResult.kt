package com.galvedex.android.homecomparison.impl.repository

/**
 * Wrapper class that is used to represent a state of a successful call
 * or an {@link Exception} from an unsuccessful call.
 */
sealed class HomeComparisonResult<out R> {

    data class Success<out T>(val data: T) : HomeComparisonResult<T>()
    /**
     * Nothing as the type argument, together with out variance, lets one Error stand in for any
     * HomeComparisonResult<T>.
     */
    data class Error(val exception: Exception) : HomeComparisonResult<Nothing>()
}
