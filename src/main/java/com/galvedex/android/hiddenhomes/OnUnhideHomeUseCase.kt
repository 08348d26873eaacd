package com.galvedex.android.hiddenhomes

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Unhides a home for the signed-in user; returns whether the home ended up unhidden.
 */
interface OnUnhideHomeUseCase {
    suspend fun unhideHome(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain?): Boolean
}
