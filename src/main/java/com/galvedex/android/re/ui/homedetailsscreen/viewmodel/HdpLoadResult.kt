package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

/**
 * State for the loading of an HDP based on the result the viewmodel
 * Use this to determine what gets rendered on the home details screen for the property being loaded
 */
public sealed interface HdpLoadResult {
    /**
     * Success but also contains partial failure for HDP loading
     */
    public data class Success(val partialErrorText: Int? = null) : HdpLoadResult

    /**
     * The HDP load failed, so it only needs the failed error text to render a failed Hdp
     */
    public data class Failure(val errorText: Int) : HdpLoadResult

    /**
     * The load resulted in a redirect to legacy
     */
    public data object RedirectToLegacy : HdpLoadResult
}
