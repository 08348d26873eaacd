/*
 * Sealed outcomes of the initial home info load, so an exhaustive when over them must handle every
 * case.
 */
package com.galvedex.android.hdp.framework.ui

import androidx.annotation.StringRes

/**
 * Result of initial home info load.
 */
sealed interface HdpLoadResult {

    /**
     * A non-null string resource marks a load that succeeded with a partial error to show.
     */
    data class Success(@StringRes val partialErrorText: Int? = null) : HdpLoadResult

    data class Failure(@StringRes val errorText: Int) : HdpLoadResult

    data object RedirectBack : HdpLoadResult

    data object RedirectToSchoolDetailsPage : HdpLoadResult

    data object RedirectToOwnerView : HdpLoadResult
}
