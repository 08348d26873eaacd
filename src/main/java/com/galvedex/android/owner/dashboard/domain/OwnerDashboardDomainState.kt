/*
 * Holds the dashboard's domain results and home item; every field defaults to null until a value
 * is set.
 */
package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

data class OwnerDashboardDomainState(
    val propertyDataResult: GetODashPropertyDataUseCase.Result? = null,
    val deleteClaimHomeResult: DeleteODashClaimHomeUseCase.Result? = null,
    val webDataResult: GetODashWebDataUseCase.Result? = null,
    val homeMapItem: HomeMapItem? = null
)
